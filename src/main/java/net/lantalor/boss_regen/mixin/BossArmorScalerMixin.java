/*
 * Injected at the head of every tick of the targeted entity class, it raises armor and toughness
 * of tagged entities as the server's player count grows. Once per 20 ticks on the server, it reads
 * the player count and the two configured per-player bonuses, removes the modifiers it added on an
 * earlier pass by their fixed ids, then adds new modifiers carrying the current totals. Because
 * each pass rebuilds the bonus from scratch, it follows players joining and leaving within about a
 * second.
 */
package net.lantalor.boss_regen.mixin;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.lantalor.boss_regen.BossRegeneration;
import net.lantalor.boss_regen.config.ConfigManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class BossArmorScalerMixin {

	/**
	 * Only entity types listed in this tag of the mod namespace are scaled; all others leave after
	 * the tag check.
	 */
	@Unique
	private static final class_6862<class_1299<?>> HAS_ARMOR_SCALING =
			class_6862.method_40092(class_7924.field_41266, class_2960.method_60655(BossRegeneration.MOD_ID, "has_armor_scaling"));

	/**
	 * Fixed ids let each pass remove exactly the modifier it added before, so bonuses are
	 * replaced, not stacked.
	 */
	@Unique
	private static final class_2960 ARMOR_MODIFIER_ID =
			class_2960.method_60655(BossRegeneration.MOD_ID, "boss_armor_scaling");

	@Unique
	private static final class_2960 TOUGHNESS_MODIFIER_ID =
			class_2960.method_60655(BossRegeneration.MOD_ID, "boss_toughness_scaling");

	@Shadow
	public abstract class_1324 method_5996(class_6880<class_1320> attribute);

	@Inject(method = "method_5773", at = @At("HEAD"))
	private void scaleBossArmor(CallbackInfo ci) {
		// The tick counter modulo 20 lets only counters 0, 20, 40 and so on pass, spreading the
		// work to once per second.
		class_1309 entity = (class_1309) (Object) this;

		// Only run on server side, every second (20 ticks)
		if (entity.method_37908().method_8608() || entity.field_6012 % 20 != 0) {
			return;
		}

		// Only apply to entities with the has_armor_scaling tag
		if (!entity.method_5864().method_20210(HAS_ARMOR_SCALING)) {
			return;
		}

		// Get the current number of players on the server
		if (entity.method_37908().method_8503() == null) {
			return;
		}

		int playerCount = entity.method_37908().method_8503().method_3760().method_14574();

		// Calculate armor and toughness bonus (subtract 1 so first player gives 0 bonus)
		double armorPerExtraPlayer = ConfigManager.getConfig().armorBonusPerExtraPlayer;
		double toughnessPerExtraPlayer = ConfigManager.getConfig().toughnessBonusPerExtraPlayer;

		// With 3 players and the defaults, (3 - 1) * 8.0 = 16 armor and (3 - 1) * 4.0 = 8
		// toughness; one player gives 0, and zero players gives a negative total that the checks
		// below skip.
		double totalBonusArmor = (playerCount - 1) * armorPerExtraPlayer;
		double totalBonusToughness = (playerCount - 1) * toughnessPerExtraPlayer;

		class_1324 armorAttribute = this.method_5996(class_5134.field_23724);
		class_1324 toughnessAttribute = this.method_5996(class_5134.field_23725);

		// If either attribute is missing, it returns before touching the other, so the two bonuses
		// change together.
		if (armorAttribute == null || toughnessAttribute == null) {
			return;
		}

		// Remove old modifiers if they exist
		armorAttribute.method_6200(ARMOR_MODIFIER_ID);
		// Removal runs before the positive checks, so when the count falls to 1 the old bonus is
		// cleared and nothing is re-added.
		toughnessAttribute.method_6200(TOUGHNESS_MODIFIER_ID);

		// Only add modifiers if there's actually a bonus
		if (totalBonusArmor > 0) {
			class_1322 armorModifier = new class_1322(
					ARMOR_MODIFIER_ID,
					totalBonusArmor,
					class_1322.class_1323.field_6328
			);
			armorAttribute.method_26837(armorModifier);
		}

		if (totalBonusToughness > 0) {
			class_1322 toughnessModifier = new class_1322(
					TOUGHNESS_MODIFIER_ID,
					totalBonusToughness,
					class_1322.class_1323.field_6328
			);
			toughnessAttribute.method_26837(toughnessModifier);
		}
	}
}
