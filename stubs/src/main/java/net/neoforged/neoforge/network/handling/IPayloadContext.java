// Stand-in for NeoForge's IPayloadContext (stubs/).
package net.neoforged.neoforge.network.handling;

import net.minecraft.world.entity.player.Player;

public interface IPayloadContext {
    /** The player who sent the payload. */
    Player player();

    /** Runs the task on the server's main thread, by the end of the tick. */
    void enqueueWork(Runnable task);
}
