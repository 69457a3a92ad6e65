// Minecraft stand-in: LivingEntity.
package net.minecraft;

import java.util.*;

public class class_1309 {
	private final class_1299<?> type;
	private final class_1937 world;
	private final double x, y, z;
	private final float maxHealth;
	private float health;
	private final Map<class_6880<class_1320>, class_1324> attributes = new HashMap<>();
	public int field_6012;

	public class_1309(class_1299<?> type, class_1937 world, double x, double y, double z, float maxHealth) {
		this.type = type;
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.maxHealth = this.health = maxHealth;
		// Construction alone adds the entity to the world, unlike in Minecraft.
		world.entities.add(this);
	}

	public void method_5773() { field_6012++; }

	/**
	 * Armor never lowers damage here, unlike in Minecraft.
	 */
	public void damage(class_1282 source, float amount) {
		health = Math.max(0, health - amount);
		if (health == 0) {
			method_16077(source, false);
			if (!(this instanceof class_1657)) { world.entities.remove(this); }
		}
	}

	public class_1937 method_37908() { return world; }
	public class_1299<?> method_5864() { return type; }
	public boolean method_5805() { return health > 0; }
	public float method_6032() { return health; }
	public float method_6063() { return maxHealth; }

	public void method_6025(float amount) {
		if (method_5805()) { health = Math.min(maxHealth, health + amount); }
	}

	public class_238 method_5829() { return new class_238(x - 0.5, y, z - 0.5, x + 0.5, y + 2, z + 0.5); }
	public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
	public class_1324 method_5996(class_6880<class_1320> attribute) { return attributes.computeIfAbsent(attribute, key -> new class_1324()); }
	public class_5321<class_52> method_5989() { return type.lootTable; }
	protected void method_16077(class_1282 source, boolean causedByPlayer) { world.drops.add(method_5989()); }
}
