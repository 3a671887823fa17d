// GeckoLib stand-in.
package software.bernie.geckolib.renderer.layer;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoRenderer;

/**
 * Only derives the glowmask texture and renders nothing, unlike GeckoLib's layer.
 */
public record AutoGlowingGeoLayer<T extends GeoAnimatable>(GeoRenderer<T> renderer) {
    public ResourceLocation getTextureResource(T animatable) {
        ResourceLocation texture = renderer.getGeoModel().getTextureResource(animatable);
        return new ResourceLocation(texture.namespace(), texture.path().replace(".png", "_glowmask.png"));
    }
}
