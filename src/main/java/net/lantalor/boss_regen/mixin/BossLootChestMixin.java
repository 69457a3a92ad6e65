/*
 * At the head of the targeted entity's loot-dropping method, tagged entities in a server world
 * whose loot table is neither null nor class_39.field_844 get a chest in place of their normal
 * drops. The original method is cancelled, a chest is placed at the first replaceable block at or
 * above the entity, a support block is placed beneath it when that spot is replaceable, and the
 * chest is given the entity's loot table with a seed from the world's random source.
 */
package net.lantalor.boss_regen.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2595;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_39;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.lantalor.boss_regen.BossRegeneration;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class BossLootChestMixin {

	@Unique
	private static final class_6862<class_1299<?>> HAS_LOOT_CHEST =
			class_6862.method_40092(class_7924.field_41266, class_2960.method_60655(BossRegeneration.MOD_ID, "has_loot_chest"));

	@Shadow
	public abstract class_5321<class_52> method_5989();

	@Inject(method = "method_16077", at = @At("HEAD"), cancellable = true)
	private void replaceLootWithChest(class_1282 damageSource, boolean causedByPlayer, CallbackInfo ci) {
		class_1309 entity = (class_1309) (Object) this;

		if (!(entity.method_37908() instanceof class_3218 world)) {
			return;
		}

		// Only apply to entities with the has_loot_chest tag
		if (!entity.method_5864().method_20210(HAS_LOOT_CHEST)) {
			return;
		}

		class_5321<class_52> lootTableKey = this.method_5989();

		if (lootTableKey == null || lootTableKey.equals(class_39.field_844)) {
			return;
		}

		// Cancelling only after every check passes means untagged entities and excluded tables
		// keep their normal drop behavior.
		ci.cancel();

		// Find the first replaceable block going upward from entity position
		class_2338 chestPos = entity.method_24515();
		// The search ends at the first replaceable position or at the height bound from
		// method_31600, whichever comes first.
		while (!world.method_8320(chestPos).method_45474() && chestPos.method_10264() < world.method_31600()) {
			chestPos = chestPos.method_10084();
		}

		class_2338 supportPos = chestPos.method_10074();
		// A replaceable block below, as when the entity died in midair, is filled so the chest has
		// something under it.
		if (world.method_8320(supportPos).method_45474()) {
			world.method_8501(supportPos, class_2246.field_10445.method_9564());
		}

		// Place the chest
		world.method_8501(chestPos, class_2246.field_10034.method_9564());

		// Set the loot table on the chest
		if (world.method_8321(chestPos) instanceof class_2595 chest) {
			chest.method_54867(lootTableKey, world.method_8409().method_43055());
		}
	}
}
