/*
 * Tests of the limits and edge cases behind the features, several with different expected numbers
 * per loader given as CSV rows: diagonal joining, distance and count caps, a tool breaking
 * mid-vein, overflow past a full inventory and unreadable settings files.
 */
package net.melvitra;

import static net.melvitra.Game.assertHas;
import static net.melvitra.Game.lines;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** The rules that the jobs rest on, in each build. */
class RulesTest {
    /** A cuboid of blocks from X, 64, 0 on. */
    private static List<String> cuboid(String block, int fromX, int sizeX, int sizeY, int sizeZ) {
        List<String> actions = new ArrayList<>();
        // cuboid("stone", 2, 2, 1, 1) gives set 2 64 0 stone and set 3 64 0 stone.
        for (int x = fromX; x < fromX + sizeX; x++)
            for (int y = 64; y < 64 + sizeY; y++)
                for (int z = 0; z < sizeZ; z++) actions.add("set " + x + " " + y + " " + z + " " + block);
        return actions;
    }

    /** With V held and the tool in hand, the block at 0 64 0 is broken. */
    private static List<String> veinMine(List<String> blocks, String tool) {
        List<String> actions = new ArrayList<>(blocks);
        actions.addAll(List.of("hold " + tool, "press V", "break 0 64 0", "look"));
        return actions;
    }

    @ParameterizedTest
    @CsvSource({"neoforge, 0", "forge, 1"})
    void onlyOresJoinThroughDiagonalsInTheForgeBuild(String loader, int leftStanding) throws Exception {
        // The stone at 1 65 1 touches 0 64 0 only at a corner: NeoForge takes it, and Forge leaves
        // it.
        String out = new Game().settings("{\"veinMinerAllBlocks\": true}").play(loader, "set 1 65 1 stone", "set 0 64 0 stone", "hold iron_pickaxe", "press V", "break 0 64 0", "look");
        assertEquals(leftStanding, lines(out, "block").size(), out);
    }

    @ParameterizedTest
    @CsvSource({"neoforge, iron_ore, 10", "forge, iron_ore, 23", "forge, stone, 9"})
    void veinEndsAtTheDistanceLimit(String loader, String block, int broken) throws Exception {
        String out = new Game().settings("{\"veinMinerAllBlocks\": true}").play(loader, veinMine(cuboid(block, 0, 30, 1, 1), "iron_pickaxe"));
        // Block lines sort by y then x, so the first is the lowest x still standing, which equals
        // the number broken from x 0.
        assertEquals("block " + broken + " 64 0 " + block, lines(out, "block").get(0));
    }

    @ParameterizedTest
    @CsvSource({"neoforge, 5, 96", "forge, 8, 512"})
    void veinEndsAtTheCountLimit(String loader, int side, int broken) throws Exception {
        String out = new Game().play(loader, veinMine(cuboid("iron_ore", 0, side + 1, side, side), "iron_pickaxe"));
        // NeoForge: 6*5*5 = 150 ores, 96 broken, 54 left; Forge: 9*8*8 = 576 ores, 512 broken, 64
        // left.
        assertEquals((side + 1) * side * side - broken, lines(out, "block").size());
    }

    @EachLoader
    void aToolThatBreaksMidVeinLeavesTheRestStanding(String loader) throws Exception {
        // With 3 as its maximum damage, the pickaxe breaks on the third block, so x 0 to 2 go and
        // 3 and 4 stay.
        String out = new Game().play(loader, veinMine(cuboid("iron_ore", 0, 5, 1, 1), "iron_pickaxe 3"));
        assertEquals(List.of("block 3 64 0 iron_ore", "block 4 64 0 iron_ore"), lines(out, "block"));
        assertHas(out, "inventory [iron_ingot x3]", "hand air", "item broke in MAIN_HAND");
    }

    @ParameterizedTest
    @CsvSource({"neoforge, 4, 6", "forge, 8, 8"})
    void whatAFullInventoryCannotTakeLiesAtTheBlock(String loader, int side, int height) throws Exception {
        // One vein fills the count cap, and there is one vein more than 36 slots of 64 need:
        // NeoForge has 96 per vein, so 2304/96+1 = 25 veins; Forge has 512, so 2304/512+1 = 5.
        int perVein = side * side * height, veins = 36 * 64 / perVein + 1;
        List<String> actions = new ArrayList<>(List.of("hold iron_pickaxe", "press V"));
        for (int vein = 0; vein < veins; vein++) {
            actions.addAll(cuboid("iron_ore", vein * 20, side, height, side));
            actions.add("break " + vein * 20 + " 64 0");
        }
        actions.add("look");
        String out = new Game().play(loader, actions);
        assertHas(out, "inventory " + java.util.Collections.nCopies(36, "iron_ingot x64"));
        // Each ingot that did not fit lies as its own item line: NeoForge 2400-2304 = 96, Forge
        // 2560-2304 = 256.
        assertEquals(veins * perVein - 36 * 64, lines(out, "item").size());
    }

    @EachLoader
    void anEmptyOrMalformedSettingsFileLeavesTheValuesAndIsNotRewritten(String loader) throws Exception {
        Game game = new Game();
        // An empty file and unclosed JSON both keep the defaults, so Auto Pickup stays ON despite
        // the false inside, and the file is left as written.
        for (String broken : List.of("", "{\"autoPickupEnabled\": false")) {
            assertEquals(1, lines(game.settings(broken).play(loader, "press J", "look"), "button \"Auto Pickup: ON\"").size());
            assertEquals(broken, Files.readString(game.config));
        }
    }
}
