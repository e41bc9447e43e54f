// Stand-in for Minecraft's RandomSource (stubs/), on java.util.Random.
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
    private final Random random = new Random();

    public int nextInt(int bound) { return random.nextInt(bound); }
    public int m_188503_(int bound) { return nextInt(bound); }
}
