// Stand-in launcher (stubs/): does the game's and the loader's part and no more. It loads
// the mods in DIR/mods as NeoForge's or Forge's loader does, puts one player in one world and plays one action
// a line from standard input, each followed by one game tick.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.mojang.blaze3d.platform.InputConstants;
import dev.architectury.utils.value.IntValue;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

public class Main {
    private static final Minecraft MC = Minecraft.getInstance();
    private static boolean neoforge;

    public static void main(String[] args) throws Exception {
        Map<String, String> options = new HashMap<>();
        for (int i = 0; i + 1 < args.length; i += 2) options.put(args[i], args[i + 1]);
        String loader = options.get("--loader");
        if (!"neoforge".equals(loader) && !"forge".equals(loader)) throw new IllegalArgumentException("Needs --loader neoforge or --loader forge");
        neoforge = loader.equals("neoforge");
        MC.gameDirectory = new File(options.getOrDefault("--gameDir", "."));
        // Only the presence of the loader's metadata file marks a mod; its contents are never
        // read, so ids and dependencies go unchecked.
        List<Class<?>> classes = loadMods(MC.gameDirectory.toPath().resolve("mods"), neoforge ? "META-INF/neoforge.mods.toml" : "META-INF/mods.toml");
        if (neoforge) constructNeoForgeMods(classes);
        else constructForgeMods(classes);

        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level, 0.5, 64, 0.5);
        MC.level = level;
        MC.player = player;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) continue;
            try {
                act(line.trim().split("\\s+"), level, player);
            } catch (NumberFormatException | IndexOutOfBoundsException e) {
                System.out.println("bad action: " + line);
            }
            tick();
        }
    }

    /** Every class of each mod file (a jar, or a folder of built classes) that holds the loader's metadata file. */
    private static List<Class<?>> loadMods(Path mods, String metadata) throws Exception {
        List<Path> roots = new ArrayList<>();
        try (Stream<Path> files = Files.list(Files.createDirectories(mods))) {
            for (Path file : files.sorted().toList()) {
                Path real = file.toRealPath();
                if (!Files.isDirectory(real) && !real.toString().endsWith(".jar")) continue;
                Path root = Files.isDirectory(real) ? real : FileSystems.newFileSystem(real).getPath("/");
                if (Files.exists(root.resolve(metadata))) roots.add(root);
                else System.out.println("not a mod: " + file.getFileName());
            }
        }
        URL[] urls = new URL[roots.size()];
        for (int i = 0; i < urls.length; i++) urls[i] = roots.get(i).toUri().toURL();
        ClassLoader classLoader = new URLClassLoader(urls, Main.class.getClassLoader());
        List<Class<?>> classes = new ArrayList<>();
        for (Path root : roots) {
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(file -> file.toString().endsWith(".class")).toList()) {
                    String name = root.relativize(file).toString().replace('/', '.');
                    classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, classLoader));
                }
            }
        }
        return classes;
    }

    private static void constructNeoForgeMods(List<Class<?>> classes) throws Exception {
        for (Class<?> modClass : classes) {
            net.neoforged.fml.common.Mod mod = modClass.getAnnotation(net.neoforged.fml.common.Mod.class);
            if (mod == null) continue;
            IEventBus modBus = BusBuilder.builder().build();
            Constructor<?> constructor = modClass.getConstructors()[0];
            // A constructor with parameters always gets the bus alone, while NeoForge can also
            // inject ModContainer and Dist in any order.
            constructor.newInstance(constructor.getParameterCount() == 0 ? new Object[0] : new Object[] {modBus});
            for (Class<?> subscriber : classes) {
                EventBusSubscriber annotation = subscriber.getAnnotation(EventBusSubscriber.class);
                if (annotation == null || !annotation.modid().equals(mod.value())) continue;
                // Subscribers for the dedicated server alone are skipped, as on a client; an empty
                // dist list counts for both.
                if (annotation.value().length > 0 && !Arrays.asList(annotation.value()).contains(Dist.CLIENT)) continue;
                (annotation.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(subscriber);
            }
            // Only these two mod-bus events are posted; no setup or config events fire.
            modBus.post(new RegisterKeyMappingsEvent());
            modBus.post(new RegisterPayloadHandlersEvent());
        }
    }

    private static void constructForgeMods(List<Class<?>> classes) throws Exception {
        for (Class<?> modClass : classes) {
            if (!modClass.isAnnotationPresent(net.minecraftforge.fml.common.Mod.class)) continue;
            EventBus modBus = new EventBus();
            FMLJavaModLoadingContext.modEventBus = modBus;
            // Needs a public no-argument constructor, and only RegisterKeyMappingsEvent follows on
            // the mod bus.
            modClass.getConstructor().newInstance();
            modBus.post(new net.minecraftforge.client.event.RegisterKeyMappingsEvent());
        }
    }

    private static void act(String[] action, ServerLevel level, ServerPlayer player) {
        switch (action[0]) {
            case "set" -> {
                Block block = Blocks.BY_ID.get(action[4]);
                if (block == null) System.out.println("unknown block: " + action[4]);
                else level.setBlock(pos(action), block.defaultBlockState(), 3);
            }
            case "hold" -> {
                if (!action[1].equals("air") && !isItem(action[1])) System.out.println("unknown item: " + action[1]);
                else if (action.length > 3 && !action[3].equals(Enchantments.SILK_TOUCH.id())) System.out.println("unknown enchantment: " + action[3]);
                else {
                    player.mainHand = new ItemStack(action[1], 1, action.length > 2 ? Integer.parseInt(action[2]) : 0);
                    if (action.length > 3) player.mainHand.enchantments.add(Enchantments.SILK_TOUCH);
                }
            }
            case "press", "release" -> key(action[1], action[0].equals("press"));
            case "break" -> breakBlock(level, pos(action), player);
            case "click" -> click(String.join(" ", Arrays.asList(action).subList(1, action.length)));
            case "logout" -> {
                // Only NeoForge hears of the logout; the same player object stays, and the Forge
                // build gets no event.
                if (neoforge) NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
                System.out.println("the player left and joined again");
            }
            case "look" -> look(level, player);
            default -> System.out.println("unknown action: " + action[0]);
        }
    }

    /** One game tick; the work that the server queued runs by its end. */
    private static void tick() {
        if (!neoforge) {
            // Tick events go to Forge's bus alone; NeoForge listeners get no client tick here.
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        }
        while (!MC.serverTasks.isEmpty()) MC.serverTasks.poll().run();
    }

    private static BlockPos pos(String[] action) {
        return new BlockPos(Integer.parseInt(action[1]), Integer.parseInt(action[2]), Integer.parseInt(action[3]));
    }

    /** The blocks, what they drop, what smelts from it, and tools. */
    private static boolean isItem(String id) {
        return Blocks.BY_ID.values().stream().anyMatch(block -> id.equals(block.id) || id.equals(block.drop))
                || id.matches("(wooden|stone|iron|golden|diamond|netherite)_(pickaxe|axe|shovel|hoe|sword)|raw_(gold|copper)|(iron|gold|copper)_ingot|glass|charcoal");
    }

    /** As the game's keyboard: while no screen is open, the key's mappings go down (and are clicked) or up. */
    private static void key(String name, boolean down) {
        if (!name.matches("[a-zA-Z]")) {
            System.out.println("unknown key: " + name);
            return;
        }
        int keyCode = Character.toUpperCase(name.charAt(0)); // GLFW's code of a letter key is its capital's ASCII code
        InputConstants.Key key = InputConstants.Type.KEYSYM.getOrCreate(keyCode);
        if (MC.screen == null) {
            KeyMapping.set(key, down);
            if (down) KeyMapping.click(key);
        }
        if (neoforge) NeoForge.EVENT_BUS.post(new InputEvent.Key(keyCode, down ? 1 : 0));
    }

    /** What the server does when the player breaks a block: the loader's break event, then, unless it was cancelled, the game's own break. */
    private static void breakBlock(ServerLevel level, BlockPos pos, ServerPlayer player) {
        BlockState state = level.getBlockState(pos);
        if (state.isAir()) {
            System.out.println("nothing to break at " + pos);
            return;
        }
        boolean cancelled;
        if (neoforge) {
            cancelled = NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, state, player)).isCanceled();
        } else {
            int[] xp = {0};
            IntValue xpValue = new IntValue() {
                @Override
                public int getAsInt() { return xp[0]; }

                @Override
                public void accept(int value) { xp[0] = value; }
            };
            // The xp that listeners set is never read afterwards, so a break that is not cancelled
            // drops no experience.
            cancelled = dev.architectury.event.events.common.BlockEvent.BREAK.invoker().breakBlock(level, pos, state, player, xpValue).isFalse();
        }
        if (cancelled) return;
        boolean drops = player.hasCorrectToolForDrops(state);
        level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
        if (drops) Block.getDrops(state, level, pos, null, player, player.getMainHandItem()).forEach(drop -> Block.popResource(level, pos, drop));
        // Every finished break costs the held item one point, whatever the block, where the game
        // spares blocks that break instantly.
        player.getMainHandItem().hurtAndBreak(1, player, EquipmentSlot.MAINHAND);
    }

    private static void click(String label) {
        // Buttons are found by label prefix instead of mouse position, and the first visible match
        // in widget order wins: click Vein Miner picks Vein Miner: ON ahead of Vein Miner All
        // Blocks.
        Button button = MC.screen == null ? null
                : MC.screen.renderables.stream().filter(b -> b.isVisible() && b.getMessage().getString().startsWith(label)).findFirst().orElse(null);
        if (button == null) System.out.println("no button: " + label);
        else button.onPress();
    }

    private static void look(ServerLevel level, ServerPlayer player) {
        level.blocks.entrySet().stream()
                .sorted(Map.Entry.comparingByKey(Comparator.comparingInt(BlockPos::y).thenComparingInt(BlockPos::x).thenComparingInt(BlockPos::z)))
                .forEach(entry -> System.out.println("block " + entry.getKey() + " " + entry.getValue().getBlock().id));
        for (ItemEntity item : level.items) System.out.println("item " + item.pos() + " " + item.item());
        for (ExperienceOrb orb : level.orbs) System.out.println("orb " + orb.pos() + " xp " + orb.value());
        level.noted.forEach(System.out::println);
        System.out.println("inventory " + Arrays.stream(player.getInventory().items).filter(stack -> !stack.isEmpty()).map(ItemStack::toString).toList());
        System.out.println("xp " + player.totalExperience);
        ItemStack hand = player.getMainHandItem();
        System.out.println("hand " + (hand.isEmpty() ? "air" : hand.item + (hand.isDamageableItem() ? " damage " + hand.getDamageValue() + "/" + hand.getMaxDamage() : "")));
        if (MC.screen == null) {
            System.out.println("no screen");
            return;
        }
        GuiGraphics graphics = new GuiGraphics();
        MC.screen.m_88315_(graphics, 0, 0, 0);
        System.out.println("screen");
        graphics.drawn.forEach(System.out::println);
    }
}
