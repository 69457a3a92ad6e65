package net.lantalor.boss_regen.config;

/**
 * Configuration class for Boss Health Tweaks
 */
public class BossRegenConfig {

    /**
     * Detection radius in blocks - how far to check for players
     * Default: 100 blocks
     */
    public double detectionRadius = 100.0;

    /**
     * Armor bonus per additional player on the server
     * Default: 8.0
     */
    public double armorBonusPerExtraPlayer = 8.0;

    /**
     * Armor toughness bonus per additional player on the server
     * Default: 4.0
     */
    public double toughnessBonusPerExtraPlayer = 4.0;

}
