// Stand-in for Minecraft's Tooltip (stubs/).
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

/**
 * Keeps only the message, with no separate narration text as in Minecraft's Tooltip.
 */
public record Tooltip(Component message) {
    public static Tooltip create(Component message) { return new Tooltip(message); }
    public static Tooltip m_257550_(Component message) { return create(message); }
}
