// Stand-in for Minecraft's LivingEntity (stubs/): an entity with a main-hand stack.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public ItemStack mainHand = ItemStack.EMPTY;

    public LivingEntity(Level level, double x, double y, double z) { super(level, x, y, z); }

    public ItemStack getMainHandItem() { return mainHand; }

    /** Tells the level that the held item broke. */
    public void broadcastBreakEvent(InteractionHand hand) { level().noted.add("item broke in " + hand); }

    public ItemStack m_21205_() { return getMainHandItem(); }
    public void m_21190_(InteractionHand hand) { broadcastBreakEvent(hand); }
}
