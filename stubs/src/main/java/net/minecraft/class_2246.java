// Minecraft stand-in: Blocks.
package net.minecraft;

/**
 * Only three blocks exist here.
 */
public class class_2246 {
	public static final class_2248 AIR = new class_2248("air", true);
	public static final class_2248 field_10034 = new class_2248("chest", false);
	public static final class_2248 field_10445 = new class_2248("cobblestone", false);
}
