package net.melvitra.smartqol;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

// Huvudklassen for Smart QoL-modet
@Mod(QolMod.MOD_ID)
public class QolMod {
    public static final String MOD_ID = "qolmod";

    /**
     * The config is loaded in the constructor, so every handler sees file values before the first
     * event fires.
     */
    public QolMod(IEventBus modEventBus) {
        // Initierar config-filer on node vid uppstart
        ModConfigs.init();

        // Registrerar lyssnare for moddens original-event
        modEventBus.addListener(this::registerNetworking);
        modEventBus.register(KeyBindingHandler.ModBusEvents.class);
    }

    // Kopplar upp paket-hanteringen on lastar in modets logik
    private void registerNetworking(final RegisterPayloadHandlersEvent event) {
        // The registrar is keyed on the mod id, and the payload type must belong to that same
        // namespace.
        PayloadRegistrar registrar = event.registrar(MOD_ID);

        // Packet namn, packet codec, Function
        registrar.playToServer(
                VeinMinePayload.TYPE,
                VeinMinePayload.CODEC,
                NetworkHandler::handleData // Tells the game how to find NetworkHandler.handleData
        );
    }
}
