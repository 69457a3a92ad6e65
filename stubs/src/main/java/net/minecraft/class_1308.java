// Minecraft stand-in: MobEntity.
package net.minecraft;

public class class_1308 extends class_1309 {
	public class_1309 target;

	public class_1308(class_1299<?> type, class_1937 world, double x, double y, double z, float maxHealth) { super(type, world, x, y, z, maxHealth); }
	public void method_5980(class_1309 target) { this.target = target; }
	public boolean method_17326() { return false; }
}
