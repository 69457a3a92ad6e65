/*
 * Forces tagged mobs to report true from method_17326 by setting the return value at its head,
 * which cancels the original body; untagged mobs fall through to the original logic unchanged.
 */
package net.lantalor.boss_regen.mixin;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.lantalor.boss_regen.BossRegeneration;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1308.class)
public abstract class BossPersistenceMixin {

	/**
	 * Only entity types in this tag of the mod namespace are affected; which types it holds is
	 * decided outside this code.
	 */
	@Unique
	private static final class_6862<class_1299<?>> HAS_PERSISTENCE =
			class_6862.method_40092(class_7924.field_41266, class_2960.method_60655(BossRegeneration.MOD_ID, "has_persistence"));

	@Inject(method = "method_17326", at = @At("HEAD"), cancellable = true)
	private void makeBossesPersistent(CallbackInfoReturnable<Boolean> cir) {
		class_1308 entity = (class_1308) (Object) this;

		// Check if the entity type has the has_persistence tag
		if (entity.method_5864().method_20210(HAS_PERSISTENCE)) {
			cir.setReturnValue(true);
		}
	}
}
