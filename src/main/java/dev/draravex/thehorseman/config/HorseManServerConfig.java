/*
 * Declares the server config spec in a static block. Four range-checked values are defined inside
 * one pushed category, and then the spec is built; the mod registers SPEC as its server config
 * file.
 */
package dev.draravex.thehorseman.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class HorseManServerConfig {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<Integer> HORSEMAN_SPAWN_CHANCE;
    public static final ForgeConfigSpec.ConfigValue<Integer> HORSEMAN_CHARGE_ATTACK_KNOCKBACK_FORCE;
    public static final ForgeConfigSpec.DoubleValue HORSEMAN_HEALTH_TO_CHARGE;
    public static final ForgeConfigSpec.ConfigValue<Integer> HORSEMAN_TICKS_OUT_OF_SIGHT;
    static {
        // Every define between push and pop is placed under this category name in the file.
        BUILDER.push("Server Configs for The Horse-Man Mod");

        // The minimum is 1; the default of 4 means a 1 in 4 chance, as the comment states.
        HORSEMAN_SPAWN_CHANCE = BUILDER.comment("The chance for the Horse-Man to spawn (1 in x)")
                .defineInRange("Horse-Man Spawn Cooldown", 4, 1, Integer.MAX_VALUE);

        HORSEMAN_CHARGE_ATTACK_KNOCKBACK_FORCE = BUILDER.comment("The knockback force for the Horse-Man's charge attack")
                .defineInRange("Charge Attack Knockback Force", 10, 0, Integer.MAX_VALUE);

        // A fraction from 0 to 1, not a percent, so the default of 0.75 stands for 75 percent
        // health.
        HORSEMAN_HEALTH_TO_CHARGE = BUILDER.comment("The health percentage required for Horse-Man to be able to charge attack")
                .defineInRange("Health to Charge", 0.75,0,1);

        HORSEMAN_TICKS_OUT_OF_SIGHT = BUILDER.comment("The amount of ticks the Horse-Man can be out of sight before it despawns")
                .defineInRange("Ticks Out of Sight", 200, 0, Integer.MAX_VALUE);

        BUILDER.pop();
        // Must run after every define, since a value defined after build would not belong to SPEC.
        SPEC = BUILDER.build();
    }
}
