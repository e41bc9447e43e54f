// stubs/, not netty's code: opens netty's package-private WrappedByteBuf to the stand-in FriendlyByteBuf.
package io.netty.buffer;

public class OpenWrappedByteBuf extends WrappedByteBuf {
    public OpenWrappedByteBuf(ByteBuf buffer) { super(buffer); }
}
