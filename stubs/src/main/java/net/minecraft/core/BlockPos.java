// Stand-in for Minecraft's BlockPos (stubs/): a block position, with the SRG twins the Forge build calls.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public BlockPos offset(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
    public BlockPos above() { return offset(0, 1, 0); }
    public BlockPos below() { return offset(0, -1, 0); }
    public BlockPos north() { return offset(0, 0, -1); }
    public BlockPos south() { return offset(0, 0, 1); }
    public BlockPos east() { return offset(1, 0, 0); }
    public BlockPos west() { return offset(-1, 0, 0); }
    public BlockPos immutable() { return this; }

    public double distSqr(BlockPos other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public BlockPos m_7918_(int dx, int dy, int dz) { return offset(dx, dy, dz); }
    public BlockPos m_7494_() { return above(); }
    public BlockPos m_7495_() { return below(); }
    public BlockPos m_122012_() { return north(); }
    public BlockPos m_122019_() { return south(); }
    public BlockPos m_122029_() { return east(); }
    public BlockPos m_122024_() { return west(); }
    public double m_123331_(BlockPos other) { return distSqr(other); }
    public BlockPos m_7949_() { return immutable(); }

    /**
     * toString gives "x y z" here, unlike Minecraft's BlockPos, which prints its named fields.
     */
    @Override
    public String toString() { return x + " " + y + " " + z; }
}
