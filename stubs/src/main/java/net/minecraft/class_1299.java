// Minecraft stand-in: EntityType, with the tags a data pack gives it.
package net.minecraft;

import java.util.*;

public class class_1299<T> {
	public final class_5321<class_52> lootTable;
	private final Set<class_2960> tags = new HashSet<>();

	public class_1299(String lootTable, String... tags) {
		this.lootTable = new class_5321<>(class_39.field_844.registry(), class_2960.parse(lootTable));
		for (String tag : tags) { this.tags.add(class_2960.parse(tag)); }
	}

	public boolean method_20210(class_6862<class_1299<?>> tag) { return tags.contains(tag.id()); }
}
