// Stand-in for Architectury's NetworkManager (stubs/): keeps the server's receivers by id
// and hands them what the client sends, with the local player as the sender.
package dev.architectury.networking;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public class NetworkManager {
    private static final Map<ResourceLocation, NetworkReceiver> C2S_RECEIVERS = new HashMap<>();

    public enum Side { S2C, C2S }

    @FunctionalInterface
    public interface NetworkReceiver {
        void receive(FriendlyByteBuf buf, PacketContext context);
    }

    public interface PacketContext {
        Player getPlayer();

        /** Runs the task on the server's main thread, by the end of the tick. */
        void queue(Runnable task);
    }

    /** The client's receivers (S2C) have no server to hear from here. */
    public static void registerReceiver(Side side, ResourceLocation id, NetworkReceiver receiver) {
        if (side == Side.C2S) C2S_RECEIVERS.put(id, receiver);
    }

    public static void sendToServer(ResourceLocation id, FriendlyByteBuf buf) {
        NetworkReceiver receiver = C2S_RECEIVERS.get(id);
        if (receiver == null) throw new IllegalStateException("No receiver for " + id);
        Minecraft minecraft = Minecraft.getInstance();
        receiver.receive(buf, new PacketContext() {
            @Override
            public Player getPlayer() { return minecraft.player; }

            @Override
            public void queue(Runnable task) { minecraft.serverTasks.add(task); }
        });
    }
}
