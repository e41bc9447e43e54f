package net.melvitra.qolmod;

/**
 * Gemeinsamer Start des Forge-Builds. QolModForge ruft init() auf, nachdem der Mod-Bus bei Architectury
 * registriert ist.
 */
public class QolMod {
    public static void init() {
        // Config zuerst laden, dann den Empfänger für die V-Taste und den Abbau-Handler registrieren
        ModConfigs.init();
        NetworkHandler.init();
        VeinMinerHandler.init();
    }
}
