// Stand-in for Minecraft's FriendlyByteBuf (stubs/): netty's wrapper does the work.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.OpenWrappedByteBuf;

public class FriendlyByteBuf extends OpenWrappedByteBuf {
    public FriendlyByteBuf(ByteBuf source) { super(source); }
}
