/*
 * Client counterpart of NetworkHandler: writes one boolean into a new buffer and sends it on
 * VEIN_MINE_PACKET, so the server records this player's pressed state.
 */
package net.melvitra.qolmod;

import dev.architectury.networking.NetworkManager;

import io.netty.buffer.Unpooled;

import net.minecraft.network.FriendlyByteBuf;

public class NetworkHandlerClient {
    public static void sendVState(boolean pressed) {
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        buf.writeBoolean(pressed);
        NetworkManager.sendToServer(NetworkHandler.VEIN_MINE_PACKET, buf);
    }
}
