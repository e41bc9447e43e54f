// Stand-in for Minecraft's client (stubs/): the level, the player, the open screen, the
// registered key mappings and the integrated server's task queue.
package net.minecraft.client;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final List<KeyMapping> keyMappings = new ArrayList<>();
    public final Queue<Runnable> serverTasks = new ArrayDeque<>();
    public final Font font = new Font();
    public File gameDirectory;
    public Level level;
    public Player player;
    public Screen screen;

    public static Minecraft getInstance() { return INSTANCE; }

    /** Opens a screen on a 427 by 240 window, and lets every key up, or closes it with null. */
    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen == null) return;
        keyMappings.forEach(mapping -> KeyMapping.set(mapping.getKey(), false));
        screen.init(this, 427, 240);
    }

    public static Minecraft m_91087_() { return getInstance(); }
    public void m_91152_(Screen screen) { setScreen(screen); }
}
