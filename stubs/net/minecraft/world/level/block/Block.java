// Minecraft stand-in.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Block extends BlockBehaviour {
    private final BlockState defaultState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>();
        m_7926_(builder);
        Map<Property<?>, Object> values = new HashMap<>();
        builder.properties.forEach(p -> values.put(p, p.values().get(0)));
        defaultState = new BlockState(this, values);
    }

    public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) { return new VoxelShape(new AABB(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16)); }
    public final BlockState m_49966_() { return defaultState; }
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {}
    public BlockState m_5573_(BlockPlaceContext context) { return m_49966_(); }
}
