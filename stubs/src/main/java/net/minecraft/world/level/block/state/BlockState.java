// Stand-in for Minecraft's BlockState (stubs/): each block has one state.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockState {
    private final Block block;

    public BlockState(Block block) { this.block = block; }

    public Block getBlock() { return block; }
    public boolean requiresCorrectToolForDrops() { return block.needsTool; }
    /**
     * Only AIR counts; the game also counts cave and void air.
     */
    public boolean isAir() { return block == Blocks.AIR; }

    public Block m_60734_() { return getBlock(); }
    public boolean m_60834_() { return requiresCorrectToolForDrops(); }
    public boolean m_60795_() { return isAir(); }
}
