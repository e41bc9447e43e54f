/*
 * End-to-end tests of the mod's features. Each test writes a script of set, hold, press, break,
 * click and look actions, plays it through Game and checks the lines that look prints for blocks,
 * items, inventory, hand and screen. EachLoader bundles ParameterizedTest with both loader names,
 * so each method it marks runs once per loader and takes that name as its argument.
 */
package net.melvitra;

import static net.melvitra.Game.assertHas;
import static net.melvitra.Game.lines;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** A test run under each loader. */
@Retention(RetentionPolicy.RUNTIME)
@ParameterizedTest
@ValueSource(strings = {"neoforge", "forge"})
@interface EachLoader {
}

/** One short test for each job, played through the launcher as it loads the mod. */
class JobsTest {
    /**
     * Two touching iron ores along x and an iron pickaxe; the 100 comes back as the maximum in
     * hand lines such as damage 1/100.
     */
    private static final String[] TWO_ORES = {"set 0 64 0 iron_ore", "set 1 64 0 iron_ore", "hold iron_pickaxe 100"};

    private static String[] with(String[] first, String... then) {
        return java.util.stream.Stream.concat(List.of(first).stream(), List.of(then).stream()).toArray(String[]::new);
    }

    @EachLoader
    void settingsFileIsWrittenWithDefaultsAndReadBack(String loader) throws Exception {
        Game game = new Game();
        game.play(loader);
        String saved = Files.readString(game.config);
        assertEquals("{\"veinMinerEnabled\":true,\"veinMinerAllBlocks\":false,\"autoSmeltEnabled\":true,\"autoSmeltAllBlocks\":false,"
                + "\"autoPickupEnabled\":true}", saved.replaceAll("\\s", ""));
        // The comparison above strips whitespace but this replace does not, so it only works while
        // the saved file puts one space after each colon.
        game.settings(saved.replace("\"autoPickupEnabled\": true", "\"autoPickupEnabled\": false"));
        assertEquals(1, lines(game.play(loader, "press J", "look"), "button \"Auto Pickup: OFF\"").size());
    }

    @EachLoader
    void onlyTheRegisteredKeysAct(String loader) throws Exception {
        String out = new Game().play(loader, "press K", "look", "press J", "look");
        assertEquals(List.of("no screen", "screen"), out.lines().filter(line -> line.endsWith("screen")).toList());
    }

    @EachLoader
    void veinKeyArmsTheServerUntilReleased(String loader) throws Exception {
        // With V down, the first break takes both ores as two ingots; after re-placing them and
        // releasing V, the break is the game's own and leaves the neighbour and raw iron at the
        // block.
        String out = new Game().play(loader, with(TWO_ORES, "press V", "break 0 64 0", "set 0 64 0 iron_ore", "set 1 64 0 iron_ore", "release V", "break 0 64 0", "look"));
        assertHas(out, "inventory [iron_ingot x2]", "block 1 64 0 iron_ore", "item 0 64 0 raw_iron x1");
        // Opening the screen lets every mapping up, and the release comes while the screen is
        // open, yet the later break must still be a plain one with nothing taken.
        out = new Game().play(loader, with(TWO_ORES, "press V", "press J", "release V", "click Done", "break 0 64 0", "look"));
        assertHas(out, "inventory []", "block 1 64 0 iron_ore");
    }

    @Test
    void neoforgeForgetsAPlayerWhoLogsOut() throws Exception {
        String out = new Game().play("neoforge", with(TWO_ORES, "press V", "logout", "break 0 64 0", "look"));
        assertHas(out, "inventory []", "block 1 64 0 iron_ore", "item 0 64 0 raw_iron x1");
    }

    @EachLoader
    void settingsScreenShowsFlipsHidesAndSaves(String loader) throws Exception {
        Game game = new Game().settings("{\"veinMinerAllBlocks\": true}");
        String out = game.play(loader, "press J", "look", "click Vein Miner", "click Auto Smelt", "look", "click Done", "look");
        // Six buttons show first, as both options in the file are on; turning Vein Miner and Auto
        // Smelt off hides their two sub-buttons. Each label is the text inside the first pair of
        // quotes.
        assertEquals(List.of("Auto Pickup: ON", "Vein Miner: ON", "Vein Miner All Blocks: ON", "Auto Smelt: ON", "Auto Smelt All: OFF", "Done",
                "Auto Pickup: ON", "Vein Miner: OFF", "Auto Smelt: OFF", "Done"),
                lines(out, "button").stream().map(line -> line.split("\"")[1]).toList());
        assertTrue(out.endsWith("no screen\n"), out);
        assertEquals(2, lines(out, "background").size(), out);
        assertTrue(out.indexOf("background") < out.indexOf("text \""), out);
        String saved = Files.readString(game.config).replaceAll("\\s", "");
        assertTrue(saved.contains("\"veinMinerEnabled\":false,\"veinMinerAllBlocks\":true,\"autoSmeltEnabled\":false"), saved);
    }

    @EachLoader
    void veinMinerBreaksTheConnectedBlocksOfTheSameType(String loader) throws Exception {
        // 2 65 1 meets 1 64 0 only corner to corner yet joins; 4 65 1 is two apart from it and
        // stays, like the stone above. Three ores give three ingots and three points of damage.
        String out = new Game().play(loader, with(TWO_ORES, "set 2 65 1 iron_ore", "set 4 65 1 iron_ore", "set 0 65 0 stone", "press V", "break 0 64 0", "look"));
        assertEquals(List.of("block 0 65 0 stone", "block 4 65 1 iron_ore"), lines(out, "block"));
        assertHas(out, "inventory [iron_ingot x3]", "hand iron_pickaxe damage 3/100");
    }

    @EachLoader
    void autoSmeltSmeltsOresOrEverythingOrNothing(String loader) throws Exception {
        Game game = new Game();
        // One world, three plays: by default only the ore smelts, with autoSmeltAllBlocks the log
        // becomes charcoal, and with smelting off nothing smelts, whatever the other flag says.
        String[] mine = {"set 0 64 0 iron_ore", "set 0 64 5 oak_log", "hold iron_pickaxe", "press V", "break 0 64 0", "break 0 64 5", "look"};
        assertHas(game.play(loader, mine), "inventory [iron_ingot x1, oak_log x1]");
        assertHas(game.settings("{\"autoSmeltAllBlocks\": true}").play(loader, mine), "inventory [iron_ingot x1, charcoal x1]");
        assertHas(game.settings("{\"autoSmeltEnabled\": false, \"autoSmeltAllBlocks\": true}").play(loader, mine), "inventory [raw_iron x1, oak_log x1]");
    }

    @EachLoader
    void autoPickupTakesTheItemsAndTheXp(String loader) throws Exception {
        Game game = new Game();
        String[] mine = {"set 0 64 0 diamond_ore", "hold iron_pickaxe", "press V", "break 0 64 0", "look"};
        String out = game.play(loader, mine);
        // With pickup, the experience goes straight to the player, the orb pickup sound plays at
        // the block's centre and no orb is left.
        assertHas(out, "inventory [diamond x1]", "sound minecraft:entity.experience_orb.pickup at 0.5 64.0 0.5");
        assertTrue(lines(out, "orb").isEmpty() && lines(out, "xp 0").isEmpty(), out);
        out = game.settings("{\"autoPickupEnabled\": false}").play(loader, mine);
        assertHas(out, "inventory []", "xp 0", "item 0 64 0 diamond x1");
        assertTrue(out.contains("orb 0.5 64.5 0.5 xp ") && lines(out, "sound").isEmpty(), out);
        // The 0 fills the number slot so that silk_touch is read as the enchantment; the ore
        // itself is taken and gives no experience.
        out = new Game().play(loader, "set 0 64 0 diamond_ore", "hold iron_pickaxe 0 silk_touch", "press V", "break 0 64 0", "look");
        assertHas(out, "inventory [diamond_ore x1]", "xp 0");
    }

    @EachLoader
    void whereVeinMiningDoesNotApplyTheModHarvestsTheBlockHitAlone(String loader) throws Exception {
        Game game = new Game();
        // Stone is no ore and veinMinerAllBlocks is off, yet the mod still harvests the hit block
        // alone into the inventory.
        String out = game.play(loader, "set 0 64 0 stone", "set 1 64 0 stone", "hold iron_pickaxe 100", "press V", "break 0 64 0", "look");
        assertHas(out, "block 1 64 0 stone", "inventory [cobblestone x1]", "hand iron_pickaxe damage 1/100");
        out = game.settings("{\"veinMinerEnabled\": false}").play(loader, with(TWO_ORES, "press V", "break 0 64 0", "look"));
        assertHas(out, "block 1 64 0 iron_ore", "inventory [iron_ingot x1]", "hand iron_pickaxe damage 1/100");
    }

    @EachLoader
    void withoutTheKeyOrTheRightToolTheGameBreaksTheBlock(String loader) throws Exception {
        // Without V, and then with V but an empty hand, the game breaks the block itself; the
        // empty hand drops nothing at 5 64 0, and the raw iron from the first break still lies
        // there.
        String out = new Game().play(loader, with(TWO_ORES, "break 0 64 0", "look", "set 5 64 0 iron_ore", "set 6 64 0 iron_ore", "hold air",
                "press V", "break 5 64 0", "look"));
        assertHas(out, "hand iron_pickaxe damage 1/100", "block 6 64 0 iron_ore");
        assertEquals(List.of("block 1 64 0 iron_ore", "item 0 64 0 raw_iron x1", "inventory []", "block 1 64 0 iron_ore", "block 6 64 0 iron_ore",
                "item 0 64 0 raw_iron x1", "inventory []"), out.lines().filter(line -> line.matches("(block|item|inventory) .*")).toList());
    }
}
