// Stand-in for Minecraft's Button (stubs/): a label, bounds, a tooltip, visibility and a press.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

/**
 * There is no active flag, so no button is ever disabled here, unlike Minecraft's widgets.
 */
public class Button {
    private final int x, y, width, height;
    private final OnPress onPress;
    private Component message;
    /** Written under both names; the button is visible only while both are true. */
    public boolean visible = true, f_93624_ = true;

    private Button(Builder builder) {
        x = builder.x;
        y = builder.y;
        width = builder.width;
        height = builder.height;
        message = builder.message;
        onPress = builder.onPress;
    }

    public static Builder builder(Component message, OnPress onPress) { return new Builder(message, onPress); }

    public Component getMessage() { return message; }
    public void setMessage(Component message) { this.message = message; }
    public boolean isVisible() { return visible && f_93624_; }
    public void onPress() { onPress.onPress(this); }

    /**
     * Records a line of text with the label and bounds instead of drawing the button.
     */
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        if (isVisible()) graphics.drawn.add("button \"" + message.getString() + "\" at " + x + " " + y + " size " + width + "x" + height);
    }

    public static Builder m_253074_(Component message, OnPress onPress) { return builder(message, onPress); }
    public void m_93666_(Component message) { setMessage(message); }

    public interface OnPress {
        void onPress(Button button);
    }

    public static class Builder {
        private final Component message;
        private final OnPress onPress;
        private int x, y, width = 150, height = 20;

        private Builder(Component message, OnPress onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public Builder bounds(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        /** Tooltips show on hover only, and nothing hovers here. */
        public Builder tooltip(Tooltip tooltip) { return this; }
        public Button build() { return new Button(this); }

        public Builder m_252987_(int x, int y, int width, int height) { return bounds(x, y, width, height); }
        public Builder m_257505_(Tooltip tooltip) { return tooltip(tooltip); }
        public Button m_253136_() { return build(); }
    }
}
