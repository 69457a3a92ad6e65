// Minecraft stand-in: PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1309 {
	private static final class_1299<class_1657> TYPE = new class_1299<>("minecraft:empty");

	/**
	 * No game profile is needed here, unlike in Minecraft.
	 */
	public class_1657(class_1937 world, double x, double y, double z) { super(TYPE, world, x, y, z, 20); }
}
