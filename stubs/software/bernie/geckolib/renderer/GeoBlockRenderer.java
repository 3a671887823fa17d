// GeckoLib stand-in.
package software.bernie.geckolib.renderer;

import java.util.List;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.world.level.block.entity.BlockEntity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class GeoBlockRenderer<T extends BlockEntity & GeoAnimatable> implements BlockEntityRenderer<T>, GeoRenderer<T> {
    private final GeoModel<T> model;

    public GeoBlockRenderer(GeoModel<T> model) { this.model = model; }
    public GeoModel<T> getGeoModel() { return model; }
    /**
     * Only resolves files and steps controllers; nothing is drawn.
     */
    public void render(T blockEntity) { renderFrame(blockEntity, List.of()); }
}
