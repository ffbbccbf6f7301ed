/*
 * Client-side setup that loads the config, starts the HUD manager, registers three key bindings
 * (Right Shift, C and F4) and hooks into HUD drawing, attacks and the end of every client tick.
 * The tick handler does most of the work. It reads the shared Config each tick to apply
 * fullbright, toggle sprint, toggle sneak and a held free-look perspective. Config and HUD init
 * come first because the callbacks registered after them read ConfigManager and HudManager. The
 * public static fields are state other code can read, and the private ones carry state from one
 * tick to the next.
 */
package fun.vampire.client.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class ClientClient implements ClientModInitializer {
    /**
     * Assigned once in onInitializeClient and null before it runs.
     */
    public static net.minecraft.class_304 menuKey;
    public static net.minecraft.class_304 zoomKey;
    public static net.minecraft.class_304 perspectiveKey;

    /**
     * Updated only when method_1558 returns non-null, so it keeps the previous value after that
     * call starts returning null.
     */
    public static net.minecraft.class_642 lastServerData = null;
    /**
     * True only while the effect on the player was added by this code, so turning fullbright off
     * never removes an effect that came from elsewhere.
     */
    public static boolean addedFullbrightNightVision = false;

    /**
     * Free-look angles built up while the perspective key is held; they start equal to the
     * player's angles on the first held tick.
     */
    public static float perspectiveYaw = 0.0f;
    public static float perspectivePitch = 0.0f;
    /**
     * Player angles captured on the first held tick; the player is snapped back to these every
     * tick, so free-look does not turn the player.
     */
    private static float lockYaw = 0.0f;
    private static float lockPitch = 0.0f;
    private static boolean wasPerspectiveActive = false;
    private static boolean sneakHeldByToggle = false;

    @Override
    public void onInitializeClient() {
        // Initialize Config
        fun.vampire.client.client.config.ConfigManager.init();

        // Initialize HUD Manager
        fun.vampire.client.client.hud.HudManager.init();

        // Register Keys
        menuKey = net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper.registerKeyBinding(
                new net.minecraft.class_304("key.vampireclient.menu", GLFW.GLFW_KEY_RIGHT_SHIFT, net.minecraft.class_304.class_11900.field_62556)
        );
        zoomKey = net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper.registerKeyBinding(
                new net.minecraft.class_304("key.vampireclient.zoom", GLFW.GLFW_KEY_C, net.minecraft.class_304.class_11900.field_62556)
        );
        perspectiveKey = net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper.registerKeyBinding(
                new net.minecraft.class_304("key.vampireclient.perspective", GLFW.GLFW_KEY_F4, net.minecraft.class_304.class_11900.field_62556)
        );

        // Register Render HUD Callback
        net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback.EVENT.register((drawContext, tickCounter) -> {
            fun.vampire.client.client.hud.HudManager.drawAll(drawContext);
        });

        // Register Attack Callback for Combo Hook
        net.fabricmc.fabric.api.event.player.AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            // Counts a hit only when method_8608 holds for the world and the attacker's
            // method_5667 equals the local player's; field_5811 is returned either way.
            if (world.method_8608() && player.method_5667().equals(net.minecraft.class_310.method_1551().field_1724.method_5667())) {
                fun.vampire.client.client.hud.impl.ComboHudElement.registerHit(entity.method_5628());
            }
            return net.minecraft.class_1269.field_5811;
        });

        // Client Tick listener to check keys & capture server state
        net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.method_1558() != null) {
                lastServerData = client.method_1558();
            }

            // With no player there is nothing to update, and the flag resets so a later player is
            // not stripped of an effect this code never gave it.
            if (client.field_1724 == null) {
                addedFullbrightNightVision = false;
                return;
            }

            // Handle Fullbright (Night Vision)
            fun.vampire.client.client.config.Config config = fun.vampire.client.client.config.ConfigManager.getConfig();
            if (config.fullbrightActive) {
                // Re-adds the effect (100000 ticks, amplifier 0) whenever it is missing, so it
                // comes back after being cleared.
                if (!client.field_1724.method_6059(net.minecraft.class_1294.field_5925)) {
                    client.field_1724.method_6092(new net.minecraft.class_1293(net.minecraft.class_1294.field_5925, 100000, 0, false, false, false));
                    addedFullbrightNightVision = true;
                }
            } else {
                if (addedFullbrightNightVision) {
                    client.field_1724.method_6016(net.minecraft.class_1294.field_5925);
                    addedFullbrightNightVision = false;
                }
            }

            // Handle Menu Keys
            while (menuKey.method_1436()) {
                client.method_1507(new fun.vampire.client.client.gui.ClickGuiScreen());
            }

            // Handle Toggle Sprint
            if (config.toggleSprint && client.field_1724.field_3913.method_20622() && !client.field_1724.method_5715() && !client.field_1724.method_5765()) {
                client.field_1724.method_5728(true);
            }

            // Handle Toggle Sneak
            if (config.toggleSneak) {
                // Set on every tick while the option is on, and let go once when it is turned off.
                client.field_1690.field_1832.method_23481(true);
                // Releasing only when this flag is set means a sneak pressed by hand is left alone
                // while the option is off.
                sneakHeldByToggle = true;
            } else if (sneakHeldByToggle) {
                client.field_1690.field_1832.method_23481(false);
                sneakHeldByToggle = false;
            }

            // Handle Perspective Key
            boolean isPerspectivePressed = perspectiveKey.method_1434();
            // Overwritten every tick from the key state, so this config flag mirrors whether the
            // key is held, not a saved choice.
            config.perspectiveActive = isPerspectivePressed;

            if (isPerspectivePressed) {
                // First held tick: capture the lock angles, seed the free-look angles and switch
                // perspective with field_26665.
                if (!wasPerspectiveActive) {
                    lockYaw = client.field_1724.method_36454();
                    lockPitch = client.field_1724.method_36455();
                    perspectiveYaw = lockYaw;
                    perspectivePitch = lockPitch;
                    wasPerspectiveActive = true;
                    client.field_1690.method_31043(net.minecraft.class_5498.field_26665);
                } else {
                    // Later held ticks add any turn since the last snap to the free-look angles
                    // and then reset the player. Example: lockYaw 90 and player yaw now 100 give
                    // dyaw 10, so perspectiveYaw goes from 90 to 100 and the player's yaw returns
                    // to 90.
                    float dyaw = client.field_1724.method_36454() - lockYaw;
                    float dpitch = client.field_1724.method_36455() - lockPitch;
                    perspectiveYaw += dyaw;
                    perspectivePitch += dpitch;

                    client.field_1724.method_36456(lockYaw);
                    client.field_1724.method_36457(lockPitch);
                }
            } else if (wasPerspectiveActive) {
                // On release, perspective is set to field_26664 and the flag is cleared, so this
                // runs only on the first tick after release.
                client.field_1690.method_31043(net.minecraft.class_5498.field_26664);
                wasPerspectiveActive = false;
            }
        });
    }
}
