// Stand-in: GeckoLib GeoRenderer.
package software.bernie.geckolib.renderer;

import com.electronwill.nightconfig.core.Config;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.*;
import software.bernie.geckolib.model.GeoModel;

@SuppressWarnings({"rawtypes", "unchecked"})
public interface GeoRenderer<T extends GeoAnimatable> {
    GeoModel<T> getGeoModel();

    default void renderFrame(T animatable, List<ResourceLocation> layerFiles) {
        List<ResourceLocation> files = new ArrayList<>(layerFiles);
        files.add(getGeoModel().getModelResource(animatable));
        files.add(getGeoModel().getTextureResource(animatable));
        files.forEach(Minecraft::asset);
        ResourceLocation animationFile = getGeoModel().getAnimationResource(animatable);
        Config animations = animationFile == null ? null : Minecraft.json(animationFile).get("animations");
        boolean moving = animatable instanceof Entity e && (e.x != e.xo || e.z != e.zo);
        for (AnimationController controller : animatable.getAnimatableInstanceCache().getManagerForId(0).controllers.values()) {
            controller.process(new AnimationState<>(animatable, moving));
            for (RawAnimation.Stage stage : controller.current == null ? List.<RawAnimation.Stage>of() : (List<RawAnimation.Stage>) controller.current.stages) {
                if (animations == null || !animations.valueMap().containsKey(stage.animation())) { throw new IllegalStateException("No animation " + stage.animation() + " in " + animationFile); }
            }
        }
    }
}
