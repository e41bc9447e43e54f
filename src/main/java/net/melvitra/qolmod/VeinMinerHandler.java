/*
 * Hooks block breaking on the server. When the player holds V, as last reported through
 * NetworkHandler, and has a usable tool, it replaces the normal break with its own harvest. If
 * vein mining applies, it collects connected blocks of the same type through a recursive search
 * and harvests each one, charging one durability point per block. Otherwise it harvests only the
 * broken block. Harvesting works out drops and xp itself, can smelt them and can put them straight
 * into the inventory, so both paths cancel the normal break. Substring checks on the block's
 * m_7705_ name decide what counts as ore.
 */
package net.melvitra.qolmod;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.BlockEvent;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class VeinMinerHandler {

    public static void init() {
        BlockEvent.BREAK.register((level, pos, state, player, xp) -> {
            // With no player, or when m_5776_ is true, the event passes and normal breaking
            // happens; the ServerLevel cast below relies on this check.
            if (player == null || level.m_5776_())
                return EventResult.pass();

            ServerLevel serverLevel = (ServerLevel) level;

            // Tool Check
            boolean needsTool = state.m_60834_();
            boolean hasCorrectTool = player.m_36298_(state);
            // A block that needs a tool the player lacks passes through, so normal breaking
            // decides its drops.
            if (needsTool && !hasCorrectTool)
                return EventResult.pass();

            // V-Taste Check (RAM-Variable aus dem NetworkHandler)
            boolean isVPressed = NetworkHandler.PLAYER_PRESSING_V.getOrDefault(player.m_20148_(), false);
            if (!isVPressed)
                return EventResult.pass();

            // Prüfen, ob der Block als Erz zählt
            boolean isOreBlock = isOre(state);
            // Es greift NUR, wenn Toggle an ist UND (Alle Blöcke aktiv ist ODER es ein Erz
            // ist)
            boolean shouldVeinMine = ModConfigs.isVeinMinerEnabled() && (ModConfigs.isVeinMinerAllBlocks() || isOreBlock);

            if (shouldVeinMine) {
                List<BlockPos> blocksToBreak = new ArrayList<>();
                // The broken position is both the first position visited and the origin for the
                // distance limit.
                findConnectedBlocks(serverLevel, pos, state.m_60734_(), blocksToBreak, player, pos);

                for (BlockPos foundPos : blocksToBreak) {
                    // Blocks are harvested in the order the search found them, starting with the
                    // broken block.
                    harvestBlock(serverLevel, foundPos, player);

                    // Tool Durability Anpassung für Vein Miner
                    ItemStack mainItem = player.m_21205_();
                    // Durability is charged after each harvested block; once the held stack
                    // becomes empty (m_41619_), the loop stops and the remaining found blocks stay
                    // in place.
                    if (!mainItem.m_41619_() && mainItem.m_41763_()) {
                        mainItem.m_41622_(1, player, breaker -> breaker.m_21190_(InteractionHand.MAIN_HAND));
                        if (mainItem.m_41619_())
                            break;
                    }
                }
                // Cancels the normal break, since harvestBlock has already removed the block and
                // handed out its drops.
                return EventResult.interruptFalse();
            } else {
                // NORMALER ABBAU (Sand, Stein, Holz)
                harvestBlock(serverLevel, pos, player);

                // Werkzeug auch beim einzelnen Block abnutzen
                ItemStack mainItem = player.m_21205_();
                // A single harvest also costs one durability point, the same as each block in a
                // vein.
                if (!mainItem.m_41619_() && mainItem.m_41763_()) {
                    mainItem.m_41622_(1, player, breaker -> breaker.m_21190_(InteractionHand.MAIN_HAND));
                }
                return EventResult.interruptFalse();
            }
        });
    }

    // ERZ-DEFINITION FÜR DEN VEIN MINER (inkl. Deepslate, Stämme)
    private static boolean isOre(BlockState state) {
        // Substring matching on the lowercased name, so any name containing "deepslate", "log" or
        // "stem" counts as ore even without "ore" in it. This widens both the vein-mine check and
        // the diagonal search.
        String name = state.m_60734_().m_7705_().toLowerCase();
        return name.contains("ore") || name.contains("raw") || name.contains("deepslate") ||
                name.contains("log") || name.contains("stem");
    }

    /**
     * Depth-first recursion. found serves as both the result and the visited set, so recursion
     * depth can reach the 512-entry cap.
     */
    private static void findConnectedBlocks(ServerLevel level, BlockPos pos, Block targetBlock,
            List<BlockPos> found, Player player, BlockPos startPos) {
        // The 512 cap bounds both vein size and recursion; the contains check stops already
        // visited positions from looping.
        if (found.size() >= 512 || found.contains(pos))
            return;

        BlockState state = level.m_8055_(pos);
        // Only the exact block of the broken one is followed, so a different variant ends the
        // vein.
        if (state.m_60734_() != targetBlock)
            return;

        // Werkzeug-Check beibehalten
        if (state.m_60834_() && !player.m_36298_(state))
            return;

        // ZWEI-NIVEAU REICHWEITE (quadrierter Abstand zum Startblock):
        // Wenn es ein Erz ist, nutzen wir 512, sonst nur 64
        int maxDist = isOre(state) ? 512 : 64;

        // Only values above maxDist stop the search. For example, a value of 100 ends a non-ore
        // vein (limit 64) but not an ore vein (limit 512).
        if (pos.m_123331_(startPos) > maxDist)
            return;

        // Added before the neighbours are visited, so paths that come back here hit the contains
        // check.
        found.add(pos.m_7949_());

        // ZWEI-NIVEAU VERBINDUNG:
        // Bei Erz: Schaue nach allen 26 Nachbarn (auch diagonal)
        if (isOre(state)) {
            // Ore-like blocks also connect across edges and corners: all 26 surrounding offsets,
            // skipping the centre.
            for (int x = -1; x <= 1; x++)
                for (int y = -1; y <= 1; y++)
                    for (int z = -1; z <= 1; z++) {
                        if (x == 0 && y == 0 && z == 0)
                            continue;
                        findConnectedBlocks(level, pos.m_7918_(x, y, z), targetBlock, found, player, startPos);
                    }
        } else {
            // Bei allem anderen: Nur die 6 Seiten (hoch, runter, Nord, Süd,
            // Ost, West)
            BlockPos[] neighbors = {
                    pos.m_7494_(), pos.m_7495_(),
                    pos.m_122012_(), pos.m_122019_(),
                    pos.m_122029_(), pos.m_122024_()
            };
            // Other blocks connect only through their six faces, so diagonal touches are not
            // followed.
            for (BlockPos nextPos : neighbors) {
                findConnectedBlocks(level, nextPos, targetBlock, found, player, startPos);
            }
        }
    }

    /**
     * Harvests one block by hand: it rolls xp, collects drops, replaces the block, then smelts and
     * delivers each drop and the xp according to the config.
     */
    private static void harvestBlock(ServerLevel level, BlockPos pos, Player player) {
        BlockState state = level.m_8055_(pos);
        // A state for which m_60795_ is true gives nothing, for example a position another step
        // already cleared.
        if (state.m_60795_())
            return;

        // XP je nach abgebautem Block
        int exp = 0;
        // Blocks not listed below give no xp. Each listed branch adds a random m_188503_ roll to a
        // fixed base.
        Block block = state.m_60734_();
        if (block == Blocks.f_49997_ || block == Blocks.f_152469_) {
            exp = level.f_46441_.m_188503_(3);
        } else if (block == Blocks.f_50089_ || block == Blocks.f_152474_ ||
                block == Blocks.f_50264_ || block == Blocks.f_152479_) {
            exp = 3 + level.f_46441_.m_188503_(5);
        } else if (block == Blocks.f_50059_ || block == Blocks.f_152472_) {
            exp = 2 + level.f_46441_.m_188503_(4);
        } else if (block == Blocks.f_50331_) {
            exp = 2 + level.f_46441_.m_188503_(4);
        } else if (block == Blocks.f_50173_ || block == Blocks.f_152473_) {
            exp = 1 + level.f_46441_.m_188503_(5);
        } else if (block == Blocks.f_49998_) {
            exp = level.f_46441_.m_188503_(2);
        } else if (block == Blocks.f_50085_) {
            exp = 15 + level.f_46441_.m_188503_(29);
        }
        // Silk touch keeps the ore whole, so it gives no xp.
        if (EnchantmentHelper.m_44843_(Enchantments.f_44985_, player.m_21205_()) > 0)
            exp = 0;

        // Drops are computed while the block is still in place, from its state, its block entity and
        // the held item.
        List<ItemStack> drops = Block.m_49874_(state, level, pos, level.m_7702_(pos), player, player.m_21205_());

        // The block is replaced only after the drops have been computed. Flag 3 is passed to
        // m_7731_.
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);

        for (ItemStack drop : drops) {
            ItemStack finalDrop = drop;

            if (ModConfigs.isAutoSmeltEnabled()) {
                // This check is stricter than isOre, so logs and deepslate are only smelted when
                // Auto Smelt All is on.
                boolean isActualOre = isTrueOre(state);
                if (ModConfigs.isAutoSmeltAllBlocks() || isActualOre) {
                    // Each drop is looked up as a single-item container; with no matching recipe,
                    // orElse keeps the original drop.
                    finalDrop = level.m_7465_()
                            .m_44015_(RecipeType.f_44108_, new SimpleContainer(drop), level)
                            .map(recipe -> {
                                // The recipe's result is copied (m_41777_), so the recipe's own
                                // stack is never changed by the count set below.
                                ItemStack result = recipe.f_291008_().m_8043_(level.m_9598_()).m_41777_();

                                // Stackgröße des ursprünglichen Drops übernehmen
                                result.m_41764_(drop.m_41613_());

                                return result;
                            }).orElse(drop);
                }
            }

            if (ModConfigs.isAutoPickupEnabled()) {
                // If m_36054_ reports the stack was not taken, it is dropped in the world at the
                // block's position instead.
                if (!player.m_150109_().m_36054_(finalDrop)) {
                    Block.m_49840_(level, pos, finalDrop);
                }
            } else {
                Block.m_49840_(level, pos, finalDrop);
            }
        }

        if (exp > 0) {
            // With auto pickup, xp goes straight to the player and a sound plays at the player's
            // position; otherwise an orb spawns at the block's position.
            if (ModConfigs.isAutoPickupEnabled()) {
                player.m_6756_(exp);
                level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                        SoundEvents.f_11871_,
                        SoundSource.PLAYERS, 0.5f, 1.0f);
            } else {
                ExperienceOrb.m_147082_(level, Vec3.m_82512_(pos),
                        exp);
            }
        }

        // Uses the state captured before replacement, so event 2001 carries the mined block's id
        // from m_49956_, not the replacement's.
        level.m_46796_(2001, pos, Block.m_49956_(state));
    }

    // Strengere Erz-Prüfung für Auto Smelt (nur Erze und Rohmaterial)
    private static boolean isTrueOre(BlockState state) {
        // Matches only "ore" and "raw", so log and stem blocks are not smelted under the plain
        // Auto Smelt setting.
        String name = state.m_60734_().m_7705_().toLowerCase();
        return name.contains("ore") || name.contains("raw");
    }
}
