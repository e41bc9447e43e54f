/*
 * A settings screen with five toggle buttons and a Done button. Each toggle flips one ModConfigs
 * flag, which saves to disk at once, and relabels itself ON or OFF. The two "all blocks" buttons
 * are kept as fields so that their parent toggles can set their f_93624_ flag. That flag starts
 * from the parent's config value and is updated each time the parent is clicked. Rows sit 25 apart
 * in a 200-wide column, with Done set further down.
 */
package net.melvitra.qolmod;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class QoLConfigScreen extends Screen {

    /**
     * Assigned in m_7856_ after the Vein Miner button is built; its click handler reads this field
     * only at click time, and by then the field is set.
     */
    private Button veinAllBlocksButton;
    private Button smeltAllBlocksButton;

    public QoLConfigScreen() {
        super(Component.m_237113_("QoL Mod Settings"));
    }

    /**
     * Rebuilds every widget from the current config values, so labels and flags always start in
     * step with ModConfigs.
     */
    @Override
    protected void m_7856_() {
        super.m_7856_();

        // Mittelpunkt des Bildschirms zentrieren
        int x = this.f_96543_ / 2 - 100;
        // Half of f_96543_ minus 100 centres the 200-wide column. For example, with f_96544_ =
        // 480, y is 120, the toggles sit at 120, 145, 170, 195 and 220, and Done sits at 255.
        int y = this.f_96544_ / 4;
        int buttonWidth = 200;

        // AutoPickup
        this.m_142416_(Button.m_253074_(Component.m_237113_("Auto Pickup: " + (ModConfigs.isAutoPickupEnabled() ? "ON" : "OFF")), button -> {
            // The label is built by reading the flag again after the setter, so it shows the
            // stored value.
            ModConfigs.setAutoPickupEnabled(!ModConfigs.isAutoPickupEnabled());
            button.m_93666_(Component.m_237113_("Auto Pickup: " + (ModConfigs.isAutoPickupEnabled() ? "ON" : "OFF")));
        }).m_252987_(x, y, buttonWidth, 20).m_257505_(Tooltip.m_257550_(Component.m_237113_("Move items and xp directly into your inventory."))).m_253136_());

        // Vein Miner
        this.m_142416_(Button.m_253074_(Component.m_237113_("Vein Miner: " + (ModConfigs.isVeinMinerEnabled() ? "ON" : "OFF")), button -> {
            // The new value is computed once and used for the setter, the label and the dependent
            // button's flag, so all three agree.
            boolean newValue = !ModConfigs.isVeinMinerEnabled();
            ModConfigs.setVeinMinerEnabled(newValue);
            button.m_93666_(Component.m_237113_("Vein Miner: " + (newValue ? "ON" : "OFF")));

            // Wenn Vein Miner aus ist, blenden wir den zweiten Button aus
            if (veinAllBlocksButton != null) {
                // Ties the All Blocks button's f_93624_ flag to the Vein Miner toggle. Its own
                // setting is left unchanged.
                veinAllBlocksButton.f_93624_ = newValue;
            }
        }).m_252987_(x, y + 25, buttonWidth, 20).m_257505_(Tooltip.m_257550_(Component.m_237113_("Vein Mining Work on ore blocks only ."))).m_253136_());

        // m_142416_ returns the button it was given, so the same instance is kept in the field for
        // the parent handler.
        veinAllBlocksButton = this.m_142416_(Button.m_253074_(Component.m_237113_("Vein Miner All Blocks: " + (ModConfigs.isVeinMinerAllBlocks() ? "ON" : "OFF")), button -> {
            ModConfigs.setVeinMinerAllBlocks(!ModConfigs.isVeinMinerAllBlocks());
            button.m_93666_(Component.m_237113_("Vein Miner All Blocks: " + (ModConfigs.isVeinMinerAllBlocks() ? "ON" : "OFF")));
        }).m_252987_(x, y + 50, buttonWidth, 20).m_257505_(Tooltip.m_257550_(Component.m_237113_("Work on all blocks, not just ore blocks."))).m_253136_());
        // Nur sichtbar, wenn Vein Miner an ist
        veinAllBlocksButton.f_93624_ = ModConfigs.isVeinMinerEnabled();
        // Auto Smelt
        this.m_142416_(Button.m_253074_(Component.m_237113_("Auto Smelt: " + (ModConfigs.isAutoSmeltEnabled() ? "ON" : "OFF")), button -> {
            boolean newValue = !ModConfigs.isAutoSmeltEnabled();
            ModConfigs.setAutoSmeltEnabled(newValue);
            button.m_93666_(Component.m_237113_("Auto Smelt: " + (newValue ? "ON" : "OFF")));
            // Same pairing as Vein Miner: the Auto Smelt toggle drives the f_93624_ flag on the
            // Auto Smelt All button.
            if (smeltAllBlocksButton != null) {
                smeltAllBlocksButton.f_93624_ = newValue;
            }
        }).m_252987_(x, y + 75, buttonWidth, 20).m_257505_(Tooltip.m_257550_(Component.m_237113_("Automatically smelts mined ores."))).m_253136_());

        smeltAllBlocksButton = this.m_142416_(Button.m_253074_(Component.m_237113_("Auto Smelt All: " + (ModConfigs.isAutoSmeltAllBlocks() ? "ON" : "OFF")), button -> {
            ModConfigs.setAutoSmeltAllBlocks(!ModConfigs.isAutoSmeltAllBlocks());
            button.m_93666_(Component.m_237113_("Auto Smelt All: " + (ModConfigs.isAutoSmeltAllBlocks() ? "ON" : "OFF")));
        }).m_252987_(x, y + 100, buttonWidth, 20).m_257505_(Tooltip.m_257550_(Component.m_237113_("Smelt everything including sand and wood."))).m_253136_());
        // Nur sichtbar, wenn Auto Smelt an ist
        smeltAllBlocksButton.f_93624_ = ModConfigs.isAutoSmeltEnabled();
        // Fertig-Button
        this.m_142416_(Button.m_253074_(Component.m_237113_("Done"), button -> {
            // Done only calls m_7379_. Every toggle has already saved on its own click.
            this.m_7379_();
        }).m_252987_(x, y + 135, buttonWidth, 20).m_253136_());
    }

    /**
     * Drawing order matters: super dims the background and draws the widgets, then the title goes on
     * top, centred at width / 2, y = 20.
     */
    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Hintergrund dimmen, Buttons malen
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);

        // Titel malen
        guiGraphics.m_280653_(this.f_96547_, this.f_96539_, this.f_96543_ / 2, 20, 0xFFFFFF);
    }
}
