// Stand-in for Minecraft's SoundEvents (stubs/): the sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent EXPERIENCE_ORB_PICKUP = new SoundEvent(new ResourceLocation("minecraft", "entity.experience_orb.pickup")),
            f_11871_ = EXPERIENCE_ORB_PICKUP;
}
