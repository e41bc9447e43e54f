package net.melvitra.smartqol;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

// Hur en server tar emot information from spelare on deras key-status
@EventBusSubscriber(modid = QolMod.MOD_ID, bus = EventBusSubscriber.Bus.GAME)
public class NetworkHandler {

    // En map som håller koll on vilka spelare som håller inne `V`-tangenten.
    // Nyckel = Spelarens UUID, värde = True/False to trycket.
    public static final Map<UUID, Boolean> PLAYER_PRESSING_V = new HashMap<>();

    // This function runs when a packet arrives from the client
    public static void handleData(VeinMinePayload payload, IPayloadContext context) {
        // Ensure that the operation runs on the server's main thread.
        context.enqueueWork(() -> {
            // Record the player's V-key status based on the information received in the packet.
            PLAYER_PRESSING_V.put(context.player().getUUID(), payload.isPressed());
        });
    }

    // Cleanup: When a player logs out, remove their data from the map
    @SubscribeEvent
    public static void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
        // Without this, a player who logs out while holding the key would still count as pressing
        // it at the next login.
        PLAYER_PRESSING_V.remove(event.getEntity().getUUID());
    }
}
