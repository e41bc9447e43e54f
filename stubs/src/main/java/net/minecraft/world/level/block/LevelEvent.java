// Stand-in for Minecraft's LevelEvent ids (stubs/).
package net.minecraft.world.level.block;

public class LevelEvent {
    public static final int PARTICLES_DESTROY_BLOCK = 2001;
}
