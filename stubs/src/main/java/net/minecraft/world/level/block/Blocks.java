// Stand-in for Minecraft's Blocks (stubs/): the blocks the mod names and a few more,
// each under its Mojang name and its SRG twin.
package net.minecraft.world.level.block;

import java.util.LinkedHashMap;
import java.util.Map;

public class Blocks {
    public static final Map<String, Block> BY_ID = new LinkedHashMap<>();
    public static final Block AIR = register("air", null, false), f_50016_ = AIR;
    public static final Block COAL_ORE = register("coal_ore", "coal", true), f_49997_ = COAL_ORE;
    public static final Block DEEPSLATE_COAL_ORE = register("deepslate_coal_ore", "coal", true), f_152469_ = DEEPSLATE_COAL_ORE;
    public static final Block DIAMOND_ORE = register("diamond_ore", "diamond", true), f_50089_ = DIAMOND_ORE;
    public static final Block DEEPSLATE_DIAMOND_ORE = register("deepslate_diamond_ore", "diamond", true), f_152474_ = DEEPSLATE_DIAMOND_ORE;
    public static final Block EMERALD_ORE = register("emerald_ore", "emerald", true), f_50264_ = EMERALD_ORE;
    public static final Block DEEPSLATE_EMERALD_ORE = register("deepslate_emerald_ore", "emerald", true), f_152479_ = DEEPSLATE_EMERALD_ORE;
    public static final Block LAPIS_ORE = register("lapis_ore", "lapis_lazuli", true), f_50059_ = LAPIS_ORE;
    public static final Block DEEPSLATE_LAPIS_ORE = register("deepslate_lapis_ore", "lapis_lazuli", true), f_152472_ = DEEPSLATE_LAPIS_ORE;
    public static final Block REDSTONE_ORE = register("redstone_ore", "redstone", true), f_50173_ = REDSTONE_ORE;
    public static final Block DEEPSLATE_REDSTONE_ORE = register("deepslate_redstone_ore", "redstone", true), f_152473_ = DEEPSLATE_REDSTONE_ORE;
    public static final Block NETHER_QUARTZ_ORE = register("nether_quartz_ore", "quartz", true), f_50331_ = NETHER_QUARTZ_ORE;
    public static final Block NETHER_GOLD_ORE = register("nether_gold_ore", "gold_nugget", true), f_49998_ = NETHER_GOLD_ORE;
    public static final Block SPAWNER = register("spawner", null, true), f_50085_ = SPAWNER;
    public static final Block STONE = register("stone", "cobblestone", true);
    public static final Block SAND = register("sand", "sand", false);
    public static final Block OAK_LOG = register("oak_log", "oak_log", false);
    public static final Block IRON_ORE = register("iron_ore", "raw_iron", true);
    public static final Block DEEPSLATE = register("deepslate", "cobbled_deepslate", true);

    private static Block register(String id, String drop, boolean needsTool) {
        // Ids count up from 0 in registration order, one per block, while the game numbers every
        // block state.
        Block block = new Block(id, drop, needsTool, BY_ID.size());
        BY_ID.put(id, block);
        return block;
    }
}
