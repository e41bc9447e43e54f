/*
 * Holds the mod's five on/off settings in one shared ConfigData object and mirrors it to a
 * pretty-printed JSON file in the loader's config directory. init must run first, because it fixes
 * the file location and then loads the file. Each setter changes one field and rewrites the whole
 * file at once, so the file follows the last change.
 */
package net.melvitra.smartqol;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Path;

import net.neoforged.fml.loading.FMLPaths;

// Hanterar inställningar of sparar dem till filen qolmod_config.json
public class ModConfigs {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Null until init runs, and until then load and save do nothing.
     */
    private static File configFile;
    public static ConfigData data = new ConfigData();

    // En enklare klass to hålla reda on våra on/off-switchar
    public static class ConfigData {
        public boolean veinMinerEnabled = true;
        public boolean veinMinerAllBlocks = false;
        public boolean autoSmeltEnabled = true;
        public boolean autoSmeltAllBlocks = false;
        public boolean autoPickupEnabled = true;
    }

    public static void init() {
        // setupar sökvägen to config-filen on läser in givna värden
        Path path = FMLPaths.CONFIGDIR.get().resolve("qolmod_config.json");
        configFile = path.toFile();
        load();
    }

    // Laddar in inställningarna from disk
    public static void load() {
        // A missing file is not an error: the defaults already in data are written out, which
        // creates the file.
        if (configFile == null || !configFile.exists()) {
            save();
            return;
        }
        try (FileReader reader = new FileReader(configFile)) {
            // Keys absent from the file keep ConfigData's defaults, because Gson builds the object
            // with its no-argument constructor.
            ConfigData loadedData = GSON.fromJson(reader, ConfigData.class);
            // An empty file parses to null, so the current data is kept.
            if (loadedData != null) {
                data = loadedData;
            }
        } catch (Exception e) {
            // Malformed JSON is only printed, and the previous settings stay in memory.
            e.printStackTrace();
        }
    }

    // Skriver nuvarande inställningar till disk
    public static void save() {
        if (configFile == null) return;
        try {
            // Creates the config directory if needed, so the first save on a fresh setup can open
            // the file.
            if (!configFile.getParentFile().exists()) {
                configFile.getParentFile().mkdirs();
            }
            try (FileWriter writer = new FileWriter(configFile)) {
                GSON.toJson(data, writer);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // Simple getters on setters som sparar automatiskt varje gång en switch flippas


    public static boolean isAutoPickupEnabled() { return data.autoPickupEnabled; }
    /**
     * A failed write is only printed, and the in-memory value still changes.
     */
    public static void setAutoPickupEnabled(boolean enabled) { data.autoPickupEnabled = enabled; save(); }

    public static boolean isVeinMinerEnabled() { return data.veinMinerEnabled; }
    public static void setVeinMinerEnabled(boolean enabled) { data.veinMinerEnabled = enabled; save(); }

    public static boolean isVeinMinerAllBlocks() { return data.veinMinerAllBlocks; }
    public static void setVeinMinerAllBlocks(boolean enabled) { data.veinMinerAllBlocks = enabled; save(); }

    public static boolean isAutoSmeltEnabled() { return data.autoSmeltEnabled; }
    public static void setAutoSmeltEnabled(boolean enabled) { data.autoSmeltEnabled = enabled; save(); }

    public static boolean isAutoSmeltAllBlocks() { return data.autoSmeltAllBlocks; }
    public static void setAutoSmeltAllBlocks(boolean enabled) { data.autoSmeltAllBlocks = enabled; save(); }
}
