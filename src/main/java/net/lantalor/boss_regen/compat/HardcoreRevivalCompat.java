package net.lantalor.boss_regen.compat;

import net.blay09.mods.hardcorerevival.api.HardcoreRevivalAPI;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1657;

/**
 * Compatibility utility for Hardcore Revival integration
 */
public class HardcoreRevivalCompat {

    /**
     * Checked once when the class loads, and fixed for the rest of the session.
     */
    private static final boolean IS_MOD_LOADED = FabricLoader.getInstance().isModLoaded("hardcorerevival");

    /**
     * Check if a player is knocked out by Hardcore Revival
     *
     * @param player The player to check
     * @return true if the player is knocked out, false otherwise
     *         (also returns false if Hardcore Revival is not loaded)
     */
    public static boolean isPlayerKnockedOut(class_1657 player) {
        if (!IS_MOD_LOADED) {
            return false;
        }
        // Only reached when the mod is loaded, so the helper and its API reference are never
        // resolved otherwise.
        return HardcoreRevivalHelper.isKnockedOut(player);
    }

    /**
     * Inner class to isolate the Hardcore Revival API dependency
     * This prevents class loading errors when the mod is not installed
     */
    private static class HardcoreRevivalHelper {
        private static boolean isKnockedOut(class_1657 player) {
            return HardcoreRevivalAPI.isKnockedOut(player);
        }
    }
}
