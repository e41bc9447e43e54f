package net.melvitra.smartqol;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LevelEvent;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.BlockEvent;

// Hanterar logiken for Vein Miner, Auto Smelt, on Auto Pickup
@EventBusSubscriber(modid = QolMod.MOD_ID, bus = EventBusSubscriber.Bus.GAME)
public class VeinMinerHandler {

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        // Vein state and config are applied only on the server. On that side the level is a
        // ServerLevel.
        if (player == null || event.getLevel().isClientSide()) {
            return;
        }

        ServerLevel serverLevel = (ServerLevel) event.getLevel();
        BlockPos pos = event.getPos();
        BlockState state = event.getState();

        // Check if tool is correct
        if (state.requiresCorrectToolForDrops() && !player.hasCorrectToolForDrops(state)){
            return;
        }

        boolean isVPressed = NetworkHandler.PLAYER_PRESSING_V.getOrDefault(player.getUUID(), false);
        // Without the key held, the break is left entirely to vanilla.
        if (!isVPressed) {
            return;
        }

        boolean isOreBlock = isOre(state);
        // The all-blocks option overrides the name test. Vein mining off means the block is never
        // mass-mined.
        boolean shouldVeinMine = ModConfigs.isVeinMinerEnabled() && (ModConfigs.isVeinMinerAllBlocks() || isOreBlock);

        if (shouldVeinMine) {
            // Mass-miner logic
            event.setCanceled(true);
            List<BlockPos> blocksToBreak = new ArrayList<>();
            // The event fires before the block is removed, so the start position still matches and
            // becomes the first entry.
            findConnectedBlocks(serverLevel, pos, state.getBlock(), blocksToBreak, player, pos);

            // Each harvested block costs one durability. If the tool breaks partway, the remaining
            // found blocks are left standing.
            for (BlockPos foundPos : blocksToBreak) {
                harvestBlock(serverLevel, foundPos, player);

                // Tool damage
                ItemStack mainItem = player.getMainHandItem();
                if (!mainItem.isEmpty() && mainItem.isDamageableItem()) {
                    mainItem.hurtAndBreak(1, player, EquipmentSlot.MAINHAND);
                    if (mainItem.isEmpty()) break;
                }
            }
        } else {
            // Vein mining does not apply, so only this block is broken with the mod's harvesting logic
            event.setCanceled(true);
            harvestBlock(serverLevel, pos, player);
            ItemStack mainItem = player.getMainHandItem();
            if (!mainItem.isEmpty() && mainItem.isDamageableItem()) {
                mainItem.hurtAndBreak(1, player, EquipmentSlot.MAINHAND);
            }
        }
    }

    // Check if a block is considered to be a vein miniable block (ore, raw, deepslate, log or stem)
    private static boolean isOre(BlockState state) {
        // A substring test on the translation key. For example, "block.minecraft.oak_log" matches
        // "log" and "block.minecraft.iron_ore" matches "ore".
        String name = state.getBlock().getDescriptionId().toLowerCase();
        return name.contains("ore") || name.contains("raw") ||  name.contains("deepslate") ||name.contains("log") || name.contains("stem");
    }

    // Recursively searches for connected blocks for a block breaking event
    private static void findConnectedBlocks(ServerLevel level, BlockPos pos, Block targetBlock, List<BlockPos> found, Player player, BlockPos startPos) {
        // Limit the max search to 96 blocks to prevent performance issues such as server lag
        if (found.size() >= 96 || found.contains(pos)) return;

        BlockState state = level.getBlockState(pos);
        // Only the exact same block type joins the vein, whatever its block state.
        if (state.getBlock() != targetBlock) return;

        // Check whereas the current tool has to correct tool for the selected block
        if (state.requiresCorrectToolForDrops() && !player.hasCorrectToolForDrops(state)) return;

        // Max squared distance of 96 from the start block
        if (pos.distSqr(startPos) > 96) return;

        // The position is stored immutable so that it cannot change later if a mutable position
        // was passed in.
        found.add(pos.immutable());

        // Continues the search in all 26 neighbouring positions
        for (int x = -1; x <= 1; x++) {
            for (int y = -1; y <= 1; y++) {
                for (int z = -1; z <= 1; z++) {
                    if (x == 0 && y == 0 && z == 0) continue;
                    findConnectedBlocks(level, pos.offset(x, y, z), targetBlock, found, player, startPos);
                }
            }
        }
    }

    // Processes a single block for drops, auto-smelting, and auto-pickup
    private static void harvestBlock(ServerLevel level, BlockPos pos, Player player) {
        BlockState state = level.getBlockState(pos);
        // A position already cleared earlier in the same vein is skipped.
        if (state.isAir()) return;

        // Manually award XP for vanilla ore blocks
        int exp = 0;
        Block block = state.getBlock();
        if (block == Blocks.COAL_ORE || block == Blocks.DEEPSLATE_COAL_ORE) {
            exp = level.random.nextInt(3);
        } else if (block == Blocks.DIAMOND_ORE || block == Blocks.DEEPSLATE_DIAMOND_ORE) {
            exp = 3 + level.random.nextInt(5);
        } else if (block == Blocks.LAPIS_ORE || block == Blocks.DEEPSLATE_LAPIS_ORE) {
            exp = 2 + level.random.nextInt(3);
        } else if (block == Blocks.NETHER_QUARTZ_ORE) {
            exp = 2 + level.random.nextInt(3);
        }
        // The tool's enchantments apply as in vanilla, so silk touch gives no xp.
        exp = EnchantmentHelper.processBlockExperience(level, player.getMainHandItem(), exp);

        // This function builds the normal vanilla drops from the block
        List<ItemStack> drops = Block.getDrops(state, level, pos, level.getBlockEntity(pos), player, player.getMainHandItem());

        // Remove the block before logic
        level.setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);

        // Logic split for auto-pickip and auto-smelt
        for (ItemStack drop : drops) {
            ItemStack finalDrop = drop;

            // Auto-smelt test
            boolean canSmeltThis = isTrueOre(state) || ModConfigs.isAutoSmeltAllBlocks();

            if (ModConfigs.isAutoSmeltEnabled() && canSmeltThis) {
                SingleRecipeInput input = new SingleRecipeInput(drop);
                finalDrop = level.getRecipeManager()
                        .getRecipeFor(RecipeType.SMELTING, input, level)
                        .map(recipe -> {
                            ItemStack result = recipe.value().getResultItem(level.registryAccess()).copy();
                            // Keeps the drop's count, so 3 raw copper become 3 copper ingots.
                            result.setCount(drop.getCount());
                            return result;
                        }).orElse(drop);
            }

            // Item distribution based on config values
            if (ModConfigs.isAutoPickupEnabled()) {
                // Try to put the item in the player's inventory
                if (!player.getInventory().add(finalDrop)) {
                    // Items the inventory cannot take are dropped at the block position instead of
                    // being lost.
                    Block.popResource(level, pos, finalDrop);
                }
            } else {
                // If auto-pick up is disabled we drop the items on the ground instead
                Block.popResource(level, pos, finalDrop);
            }
        }

        // Handle XP
        if (exp > 0) {
            if (ModConfigs.isAutoPickupEnabled()) {
                player.giveExperiencePoints(exp);
                // Play the pickup sound so the XP gain is audible
                level.playSound(null, player.getX(), player.getY(), player.getZ(),
                        SoundEvents.EXPERIENCE_ORB_PICKUP,
                        SoundSource.PLAYERS, 0.5f, 1.0f);
            } else {
                // Summon orb for manual collection if auto-pickup is off
                ExperienceOrb.award(level, Vec3.atCenterOf(pos), exp);
            }
        }

        // Particle effect for removal
        level.levelEvent(LevelEvent.PARTICLES_DESTROY_BLOCK, pos, Block.getId(state));
    }

    /**
     * A narrower test than isOre: only "ore" or "raw" in the translation key counts.
     */
    private static boolean isTrueOre(BlockState state) {
        String name = state.getBlock().getDescriptionId().toLowerCase();
        return name.contains("ore") || name.contains("raw");
    }
}
