// Stand-in for Minecraft's Screen (stubs/). The game calls the SRG methods, which call the
// Mojang ones, so an override under either name runs.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component title, f_96539_;
    public int width, height, f_96543_, f_96544_;
    protected Font font, f_96547_;
    protected Minecraft minecraft;
    public final List<Button> renderables = new ArrayList<>();

    protected Screen(Component title) { this.title = f_96539_ = title; }

    /** Called by the game when the screen opens, and builds the widgets anew. */
    public void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.width = f_96543_ = width;
        this.height = f_96544_ = height;
        this.font = f_96547_ = minecraft.font;
        renderables.clear();
        m_7856_();
    }

    protected void init() {}

    /** The background, then the widgets. */
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        renderBackground(graphics, mouseX, mouseY, partialTick);
        for (Button widget : renderables) widget.render(graphics, mouseX, mouseY, partialTick);
    }

    /** The background is a dimmed fill over all that is drawn before it. */
    public void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { graphics.drawn.add("background"); }

    public void onClose() { minecraft.setScreen(null); }

    protected <T extends Button> T addRenderableWidget(T widget) {
        renderables.add(widget);
        return widget;
    }

    protected void m_7856_() { init(); }
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { render(graphics, mouseX, mouseY, partialTick); }
    public void m_280273_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { renderBackground(graphics, mouseX, mouseY, partialTick); }
    public void m_7379_() { onClose(); }
    protected <T extends Button> T m_142416_(T widget) { return addRenderableWidget(widget); }
}
