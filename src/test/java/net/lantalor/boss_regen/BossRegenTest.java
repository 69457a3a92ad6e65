/*
 * Runs the mod against the stub Minecraft classes, with each test on a fresh server world. The
 * helpers spawn 100-health mobs at (0, 64, 0), typed with either all four boss_regen tags or none.
 * healthAfterTick damages a mob, ticks it once and reads its health. The config test expects the
 * defaults file to exist before it runs.
 */
package net.lantalor.boss_regen;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;

import net.blay09.mods.hardcorerevival.api.HardcoreRevivalAPI;
import net.lantalor.boss_regen.config.ConfigManager;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class BossRegenTest {
	static final class_1299<?> BOSS = new class_1299<>("t:boss", "boss_regen:has_regen", "boss_regen:has_persistence",
			"boss_regen:has_armor_scaling", "boss_regen:has_loot_chest");
	static final class_1299<?> MOB = new class_1299<>("t:mob");
	final class_3218 world = new class_3218(new MinecraftServer());

	class_1308 spawn(class_1299<?> type) {
		return new class_1308(type, world, 0, 64, 0, 100);
	}

	class_1657 player(double x) {
		return new class_1657(world, x, 64, 0);
	}

	float healthAfterTick(class_1308 mob, float damage) {
		mob.damage(new class_1282(), damage);
		mob.method_5773();
		return mob.method_6032();
	}

	@Test
	void configIsWrittenAndReadAndKeepsDefaultsOnBadFiles() throws Exception {
		Path file = Path.of("config/boss_regen.json");
		assertEquals("{\n  \"detectionRadius\": 100.0,\n  \"armorBonusPerExtraPlayer\": 8.0,\n  \"toughnessBonusPerExtraPlayer\": 4.0\n}",
				Files.readString(file));
		try {
			// The one-setting file keeps 8 for armor, while the bare "{" fails to parse, so load
			// falls back to 100 for the radius.
			for (String text : new String[] {"{\"detectionRadius\": 5}", "{"}) {
				Files.writeString(file, text);
				ConfigManager.load();
				assertEquals(text.length() > 1 ? 5 : 100, ConfigManager.getConfig().detectionRadius);
				assertEquals(8, ConfigManager.getConfig().armorBonusPerExtraPlayer);
			}
		} finally {
			// Deleting the file and then loading writes a fresh defaults file for later runs.
			Files.delete(file);
			ConfigManager.load();
		}
	}

	@Test
	void bossHealsToFullWhileNoActivePlayerIsNear() {
		class_1308 boss = spawn(BOSS);
		boss.method_5980(player(150));
		// 25 damage leaves 75 while the only player is 150 away, beyond the 100 radius; the tick
		// heals 10 to reach 85, and the test expects the target to be cleared.
		assertEquals(85, healthAfterTick(boss, 25));
		assertNull(boss.target);
		class_1657 near = player(50);
		assertEquals(95, healthAfterTick(boss, 0));
		assertEquals(100, healthAfterTick(boss, 0));
		// A player 50 away holds the boss at 50, but once that player is knocked out, or killed by
		// 20 damage, it no longer counts, so those bosses heal from 50 to 60.
		assertEquals(50, healthAfterTick(spawn(BOSS), 50));
		HardcoreRevivalAPI.KNOCKED_OUT.add(near);
		assertEquals(60, healthAfterTick(spawn(BOSS), 50));
		HardcoreRevivalAPI.KNOCKED_OUT.clear();
		near.damage(new class_1282(), 20);
		assertEquals(60, healthAfterTick(spawn(BOSS), 50));
		assertEquals(50, healthAfterTick(spawn(MOB), 50));
	}

	@Test
	void armorIsRebuiltForThePlayersOnlineEverySecond() {
		class_1308 boss = spawn(BOSS);
		class_1657 leaving = player(500);
		player(500);
		player(500);
		boss.method_5773();
		// All players stand far outside the radius, so only the online count can raise armor; with
		// two players left, 8 armor and 4 toughness match one extra player.
		world.entities.remove(leaving);
		boss.field_6012 = 20;
		boss.method_5773();
		assertEquals(8, boss.method_5996(class_5134.field_23724).value());
		assertEquals(4, boss.method_5996(class_5134.field_23725).value());
	}

	@Test
	void onlyTaggedMobsArePersistent() {
		assertTrue(spawn(BOSS).method_17326());
		assertFalse(spawn(MOB).method_17326());
	}

	@Test
	void bossLeavesAChestInsteadOfDrops() {
		// Both mobs die from 100 damage; only the plain mob's loot table reaches the drops, while
		// the boss leaves a chest holding its table on cobblestone.
		spawn(BOSS).damage(new class_1282(), 100);
		spawn(MOB).damage(new class_1282(), 100);
		class_2338 pos = new class_2338(0, 64, 0);
		assertEquals(class_2246.field_10445, world.method_8320(pos.method_10074()).block());
		assertEquals(BOSS.lootTable, ((class_2595) world.method_8321(pos)).lootTable);
		assertEquals("[t:mob]", world.drops.toString());
	}
}
