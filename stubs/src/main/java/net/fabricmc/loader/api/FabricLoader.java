// Fabric Loader stand-in: the agent that loads mods, and FabricLoader.
package net.fabricmc.loader.api;

import java.io.InputStreamReader;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Path;
import java.security.ProtectionDomain;
import java.util.*;

import com.google.gson.*;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.fabricmc.loader.impl.MixinService;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class FabricLoader {
	private static final Set<String> MODS = new HashSet<>();

	/**
	 * Returns a new loader on each call, whereas Fabric returns one shared instance.
	 */
	public static FabricLoader getInstance() { return new FabricLoader(); }
	public boolean isModLoaded(String id) { return MODS.contains(id); }
	/**
	 * Relative to the working directory here; Fabric's config folder sits in the game directory.
	 */
	public Path getConfigDir() { return Path.of("config"); }

	public static void premain(String args, Instrumentation instrumentation) throws Exception {
		MixinBootstrap.init();
		JsonArray mains = new JsonArray(), datagens = new JsonArray();
		for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
			try (InputStreamReader reader = new InputStreamReader(url.openStream())) {
				JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
				MODS.add(mod.get("id").getAsString());
				array(mod, "mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
				JsonObject entrypoints = mod.has("entrypoints") ? mod.getAsJsonObject("entrypoints") : new JsonObject();
				mains.addAll(array(entrypoints, "main"));
				datagens.addAll(array(entrypoints, "fabric-datagen"));
			}
		}
		// Without the DEFAULT phase no mixin is applied
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		MixinEnvironment.getCurrentEnvironment().setSide(MixinEnvironment.Side.SERVER);
		IMixinTransformer transformer = MixinService.transformerFactory.createTransformer();
		instrumentation.addTransformer(new ClassFileTransformer() {
			public byte[] transform(ClassLoader loader, String name, Class<?> old, ProtectionDomain domain, byte[] bytes) {
				// Mixins reach only net/minecraft classes here, whereas Fabric also applies them
				// to mod classes.
				if (name == null || !name.startsWith("net/minecraft/")) { return null; }
				try {
					return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
				} catch (Throwable t) {
					t.printStackTrace();
					return null;
				}
			}
		});
		for (JsonElement main : mains) {
			((ModInitializer) create(main)).onInitialize();
		}
		for (JsonElement datagen : Boolean.getBoolean("fabric-api.datagen") ? datagens : new JsonArray()) {
			((DataGeneratorEntrypoint) create(datagen)).onInitializeDataGenerator(new FabricDataGenerator());
		}
	}

	private static JsonArray array(JsonObject object, String key) { return object.has(key) ? object.getAsJsonArray(key) : new JsonArray(); }
	private static Object create(JsonElement className) throws Exception { return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance(); }
}
