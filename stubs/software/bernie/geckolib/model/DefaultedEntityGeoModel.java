// GeckoLib stand-in.
package software.bernie.geckolib.model;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class DefaultedEntityGeoModel<T extends GeoAnimatable> extends GeoModel<T> {
    private final ResourceLocation id;

    /**
     * turnsHead is ignored; GeckoLib uses it to turn the head bone.
     */
    public DefaultedEntityGeoModel(ResourceLocation id, boolean turnsHead) { this.id = id; }
    public ResourceLocation getModelResource(T animatable) { return new ResourceLocation(id.namespace(), "geo/entity/" + id.path() + ".geo.json"); }
    public ResourceLocation getTextureResource(T animatable) { return new ResourceLocation(id.namespace(), "textures/entity/" + id.path() + ".png"); }
    public ResourceLocation getAnimationResource(T animatable) { return new ResourceLocation(id.namespace(), "animations/entity/" + id.path() + ".animation.json"); }
}
