/*
 * Mod entry point that registers the mod event bus with Architectury under "qolmod" and runs the
 * shared QolMod.init. On the client only, it then wires up key registration and the tick handler.
 */
package net.melvitra.qolmod.forge;

import dev.architectury.platform.forge.EventBuses;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.melvitra.qolmod.QolMod;

@Mod("qolmod")
public class QolModForge {
    public QolModForge() {
        IEventBus eventBus = FMLJavaModLoadingContext.get().getModEventBus();

        EventBuses.registerModEventBus("qolmod", eventBus);

        QolMod.init();

        // The nested supplier keeps ForgeClientEvents and its client classes from loading on a
        // dedicated server.
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
            // Register key mappings
            eventBus.addListener(ForgeClientEvents::onRegisterKeyMappings);
            // Register tick handler
            MinecraftForge.EVENT_BUS.register(ForgeClientEvents.class);
        });
    }
}
