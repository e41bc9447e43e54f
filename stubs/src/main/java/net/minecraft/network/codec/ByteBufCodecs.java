// Stand-in for Minecraft's ByteBufCodecs (stubs/).
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;

/**
 * Only the boolean codec is defined here.
 */
public interface ByteBufCodecs {
    StreamCodec<ByteBuf, Boolean> BOOL = new StreamCodec<>() {
        @Override
        public void encode(ByteBuf buffer, Boolean value) { buffer.writeBoolean(value); }

        @Override
        public Boolean decode(ByteBuf buffer) { return buffer.readBoolean(); }
    };
}
