// The example that plays a dedicated server.
package net.minecraft.server;

import net.minecraft.*;

public class Main {
	/**
	 * Unlike Minecraft's entry point, no dedicated server starts; one world is built in memory,
	 * and the mod's effects on a tagged wither and a plain zombie are printed.
	 */
	public static void main(String[] args) {
		MinecraftServer server = new MinecraftServer();
		class_3218 world = new class_3218(server);
		class_1308 wither = new class_1308(new class_1299<>("minecraft:entities/wither", "boss_regen:has_regen",
				"boss_regen:has_persistence", "boss_regen:has_armor_scaling", "boss_regen:has_loot_chest"), world, 0, 64, 0, 300);
		class_1308 zombie = new class_1308(new class_1299<>("minecraft:entities/zombie"), world, 9, 64, 0, 20);
		class_1657 near = new class_1657(world, 10, 64, 0);
		new class_1657(world, 500, 64, 0);
		wither.method_5980(near);
		wither.method_5773();
		print(server.method_3760().method_14574() + " players: wither armor " + wither.method_5996(class_5134.field_23724).value()
				+ ", toughness " + wither.method_5996(class_5134.field_23725).value());
		wither.damage(new class_1282(), 200);
		for (int i = 0; i < 5; i++) {
			wither.method_5773();
		}
		print("Hit, 5 ticks with a player near: health " + wither.method_6032());
		world.entities.remove(near);
		int ticks = 0;
		for (; wither.method_6032() < 300 && ticks < 500; ticks++) {
			wither.method_5773();
		}
		print("Player gone: health " + wither.method_6032() + " after " + ticks + " ticks, has a target: " + (wither.target != null));
		print("Persistent: wither " + wither.method_17326() + ", zombie " + zombie.method_17326());
		zombie.damage(new class_1282(), 20);
		print("Zombie killed, drops " + world.drops);
		wither.damage(new class_1282(), 300);
		class_2338 pos = wither.method_24515();
		print("Wither killed, drops " + world.drops + ", at its block " + world.method_8320(pos).block().name() + " on "
				+ world.method_8320(pos.method_10074()).block().name() + ", loot table " + ((class_2595) world.method_8321(pos)).lootTable);
	}

	static void print(String line) {
		System.out.println(line);
	}
}
