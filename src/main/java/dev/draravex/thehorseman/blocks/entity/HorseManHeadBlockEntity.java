/*
 * Block entity behind the head block. It holds GeckoLib's per-instance animation cache so the
 * GeckoLib renderer can draw it, and it registers no animation controllers.
 */
package dev.draravex.thehorseman.blocks.entity;

import dev.draravex.thehorseman.registries.BlockEntityRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class HorseManHeadBlockEntity extends BlockEntity implements GeoBlockEntity {
    /**
     * Created once for each block entity from this instance and returned by
     * getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public HorseManHeadBlockEntity(BlockPos pos, BlockState blockState) {
        // The type comes from the registry supplier, so this must run only after block entity
        // registration has finished.
        super(BlockEntityRegistry.HORSEMAN_HEAD_BE.get(), pos, blockState);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
