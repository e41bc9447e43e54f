// Stand-in for Minecraft's Block (stubs/): an id, the item it drops and whether it needs a tool.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    public static final int UPDATE_ALL = 3;
    public final String id, drop;
    public final boolean needsTool;
    private final int registryId;
    private final BlockState defaultState = new BlockState(this);

    public Block(String id, String drop, boolean needsTool, int registryId) {
        this.id = id;
        this.drop = drop;
        this.needsTool = needsTool;
        this.registryId = registryId;
    }

    public String getDescriptionId() { return "block.minecraft." + id; }
    public BlockState defaultBlockState() { return defaultState; }

    /**
     * Always gives one item or none, from the fixed drop field, and ignores Fortune and the level,
     * position, block entity and entity, unlike the game, whose loot tables can give several items
     * and apply Fortune.
     */
    public static List<ItemStack> getDrops(BlockState state, ServerLevel level, BlockPos pos, BlockEntity blockEntity, Entity entity, ItemStack tool) {
        String drop = state.getBlock().drop;
        // Silk touch takes the block itself in place of what it drops.
        if (drop != null && EnchantmentHelper.getItemEnchantmentLevel(Enchantments.SILK_TOUCH, tool) > 0) drop = state.getBlock().id;
        return drop == null ? List.of() : List.of(new ItemStack(drop, 1));
    }

    public static void popResource(Level level, BlockPos pos, ItemStack stack) {
        if (!stack.isEmpty()) level.items.add(new ItemEntity(pos, stack));
    }

    public static int getId(BlockState state) { return state.getBlock().registryId; }

    public String m_7705_() { return getDescriptionId(); }
    public BlockState m_49966_() { return defaultBlockState(); }

    public static List<ItemStack> m_49874_(BlockState state, ServerLevel level, BlockPos pos, BlockEntity blockEntity, Entity entity, ItemStack tool) {
        return getDrops(state, level, pos, blockEntity, entity, tool);
    }

    public static void m_49840_(Level level, BlockPos pos, ItemStack stack) { popResource(level, pos, stack); }
    public static int m_49956_(BlockState state) { return getId(state); }
}
