// Minecraft stand-in: MinecraftServer.
package net.minecraft.server;

import java.util.*;

import net.minecraft.*;

public class MinecraftServer {
	public final List<class_3218> worlds = new ArrayList<>();

	/**
	 * Returns a new instance on each call, unlike Minecraft.
	 */
	public class_3324 method_3760() { return new class_3324(this); }
}
