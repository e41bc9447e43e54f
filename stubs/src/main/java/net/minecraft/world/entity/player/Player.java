// Stand-in for Minecraft's Player (stubs/): an inventory, an xp total and the tool rule.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    public int totalExperience;

    public Player(Level level, double x, double y, double z) { super(level, x, y, z); }

    /** A block that needs a tool drops only for a pickaxe. */
    public boolean hasCorrectToolForDrops(BlockState state) {
        return !state.requiresCorrectToolForDrops() || !getMainHandItem().isEmpty() && getMainHandItem().item.endsWith("_pickaxe");
    }

    public Inventory getInventory() { return inventory; }
    public void giveExperiencePoints(int amount) { totalExperience += amount; }

    public boolean m_36298_(BlockState state) { return hasCorrectToolForDrops(state); }
    public Inventory m_150109_() { return getInventory(); }
    public void m_6756_(int amount) { giveExperiencePoints(amount); }
}
