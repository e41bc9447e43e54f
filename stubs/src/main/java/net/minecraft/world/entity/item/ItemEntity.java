// Stand-in for Minecraft's ItemEntity (stubs/): an item stack lying at a block.
package net.minecraft.world.entity.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;

public record ItemEntity(BlockPos pos, ItemStack item) {
}
