package net.melvitra.smartqol;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.settings.KeyConflictContext;
import org.lwjgl.glfw.GLFW;

// Hanterar input för QoL-snabbtangenter
@EventBusSubscriber(modid = QolMod.MOD_ID, bus = EventBusSubscriber.Bus.GAME, value = Dist.CLIENT)
public class KeyBindingHandler {
    public static final KeyMapping OPEN_CONFIG_KEY = new KeyMapping(
            "key.qolmod.open_config", KeyConflictContext.IN_GAME, InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_J, "key.categories.qolmod"
    );
    public static final KeyMapping VEIN_MINE_KEY = new KeyMapping(
            "key.qolmod.vein_mine", KeyConflictContext.IN_GAME, InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_V, "key.categories.qolmod"
    );

    // Registrerar keybindings i spelet
    @EventBusSubscriber(modid = QolMod.MOD_ID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ModBusEvents {
        @SubscribeEvent
        public static void registerKeys(RegisterKeyMappingsEvent event) {
            event.register(OPEN_CONFIG_KEY);
            event.register(VEIN_MINE_KEY);
        }
    }

    // Upptäcker when a player presses a keybind or releases it
    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event) {
        Minecraft mc = Minecraft.getInstance();
        // Keys are ignored with no world loaded. While any screen is open, including this mod's config
        // screen, only releases pass, so a vein-mine key let go there still reaches the server.
        if (mc.level == null || (mc.screen != null && event.getAction() != GLFW.GLFW_RELEASE)) return;

        // consumeClick takes one queued press. The return stops the same key event from also being
        // checked against the vein-mine binding.
        if (OPEN_CONFIG_KEY.consumeClick()) {
            mc.setScreen(new QoLConfigScreen());
            return;
        }

        // Compares the raw GLFW key code with the binding's current key, so a rebound key still
        // works. Repeats are ignored, so the server gets only one message per press and one per
        // release.
        if (event.getKey() == VEIN_MINE_KEY.getKey().getValue()) {
            if (event.getAction() == GLFW.GLFW_PRESS) {
                NetworkHandlerClient.sendVState(true);
            } else if (event.getAction() == GLFW.GLFW_RELEASE) {
                NetworkHandlerClient.sendVState(false);
            }
        }
    }
}
