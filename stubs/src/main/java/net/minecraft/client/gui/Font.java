// Stand-in for Minecraft's Font (stubs/): text is kept as text, so no glyphs are needed.
package net.minecraft.client.gui;

public class Font {
}
