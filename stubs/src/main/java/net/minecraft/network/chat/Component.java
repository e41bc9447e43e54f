// Stand-in for Minecraft's Component (stubs/): a plain text.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    static Component literal(String text) { return () -> text; }
    static Component m_237113_(String text) { return literal(text); }
}
