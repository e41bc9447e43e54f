/*
 * Builds a settings screen of toggle buttons. Each button flips one ModConfigs setting, which
 * saves it at once, and then relabels itself ON or OFF. The two all-blocks options are child
 * buttons that show only while their parent toggle (vein miner or auto smelt) is on. The parents
 * reach them through the two fields. The title is drawn centred above the column of buttons.
 */
package net.melvitra.smartqol;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class QoLConfigScreen extends Screen {
    /**
     * Held so that the parent toggles' click handlers can hide or show these buttons, though they
     * are assigned later in init than the handlers that use them.
     */
    private Button veinAllBlocksButton;
    private Button smeltAllBlocksButton;

    public QoLConfigScreen() {
        super(Component.literal("Smart QoL Settings"));
    }

    /**
     * Labels and child visibility are read from ModConfigs at the moment the widgets are built
     * here.
     */
    @Override
    protected void init() {
        super.init();
        // Centres the 200-wide column: with a screen width of 400, x is 100 and the buttons span
        // 100 to 300. Rows step 25 down from 40 (40, 65, 90, 115, 140), and Done sits at 190,
        // which leaves one row empty.
        int x = this.width / 2 - 100;
        int startY = 40;
        int spacing = 25;
        int buttonWidth = 200;

        // 1. Auto Pickup Toggle
        this.addRenderableWidget(Button.builder(
                Component.literal("Auto Pickup: " + (ModConfigs.isAutoPickupEnabled() ? "ON" : "OFF")),
                button -> {
                    // The label is read back from the getter after the setter has saved, so the
                    // text shows the stored value.
                    ModConfigs.setAutoPickupEnabled(!ModConfigs.isAutoPickupEnabled());
                    button.setMessage(Component.literal("Auto Pickup: " + (ModConfigs.isAutoPickupEnabled() ? "ON" : "OFF")));
                })
                .bounds(x, startY, buttonWidth, 20)
                .tooltip(Tooltip.create(Component.literal("Move items and xp directly into your inventory.")))
                .build());

        // 2. Vein Miner Toggle
        this.addRenderableWidget(Button.builder(
                Component.literal("Vein Miner: " + (ModConfigs.isVeinMinerEnabled() ? "ON" : "OFF")),
                button -> {
                    // newValue is computed once and used for the save, the label and the child's
                    // visibility, so all three agree.
                    boolean newValue = !ModConfigs.isVeinMinerEnabled();
                    ModConfigs.setVeinMinerEnabled(newValue);
                    button.setMessage(Component.literal("Vein Miner: " + (newValue ? "ON" : "OFF")));
                    // Hiding the child leaves its saved all-blocks value unchanged.
                    if (veinAllBlocksButton != null) veinAllBlocksButton.visible = newValue;
                })
                .bounds(x, startY + spacing, buttonWidth, 20)
                .tooltip(Tooltip.create(Component.literal("Vein Mining work on ore blocks only.")))
                .build());

        // 3. Vein Miner All Blocks Toggle
        veinAllBlocksButton = this.addRenderableWidget(Button.builder(
                Component.literal("Vein Miner All Blocks: " + (ModConfigs.isVeinMinerAllBlocks() ? "ON" : "OFF")),
                button -> {
                    ModConfigs.setVeinMinerAllBlocks(!ModConfigs.isVeinMinerAllBlocks());
                    button.setMessage(Component.literal("Vein Miner All Blocks: " + (ModConfigs.isVeinMinerAllBlocks() ? "ON" : "OFF")));
                })
                .bounds(x, startY + spacing * 2, buttonWidth, 20)
                .tooltip(Tooltip.create(Component.literal("Work on all blocks, not just ore blocks.")))
                .build());
        // The child starts hidden when vein mining is off, which matches what the parent toggle
        // does on click.
        veinAllBlocksButton.visible = ModConfigs.isVeinMinerEnabled();

        // 4. Auto Smelt Toggle
        this.addRenderableWidget(Button.builder(
                Component.literal("Auto Smelt: " + (ModConfigs.isAutoSmeltEnabled() ? "ON" : "OFF")),
                button -> {
                    boolean newValue = !ModConfigs.isAutoSmeltEnabled();
                    ModConfigs.setAutoSmeltEnabled(newValue);
                    button.setMessage(Component.literal("Auto Smelt: " + (newValue ? "ON" : "OFF")));
                    if (smeltAllBlocksButton != null) smeltAllBlocksButton.visible = newValue;
                })
                .bounds(x, startY + spacing * 3, buttonWidth, 20)
                .tooltip(Tooltip.create(Component.literal("Automatically smelts mined ores.")))
                .build());

        // 5. Auto Smelt All Blocks Toggle
        smeltAllBlocksButton = this.addRenderableWidget(Button.builder(
                Component.literal("Auto Smelt All: " + (ModConfigs.isAutoSmeltAllBlocks() ? "ON" : "OFF")),
                button -> {
                    ModConfigs.setAutoSmeltAllBlocks(!ModConfigs.isAutoSmeltAllBlocks());
                    button.setMessage(Component.literal("Auto Smelt All: " + (ModConfigs.isAutoSmeltAllBlocks() ? "ON" : "OFF")));
                })
                .bounds(x, startY + spacing * 4, buttonWidth, 20)
                .tooltip(Tooltip.create(Component.literal("Smelt everything including sand and wood.")))
                .build());
        // The smelt child follows the same rule and shows only while auto smelt is on.
        smeltAllBlocksButton.visible = ModConfigs.isAutoSmeltEnabled();

        // 6. Close Button
        this.addRenderableWidget(Button.builder(Component.literal("Done"), button -> this.onClose())
                .bounds(x, startY + spacing * 6, buttonWidth, 20)
                .build());
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // super.render draws the background and then the buttons. The title goes on top, at y 20
        // above the first row at 40.
        super.render(guiGraphics, mouseX, mouseY, partialTick);

        // The title is centred on width / 2, the same axis as the button column.
        guiGraphics.drawCenteredString(this.font, this.title, this.width / 2, 20, 0xFFFFFF);
    }
}
