// Minecraft stand-in: World.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

public class class_1937 {
	public final List<class_1309> entities = new ArrayList<>();
	public final List<class_5321<class_52>> drops = new ArrayList<>();
	private final Map<class_2338, class_2680> blocks = new HashMap<>();
	private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
	private final class_5819 random = new class_5819();
	private final MinecraftServer server;

	public class_1937(MinecraftServer server) { this.server = server; }
	public boolean method_8608() { return server == null; }
	public MinecraftServer method_8503() { return server; }

	public <T extends class_1309> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> filter) {
		return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> e.method_5829().intersects(box) && filter.test(e)).toList();
	}

	/**
	 * Unset positions read as air here, not as generated terrain.
	 */
	public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.AIR.method_9564()); }

	/**
	 * Always succeeds here, while Minecraft can refuse a change.
	 */
	public boolean method_8501(class_2338 pos, class_2680 state) {
		blocks.put(pos, state);
		if (state.block() == class_2246.field_10034) { blockEntities.put(pos, new class_2595()); }
		return true;
	}

	public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
	public int method_31600() { return 320; }
	public class_5819 method_8409() { return random; }
}
