// Stand-in for Minecraft's ItemStack (stubs/): an item id, a count, damage, maximum damage and enchantments.
package net.minecraft.world.item;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantment;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack("air", 0);
    public final String item;
    public final Set<Enchantment> enchantments = new HashSet<>();
    private final int maxDamage;
    private int count, damage;

    public ItemStack(String item, int count) { this(item, count, 0); }

    /** A maximum damage above 0 makes the item damageable. */
    public ItemStack(String item, int count, int maxDamage) {
        this.item = item;
        this.count = count;
        this.maxDamage = maxDamage;
    }

    public boolean isEmpty() { return count <= 0 || item.equals("air"); }
    public boolean isDamageableItem() { return maxDamage > 0; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public int getDamageValue() { return damage; }
    public int getMaxDamage() { return maxDamage; }
    /**
     * Here damageable items stack to 1 and all others to 64; in Minecraft each item sets its own
     * limit.
     */
    public int getMaxStackSize() { return isDamageableItem() ? 1 : 64; }

    public ItemStack copy() {
        ItemStack copy = new ItemStack(item, count, maxDamage);
        copy.damage = damage;
        copy.enchantments.addAll(enchantments);
        return copy;
    }

    /** The 1.20 form: a tool whose damage reaches its maximum breaks, and onBroken is told. */
    public <T extends LivingEntity> void hurtAndBreak(int amount, T entity, Consumer<T> onBroken) {
        // Unbreaking and creative players are not considered here, unlike Minecraft, where either
        // can spare the tool.
        if (!isDamageableItem()) return;
        damage += amount;
        if (damage >= maxDamage) {
            onBroken.accept(entity);
            count = 0;
        }
    }

    /** The 1.21 form. */
    public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
        // The slot is ignored and the break is always reported for the main hand, unlike
        // Minecraft, which reports the given slot.
        hurtAndBreak(amount, entity, broken -> broken.broadcastBreakEvent(InteractionHand.MAIN_HAND));
    }

    @Override
    public String toString() { return item + " x" + count; }

    public boolean m_41619_() { return isEmpty(); }
    public boolean m_41763_() { return isDamageableItem(); }
    public ItemStack m_41777_() { return copy(); }
    public void m_41764_(int count) { setCount(count); }
    public int m_41613_() { return getCount(); }
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) { hurtAndBreak(amount, entity, onBroken); }
}
