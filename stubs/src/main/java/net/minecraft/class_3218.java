// Minecraft stand-in: ServerWorld.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
	public class_3218(MinecraftServer server) {
		super(server);
		// Unlike Minecraft, registers itself with server.
		server.worlds.add(this);
	}
}
