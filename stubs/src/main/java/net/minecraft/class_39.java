// Minecraft stand-in: LootTables.
package net.minecraft;

public class class_39 {
	public static final class_5321<class_52> field_844 = new class_5321<>(class_2960.parse("minecraft:loot_table"), class_2960.parse("minecraft:empty"));
}
