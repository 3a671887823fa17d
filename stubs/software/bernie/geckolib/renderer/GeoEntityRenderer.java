// GeckoLib stand-in.
package software.bernie.geckolib.renderer;

import java.util.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.Entity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.layer.AutoGlowingGeoLayer;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> implements GeoRenderer<T> {
    private final GeoModel<T> model;
    private final List<AutoGlowingGeoLayer<T>> layers = new ArrayList<>();

    public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) { this.model = model; }
    public GeoEntityRenderer<T> addRenderLayer(AutoGlowingGeoLayer<T> layer) { layers.add(layer); return this; }
    public GeoModel<T> getGeoModel() { return model; }
    /**
     * Draws nothing, only resolving model, texture and layer files and stepping controllers; the
     * constructor's context is ignored.
     */
    public void render(T entity) { renderFrame(entity, layers.stream().map(layer -> layer.getTextureResource(entity)).toList()); }
}
