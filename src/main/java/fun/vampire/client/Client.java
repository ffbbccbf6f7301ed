/*
 * Mod-wide entry point that creates a shared logger tagged with the mod id and logs one greeting
 * at startup.
 */
package fun.vampire.client;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Client implements ModInitializer {
	public static final String MOD_ID = "client";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric world!");
	}
}
