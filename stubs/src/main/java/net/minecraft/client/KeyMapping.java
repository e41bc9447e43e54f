// Stand-in for Minecraft's KeyMapping (stubs/): a key with its down state and click count.
package net.minecraft.client;

import java.util.stream.Stream;

import com.mojang.blaze3d.platform.InputConstants;

import net.neoforged.neoforge.client.settings.IKeyConflictContext;

public class KeyMapping {
    private final InputConstants.Key key;
    private boolean isDown;
    private int clickCount;

    /** Forge's form. */
    public KeyMapping(String name, int keyCode, String category) { this(name, null, InputConstants.Type.KEYSYM, keyCode, category); }

    /** NeoForge's form. */
    public KeyMapping(String name, IKeyConflictContext context, InputConstants.Type type, int keyCode, String category) {
        // Name, category and conflict context are dropped, while Minecraft's KeyMapping keeps
        // them.
        this.key = type.getOrCreate(keyCode);
    }

    public InputConstants.Key getKey() { return key; }
    public boolean isDown() { return isDown; }

    public boolean consumeClick() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }

    /** The keyboard's press, for each registered mapping on that key. */
    public static void click(InputConstants.Key key) { on(key).forEach(mapping -> mapping.clickCount++); }

    public static void set(InputConstants.Key key, boolean down) { on(key).forEach(mapping -> mapping.isDown = down); }

    private static Stream<KeyMapping> on(InputConstants.Key key) {
        return Minecraft.getInstance().keyMappings.stream().filter(mapping -> mapping.key.equals(key));
    }

    public boolean m_90857_() { return isDown(); }
    public boolean m_90859_() { return consumeClick(); }
}
