// Minecraft stand-in: EntityAttributeInstance.
package net.minecraft;

import java.util.*;

public class class_1324 {
	private final Map<class_2960, class_1322> modifiers = new HashMap<>();

	public void method_6200(class_2960 id) { modifiers.remove(id); }

	public void method_26837(class_1322 modifier) {
		if (modifiers.putIfAbsent(modifier.id(), modifier) != null) { throw new IllegalArgumentException("Modifier is already applied"); }
	}

	/**
	 * Sums the modifiers only; Minecraft adds a base value, applies operations and clamps.
	 */
	public double value() { return modifiers.values().stream().mapToDouble(class_1322::value).sum(); }
}
