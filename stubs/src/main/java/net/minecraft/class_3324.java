// Minecraft stand-in: PlayerManager.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public record class_3324(MinecraftServer server) {
	/**
	 * Counts player entities, not connected players.
	 */
	public int method_14574() { return (int) server.worlds.stream().flatMap(world -> world.entities.stream()).filter(e -> e instanceof class_1657).count(); }
}
