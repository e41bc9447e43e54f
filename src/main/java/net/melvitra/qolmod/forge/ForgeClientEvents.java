/*
 * Defines two client key mappings and registers them with the key-mapping event. At the end of
 * each client tick, it sends changes in the vein key's boolean state to NetworkHandlerClient and
 * opens QoLConfigScreen for the config key.
 */
package net.melvitra.qolmod.forge;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.melvitra.qolmod.NetworkHandlerClient;
import net.melvitra.qolmod.QoLConfigScreen;
import org.lwjgl.glfw.GLFW;

public class ForgeClientEvents {

    public static final KeyMapping VEIN_KEY = new KeyMapping(
        "key.qolmod.vein", GLFW.GLFW_KEY_V, "category.qolmod");

    public static final KeyMapping CONFIG_KEY = new KeyMapping(
        "key.qolmod.config", GLFW.GLFW_KEY_J, "category.qolmod");

    public static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(VEIN_KEY);
        event.register(CONFIG_KEY);
    }

    /**
     * Holds the last value sent, so a packet goes out only when the state changes, for example
     * false to true, not on every tick.
     */
    private static boolean lastState = false;

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Client ticks fire in START and END phases, so filtering to END runs this check once per
        // tick.
        if (event.phase != TickEvent.Phase.END) return;

        boolean currentState = VEIN_KEY.m_90857_();
        if (currentState != lastState) {
            NetworkHandlerClient.sendVState(currentState);
            lastState = currentState;
        }

        // Loops as long as the call returns true, creating a fresh screen on each pass.
        while (CONFIG_KEY.m_90859_()) {
            Minecraft.m_91087_().m_91152_(new QoLConfigScreen());
        }
    }
}
