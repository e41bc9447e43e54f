// Stand-in for Minecraft's Inventory (stubs/): 36 slots that stack items to 64.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final ItemStack[] items = new ItemStack[36];

    public Inventory() { Arrays.fill(items, ItemStack.EMPTY); }

    /** Fills stacks of the same item first, then empty slots; the stack keeps what did not fit, and false says so. */
    public boolean add(ItemStack stack) {
        for (boolean emptySlots : new boolean[] {false, true}) {
            for (int i = 0; i < items.length && !stack.isEmpty(); i++) {
                ItemStack slot = items[i];
                if (emptySlots ? !slot.isEmpty() : slot.isEmpty() || !slot.item.equals(stack.item)) continue;
                if (emptySlots) {
                    items[i] = slot = stack.copy();
                    slot.setCount(0);
                }
                int moved = Math.min(stack.getCount(), stack.getMaxStackSize() - slot.getCount());
                slot.setCount(slot.getCount() + moved);
                stack.setCount(stack.getCount() - moved);
            }
        }
        return stack.isEmpty();
    }

    public boolean m_36054_(ItemStack stack) { return add(stack); }
}
