// Stand-in for NeoForge's PacketDistributor (stubs/): the payload goes through its registered
// codec and reaches its handler with the local player as the sender.
package net.neoforged.neoforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class PacketDistributor {
    /**
     * Delivers at once in this process, encoded and decoded through a buffer, where NeoForge sends
     * the payload over the connection to the server.
     */
    public static void sendToServer(CustomPacketPayload payload) { deliver(PayloadRegistrar.TO_SERVER.get(payload.type()), payload); }

    @SuppressWarnings("unchecked")
    private static <T extends CustomPacketPayload> void deliver(PayloadRegistrar.Registration<T> registration, CustomPacketPayload payload) {
        if (registration == null) throw new IllegalStateException("Unregistered payload type " + payload.type().id());
        Minecraft minecraft = Minecraft.getInstance();
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), minecraft.level.registryAccess());
        registration.codec().encode(buffer, (T) payload);
        registration.handler().handle(registration.codec().decode(buffer), new IPayloadContext() {
            @Override
            public Player player() { return minecraft.player; }

            @Override
            public void enqueueWork(Runnable task) { minecraft.serverTasks.add(task); }
        });
    }
}
