package net.melvitra.smartqol;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

// Paketet som klienten skickar till servern när V trycks ner eller släpps
public record VeinMinePayload(boolean isPressed) implements CustomPacketPayload {
    public static final Type<VeinMinePayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(QolMod.MOD_ID, "vein_mine_packet"));

    // Ett enda boolean-värde på nätverket
    public static final StreamCodec<ByteBuf, VeinMinePayload> CODEC = StreamCodec.composite(
            ByteBufCodecs.BOOL, VeinMinePayload::isPressed, VeinMinePayload::new);

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
