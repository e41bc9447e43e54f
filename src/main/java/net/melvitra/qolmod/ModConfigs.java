/*
 * Keeps the mod's feature toggles in a static, in-memory ConfigData and mirrors them to a
 * pretty-printed JSON file in the platform config folder. init must run first: it resolves the
 * file path and calls load, which reads the file into data or, if no file exists yet, writes the
 * current values out. Each setter changes its field and then saves the whole object at once, so
 * the file follows every change. Before init, configFile is null, so save does nothing and load
 * falls through to that no-op save.
 */
package net.melvitra.qolmod;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dev.architectury.platform.Platform;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Path;

public class ModConfigs {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Stays null until init runs; load and save both check it, so calls made before init touch no
     * file.
     */
    private static File configFile;

    // Wir halten die Daten im RAM, und syncen sie per Code mit der Datei
    public static ConfigData data = new ConfigData();

    public static class ConfigData {
        // DEFAULTWERTE: Alles ist AN, außer den "Alle Blöcke"-Optionen
        public boolean veinMinerEnabled = true;
        public boolean veinMinerAllBlocks = false;
        public boolean autoSmeltEnabled = true;
        public boolean autoSmeltAllBlocks = false;
        public boolean autoPickupEnabled = true;
    }

    // --- LADEN UND SPEICHERN ---

    public static void init() {
        Path path = Platform.getConfigFolder().resolve("qolmod_config.json");
        configFile = path.toFile();
        load();
    }

    public static void load() {
        if (configFile == null || !configFile.exists()) {
            // On first run data still holds the field initializers, so the new file contains the
            // defaults.
            save(); // Wenn keine Datei da ist, erstelle eine mit den Defaults
            return;
        }

        try (FileReader reader = new FileReader(configFile)) {
            // Gson builds the object through ConfigData's no-arg constructor, so a key missing
            // from the JSON keeps its default value.
            ConfigData loadedData = GSON.fromJson(reader, ConfigData.class);
            // fromJson returns null for an empty file; the current data is kept in that case
            // instead of being replaced by null.
            if (loadedData != null) {
                data = loadedData;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void save() {
        if (configFile == null) return; // Noch nicht initialisiert

        try {
            // The config folder may not exist yet, and FileWriter would fail without it.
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

    // --- GETTER & SETTER (API für deine anderen Klassen) ---

    public static boolean isVeinMinerEnabled() { return data.veinMinerEnabled; }
    /**
     * Every setter writes the full file, so toggling several options means several writes.
     */
    public static void setVeinMinerEnabled(boolean value) { data.veinMinerEnabled = value; save(); }

    public static boolean isVeinMinerAllBlocks() { return data.veinMinerAllBlocks; }
    public static void setVeinMinerAllBlocks(boolean value) { data.veinMinerAllBlocks = value; save(); }

    public static boolean isAutoSmeltEnabled() { return data.autoSmeltEnabled; }
    public static void setAutoSmeltEnabled(boolean value) { data.autoSmeltEnabled = value; save(); }

    public static boolean isAutoSmeltAllBlocks() { return data.autoSmeltAllBlocks; }
    public static void setAutoSmeltAllBlocks(boolean value) { data.autoSmeltAllBlocks = value; save(); }

    public static boolean isAutoPickupEnabled() { return data.autoPickupEnabled; }
    public static void setAutoPickupEnabled(boolean value) { data.autoPickupEnabled = value; save(); }
}
