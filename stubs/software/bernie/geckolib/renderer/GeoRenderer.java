// GeckoLib stand-in.
package software.bernie.geckolib.renderer;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.*;
import software.bernie.geckolib.model.GeoModel;

public interface GeoRenderer<T extends GeoAnimatable> {
    GeoModel<T> getGeoModel();

    default void renderFrame(T animatable, List<ResourceLocation> layerFiles) {
        List<ResourceLocation> files = new ArrayList<>(layerFiles);
        files.add(getGeoModel().getModelResource(animatable));
        files.add(getGeoModel().getTextureResource(animatable));
        files.forEach(Minecraft::asset);
        Optional.ofNullable(getGeoModel().getAnimationResource(animatable)).ifPresent(Minecraft::json);
        // Moving means x or z changed since the last tick, and block entities never move; GeckoLib
        // judges it from limb swing.
        boolean moving = animatable instanceof Entity e && (e.x != e.xo || e.z != e.zo);
        for (AnimationController controller : animatable.getAnimatableInstanceCache().getManagerForId(0).controllers.values()) { controller.process(new AnimationState<>(animatable, moving)); }
    }
}
