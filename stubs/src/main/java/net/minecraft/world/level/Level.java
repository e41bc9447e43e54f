// Stand-in for Minecraft's Level (stubs/): a block state for each position, the items
// and xp orbs lying in it, and a note of each sound and level event.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Level {
    public final RandomSource random = new RandomSource(), f_46441_ = random;
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<ItemEntity> items = new ArrayList<>();
    public final List<ExperienceOrb> orbs = new ArrayList<>();
    public final List<String> noted = new ArrayList<>();
    private final RecipeManager recipeManager = new RecipeManager();
    private final RegistryAccess registryAccess = new RegistryAccess();

    /** The stand-in game has only the server's level. */
    public boolean isClientSide() { return false; }

    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

    /**
     * Flags are ignored and true is always returned here; Minecraft uses the flags for updates and
     * returns false when nothing changed.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        if (state.isAir()) blocks.remove(pos);
        else blocks.put(pos, state);
        return true;
    }

    /** No block here holds a block entity. */
    public BlockEntity getBlockEntity(BlockPos pos) { return null; }

    public RecipeManager getRecipeManager() { return recipeManager; }
    public RegistryAccess registryAccess() { return registryAccess; }

    /**
     * The sound is only added to noted, without player, source, volume or pitch; nothing reaches
     * any client.
     */
    public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        noted.add("sound " + sound.location() + " at " + x + " " + y + " " + z);
    }

    /**
     * Level events are only added to noted as well.
     */
    public void levelEvent(int type, BlockPos pos, int data) { noted.add("event " + type + " at " + pos + " data " + data); }

    public boolean m_5776_() { return isClientSide(); }
    public BlockState m_8055_(BlockPos pos) { return getBlockState(pos); }
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) { return setBlock(pos, state, flags); }
    public BlockEntity m_7702_(BlockPos pos) { return getBlockEntity(pos); }
    public RecipeManager m_7465_() { return getRecipeManager(); }
    public RegistryAccess m_9598_() { return registryAccess(); }
    public void m_46796_(int type, BlockPos pos, int data) { levelEvent(type, pos, data); }

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playSound(player, x, y, z, sound, source, volume, pitch);
    }
}
