// Stand-in for Minecraft's ExperienceOrb (stubs/): xp lying in the level.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

public record ExperienceOrb(Vec3 pos, int value) {
    public static void award(ServerLevel level, Vec3 pos, int amount) { level.orbs.add(new ExperienceOrb(pos, amount)); }
    public static void m_147082_(ServerLevel level, Vec3 pos, int amount) { award(level, pos, amount); }
}
