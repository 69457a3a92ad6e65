// Hardcore Revival stand-in: HardcoreRevivalAPI.
package net.blay09.mods.hardcorerevival.api;

import java.util.*;

import net.minecraft.class_1657;

public class HardcoreRevivalAPI {
	public static final Set<class_1657> KNOCKED_OUT = new HashSet<>();

	/**
	 * Only this set decides knocked-out state here, not lethal damage as in the mod.
	 */
	public static boolean isKnockedOut(class_1657 player) { return KNOCKED_OUT.contains(player); }
}
