/*
 * Loads the mod's settings from a JSON file named by the mod id in the loader's config folder. If
 * no file exists, it first writes a pretty-printed file of defaults. getConfig returns whatever
 * the last load left, or the defaults before any load.
 */
package net.lantalor.boss_regen.config;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import net.fabricmc.loader.api.FabricLoader;
import net.lantalor.boss_regen.BossRegeneration;

public class ConfigManager {

    private static BossRegenConfig config = new BossRegenConfig();

    public static void load() {
        Path path = FabricLoader.getInstance().getConfigDir().resolve(BossRegeneration.MOD_ID + ".json");
        // Resetting before the try means any failure below leaves the defaults in place, not
        // values from an earlier load.
        config = new BossRegenConfig();
        try {
            if (Files.notExists(path)) {
                Files.createDirectories(path.getParent());
                Files.writeString(path, new GsonBuilder().setPrettyPrinting().create().toJson(config));
                return;
            }
            // Missing settings keep their defaults; an empty file reads as null
            config = Objects.requireNonNull(new Gson().fromJson(Files.readString(path), BossRegenConfig.class), "empty file");
        } catch (Exception e) {
            BossRegeneration.LOGGER.error("Could not load {}, using the defaults", path, e);
        }
    }

    public static BossRegenConfig getConfig() {
        return config;
    }
}
