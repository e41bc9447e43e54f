/*
 * Server side of the V-key state: it registers a client-to-server receiver for VEIN_MINE_PACKET
 * that reads one boolean and stores it under the sender's UUID in PLAYER_PRESSING_V.
 * VeinMinerHandler reads that map each time a block breaks.
 */
package net.melvitra.qolmod;

import dev.architectury.networking.NetworkManager;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.resources.ResourceLocation;

public class NetworkHandler {
    public static final ResourceLocation VEIN_MINE_PACKET = new ResourceLocation("qolmod", "vein_mine_packet");

    // Welche Spieler gerade die V-Taste halten (nur im RAM, nicht in der Config)
    public static final Map<UUID, Boolean> PLAYER_PRESSING_V = new HashMap<>();

    public static void init() {
        NetworkManager.registerReceiver(NetworkManager.Side.C2S, VEIN_MINE_PACKET, (buf, context) -> {
            // The boolean is read right away, while the buffer is still available, before the map
            // update is queued.
            boolean isPressed = buf.readBoolean();
            context.queue(() -> {
                PLAYER_PRESSING_V.put(context.getPlayer().m_20148_(), isPressed);
            });
        });
    }
}
