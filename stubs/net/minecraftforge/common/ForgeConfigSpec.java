// Forge stand-in.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import java.io.IOException;
import java.nio.file.*;
import java.util.*;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

    public void load(Path file) throws IOException {
        Files.createDirectories(file.getParent());
        try (CommentedFileConfig config = CommentedFileConfig.builder(file).preserveInsertionOrder().build()) {
            config.load();
            for (ConfigValue<?> value : values) {
                Object read = config.get(value.path);
                if (!value.defaultValue.getClass().isInstance(read) || ((Number) read).doubleValue() < value.min || ((Number) read).doubleValue() > value.max) { config.set(value.path, value.defaultValue); }
                config.setComment(value.path, value.comment);
                value.set(config.get(value.path));
            }
            config.save();
        }
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder push(String name) { path.add(name); return this; }
        public Builder pop() { path.remove(path.size() - 1); return this; }
        public Builder comment(String comment) { this.comment = comment; return this; }
        public ConfigValue<Integer> defineInRange(String name, int defaultValue, int min, int max) { return new ConfigValue<>(this, name, defaultValue, min, max); }
        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) { return new DoubleValue(this, name, defaultValue, min, max); }
        public ForgeConfigSpec build() { return new ForgeConfigSpec(values); }
    }

    public static class ConfigValue<T> {
        private final List<String> path;
        private final String comment;
        private final T defaultValue;
        private final double min, max;
        private T value;

        ConfigValue(Builder builder, String name, T defaultValue, double min, double max) {
            path = new ArrayList<>(builder.path); path.add(name);
            comment = builder.comment; builder.comment = null;
            builder.values.add(this); this.defaultValue = defaultValue;
            this.value = defaultValue; this.min = min; this.max = max;
        }

        /**
         * Before load this returns the default, where Forge throws IllegalStateException.
         */
        public T get() { return value; }
        private void set(Object value) { this.value = (T) value; }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(Builder builder, String name, double defaultValue, double min, double max) { super(builder, name, defaultValue, min, max); }
    }
}
