package net.lantalor.boss_regen.mixin;

import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.lantalor.boss_regen.BossRegeneration;
import net.lantalor.boss_regen.compat.HardcoreRevivalCompat;
import net.lantalor.boss_regen.config.ConfigManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class BossRegenMixin {

	@Unique
	private static final class_6862<class_1299<?>> HAS_REGEN =
			class_6862.method_40092(class_7924.field_41266, class_2960.method_60655(BossRegeneration.MOD_ID, "has_regen"));

	@Unique
	private static final float HEAL_PER_TICK = 10.0F;

	/**
	 * Once set, healing continues every tick until full, even if players come back in range.
	 */
	@Unique
	private boolean bossRegen$isHealingToFull = false;

	/**
	 * Runs at the tail, after the entity's own tick logic. While not healing, the player search
	 * repeats every tick.
	 */
	@Inject(method = "method_5773", at = @At("TAIL"))
	private void restoreBossHealthIfNoPlayersNearby(CallbackInfo ci) {
		class_1309 entity = (class_1309) (Object) this;

		// Only run on server side
		if (entity.method_37908().method_8608() || !entity.method_5805()) {
			return;
		}

		// Only apply to entities with the has_regen tag
		if (!entity.method_5864().method_20210(HAS_REGEN)) {
			return;
		}

		// State 1: If boss is at full health, reset the regeneration state
		if (this.bossRegen$isHealingToFull) {
			if (entity.method_6032() >= entity.method_6063()) {
				this.bossRegen$isHealingToFull = false;
			} else {
				entity.method_6025(HEAL_PER_TICK);
			}
			return;
		}

		// State 2: Boss is not at full health, check player proximity
		if (entity.method_6032() < entity.method_6063()) {
			class_238 searchBox = entity.method_5829().method_1014(ConfigManager.getConfig().detectionRadius);

			// Check for valid players nearby (not dead and not knocked out by Hardcore Revival)
			List<? extends class_1657> nearbyActivePlayers = entity.method_37908().method_8390(
					class_1657.class,
					searchBox,
					player -> player.method_5805() && !HardcoreRevivalCompat.isPlayerKnockedOut(player)
			);

			// Only an empty list starts healing. Dead or knocked-out players inside the radius do
			// not prevent it.
			if (nearbyActivePlayers.isEmpty()) {
				// Transition into State 1
				this.bossRegen$isHealingToFull = true;
				entity.method_6025(HEAL_PER_TICK);

				// Clear aggro if it's a mob
				if (entity instanceof class_1308 mob) {
					mob.method_5980(null);
				}
			}
		}
	}
}
