package net.melvitra.smartqol;

import net.neoforged.neoforge.network.PacketDistributor;

// Skickar information from klienten (spelaren) to servern on keybinds
public class NetworkHandlerClient {
    /**
     * The server keeps only the latest value per player. A press that is never followed by a
     * release leaves vein mining armed.
     */
    public static void sendVState(boolean isPressed) {
        // Use the static PacketDistributor.sendToServer() method
        PacketDistributor.sendToServer(new VeinMinePayload(isPressed));
    }
}
