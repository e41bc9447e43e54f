// Stand-in for Minecraft's Vec3 (stubs/).
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public record Vec3(double x, double y, double z) {
    public static Vec3 atCenterOf(BlockPos pos) { return new Vec3(pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5); }
    public static Vec3 m_82512_(BlockPos pos) { return atCenterOf(pos); }

    /**
     * The game prints (x, y, z) instead.
     */
    @Override
    public String toString() { return x + " " + y + " " + z; }
}
