// Stand-in of Minecraft's MinecraftClient: not the real game. Its run loop (method_1514) reads host
// commands from standard input, one a line, until the input ends; README.md lists them.
package net.minecraft;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.server.MinecraftServer;

public class class_310 {
    private static final Map<String, Integer> KEY_NAMES = Map.ofEntries(Map.entry("w", 87), Map.entry("a", 65),
            Map.entry("s", 83), Map.entry("d", 68), Map.entry("space", 32), Map.entry("lshift", 340),
            Map.entry("rshift", 344), Map.entry("c", 67), Map.entry("f4", 293), Map.entry("escape", 256),
            Map.entry("lmb", class_315.LEFT_BUTTON), Map.entry("rmb", class_315.RIGHT_BUTTON));
    private static class_310 instance;
    public final class_315 field_1690 = new class_315();
    public final class_761 field_1769 = new class_761();
    public final class_327 field_1772 = new class_327();
    public final class_757 field_1773 = new class_757(this);
    public final class_329 field_1705 = new class_329(this);
    private final class_765 lightmap = new class_765();
    private final class_1041 window = new class_1041();
    private final class_1144 soundManager = new class_1144();
    private final class_9779 tickCounter = new class_9779();
    public class_746 field_1724;
    public class_638 field_1687;
    /**
     * Changes only through the aim command and on joining; the game recomputes the crosshair
     * target from a ray cast every frame.
     */
    public class_239 field_1765;
    public class_437 field_1755;
    private class_425 overlay;
    private class_642 currentServerEntry;
    private class_634 networkHandler;
    private MinecraftServer server;
    private String brand = "vanilla";
    private int fps = 60;
    private int mouseX;
    private int mouseY;
    private boolean running = true;

    private class_310() {
        instance = this;
    }

    public static class_310 create() {
        return new class_310();
    }

    public static class_310 method_1551() { return instance; }
    public class_1041 method_22683() { return window; }
    public class_1144 method_1483() { return soundManager; }
    public class_642 method_1558() { return currentServerEntry; }
    public class_634 method_1562() { return networkHandler; }
    public boolean method_1496() { return server != null; }
    /**
     * Holds whatever the fps command last set, 60 at first; the game measures it from the frames
     * drawn.
     */
    public int method_47599() { return fps; }
    public void scheduleStop() { running = false; }

    public void method_1507(class_437 screen) {
        if (field_1755 != null) field_1755.method_25432();
        if (screen == null && field_1687 == null) screen = new class_442();
        field_1755 = screen;
        System.out.println("screen " + (screen == null ? "none" : screen.method_25440().getString()));
        if (screen != null) screen.method_25423(this, window.method_4486(), window.method_4502());
    }

    public void method_1514() {
        method_1507(new class_442());
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        try {
            String line;
            while (running && (line = input.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                System.out.println("> " + line);
                execute(line.split("\\s+"));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void execute(String[] args) {
        switch (args[0]) {
            case "title" -> method_1507(new class_442());
            case "loading" -> overlay = new class_425();
            case "singleplayer" -> startIntegratedServer(arg(args, 1, "overworld"), arg(args, 2, "plains"));
            case "join" -> {
                brand = rest(args, 2, "vanilla");
                class_412.method_36877(new class_500(new class_442()), this, class_639.method_2950(args[1]), new class_642("Minecraft Server", args[1]), false, null);
            }
            case "disconnect" -> disconnect(rest(args, 1, "Disconnected"));
            case "open" -> method_1507(switch (args[1]) {
                case "multiplayer" -> new class_500(field_1755);
                case "selectworld" -> new class_526(field_1755);
                default -> new class_429(field_1755);
            });
            case "window" -> {
                window.setSize(Integer.parseInt(args[1]), Integer.parseInt(args[2]));
                if (field_1755 != null) field_1755.method_25423(this, window.method_4486(), window.method_4502());
            }
            case "pos" -> field_1724.setPosition(Double.parseDouble(args[1]), Double.parseDouble(args[2]), Double.parseDouble(args[3]));
            case "look" -> {
                field_1724.method_36456(Float.parseFloat(args[1]));
                field_1724.method_36457(Float.parseFloat(args[2]));
            }
            case "health" -> field_1724.setHealth(Float.parseFloat(args[1]));
            case "hurt" -> field_1724.hurt();
            case "fire" -> field_1724.setOnFire(args[1].equals("on"));
            case "effect" -> effect(args);
            case "item" -> item(args);
            case "select" -> field_1724.method_31548().setSelectedSlot(Integer.parseInt(args[1]));
            case "entity" -> entity(args);
            case "aim" -> aim(args[1]);
            case "attack" -> doAttack();
            case "score" -> score(args);
            case "time" -> field_1687.setTimeOfDay(Long.parseLong(args[1]));
            case "fps" -> fps = Integer.parseInt(args[1]);
            case "latency" -> networkHandler.method_2871(field_1724.method_5667()).setLatency(Integer.parseInt(args[1]));
            case "players" -> networkHandler.setPlayerCount(field_1724.method_5667(), Integer.parseInt(args[1]));
            case "press", "release", "tap" -> {
                int code = KEY_NAMES.containsKey(args[1]) ? KEY_NAMES.get(args[1]) : Integer.parseInt(args[1]);
                if (!args[0].equals("release")) input(code, true);
                if (!args[0].equals("press")) input(code, false);
            }
            case "click", "up" -> {
                mouseX = Integer.parseInt(args[1]);
                mouseY = Integer.parseInt(args[2]);
                input(arg(args, 3, "0").equals("1") ? class_315.RIGHT_BUTTON : class_315.LEFT_BUTTON, args[0].equals("click"));
            }
            case "drag" -> {
                mouseX = Integer.parseInt(args[1]);
                mouseY = Integer.parseInt(args[2]);
                if (field_1755 != null) {
                    field_1755.method_25403(new class_11909(mouseX, mouseY, Integer.parseInt(arg(args, 5, "0"))), Double.parseDouble(args[3]), Double.parseDouble(args[4]));
                }
            }
            case "tick" -> {
                for (int i = Integer.parseInt(arg(args, 1, "1")); i > 0; i--) tick();
            }
            case "wait" -> {
                try {
                    Thread.sleep(Long.parseLong(args[1]));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            case "render" -> render();
            default -> System.out.println("unknown command " + args[0]);
        }
    }

    private static String arg(String[] args, int index, String fallback) {
        return args.length > index ? args[index] : fallback;
    }

    /** The words from index to the end of the line, joined by spaces. */
    private static String rest(String[] args, int index, String fallback) {
        return args.length > index ? String.join(" ", java.util.Arrays.copyOfRange(args, index, args.length)) : fallback;
    }

    /** A key or mouse button goes to the open screen, else to the key bindings. */
    private void input(int code, boolean down) {
        boolean mouse = code == class_315.LEFT_BUTTON || code == class_315.RIGHT_BUTTON;
        if (field_1755 == null) {
            class_304.onKey(code, down);
        } else if (mouse) {
            class_11909 click = new class_11909(mouseX, mouseY, code == class_315.LEFT_BUTTON ? 0 : 1);
            if (down) field_1755.method_25402(click, false);
            else field_1755.method_25406(click);
        } else if (down) {
            field_1755.method_25404(new class_11908(code));
        }
    }

    private void tick() {
        if (field_1755 == null && field_1724 != null) {
            while (field_1690.field_1886.method_1436()) doAttack();
        }
        if (server != null && field_1755 != null && field_1755.method_25421()) {
            System.out.println("paused");
        } else if (field_1687 != null) {
            field_1724.tickMovement(field_1690);
            field_1687.tick();
        }
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    private void render() {
        System.out.println("frame");
        class_332 context = new class_332(this);
        if (field_1687 != null) {
            lightmap.update(field_1687);
            field_1773.renderWorld(tickCounter.getTickProgress());
            field_1705.render(context, tickCounter);
        }
        if (field_1755 != null) {
            field_1755.method_25420(context, mouseX, mouseY, tickCounter.getTickProgress());
            field_1755.method_25394(context, mouseX, mouseY, tickCounter.getTickProgress());
        }
        if (overlay != null) {
            overlay.method_25394(context, mouseX, mouseY, tickCounter.getTickProgress());
            // The overlay is drawn for one frame only; in the game it stays until the resource
            // reload it tracks has finished.
            overlay = null;
        }
        System.out.println("end frame");
    }

    private void startIntegratedServer(String dimension, String biome) {
        server = new MinecraftServer(dimension);
        server.start();
        currentServerEntry = null;
        joinWorld(dimension, biome, new class_634("vanilla"));
    }

    /** Called by the connect screen: the server accepts at once and the player spawns. */
    public void joinServer(class_642 info) {
        server = null;
        currentServerEntry = info;
        joinWorld("overworld", "plains", new class_634(brand));
        networkHandler.setPlayerCount(field_1724.method_5667(), 1);
    }

    private void joinWorld(String dimension, String biome, class_634 handler) {
        networkHandler = handler;
        field_1687 = new class_638(dimension, biome);
        field_1724 = new class_746(field_1687, 0, handler);
        field_1687.addEntity(field_1724);
        field_1765 = new class_239(class_239.class_240.field_1333, field_1724.method_5836(1.0f));
        method_1507(null);
    }

    private void disconnect(String reason) {
        boolean remote = server == null && field_1687 != null;
        field_1687 = null;
        field_1724 = null;
        field_1765 = null;
        networkHandler = null;
        server = null;
        currentServerEntry = null;
        if (remote) {
            method_1507(new class_419(new class_500(new class_442()), class_2561.method_43471("disconnect.lost"), class_2561.method_43470(reason)));
        } else {
            method_1507(new class_442());
        }
    }

    private void effect(String[] args) {
        if (args[1].equals("clear")) {
            for (class_1293 effect : new ArrayList<>(field_1724.method_6026())) field_1724.method_6016(effect.method_5579());
        } else {
            field_1724.method_6092(new class_1293(class_1294.byId(args[1]), Math.max(-1, Integer.parseInt(args[3]) * 20), Integer.parseInt(args[2]), false, true, true));
        }
    }

    /** item <head|chest|legs|feet|0-8> <id> [<damage>/<max>] [<enchantment>=<level>...] */
    private void item(String[] args) {
        int damage = 0;
        int maxDamage = 0;
        Map<class_6880<class_1887>, Integer> enchantments = new LinkedHashMap<>();
        for (int i = 3; i < args.length; i++) {
            if (args[i].contains("/")) {
                damage = Integer.parseInt(args[i].substring(0, args[i].indexOf('/')));
                maxDamage = Integer.parseInt(args[i].substring(args[i].indexOf('/') + 1));
            } else {
                String[] pair = args[i].split("=");
                enchantments.put(class_1887.byId(pair[0]), Integer.parseInt(pair[1]));
            }
        }
        class_1799 stack = args[2].equals("air") ? class_1799.field_8037 : new class_1799(args[2], 1, damage, maxDamage, new class_9304(enchantments));
        switch (args[1]) {
            case "head" -> field_1724.equipStack(class_1304.field_6169, stack);
            case "chest" -> field_1724.equipStack(class_1304.field_6174, stack);
            case "legs" -> field_1724.equipStack(class_1304.field_6172, stack);
            case "feet" -> field_1724.equipStack(class_1304.field_6166, stack);
            default -> field_1724.method_31548().setStack(Integer.parseInt(args[1]), stack);
        }
    }

    /** entity <id> <x> <y> <z> [hp] spawns a living entity; entity <id> dead kills it. */
    private void entity(String[] args) {
        int id = Integer.parseInt(args[1]);
        if (args[2].equals("dead")) {
            ((class_1309) field_1687.method_8469(id)).setDead();
            return;
        }
        class_1309 entity = new class_1309(field_1687, id, class_2561.method_43470("Entity " + id));
        entity.setPosition(Double.parseDouble(args[2]), Double.parseDouble(args[3]), Double.parseDouble(args[4]));
        if (args.length > 5) entity.setHealth(Float.parseFloat(args[5]));
        field_1687.addEntity(entity);
    }

    /** The crosshair target: an entity (hit where its 0.6 x 1.8 box is nearest the eyes), a block 3 blocks ahead, or nothing. */
    private void aim(String target) {
        class_243 eyes = field_1724.method_5836(1.0f);
        if (target.equals("none") || target.equals("block")) {
            double yaw = Math.toRadians(field_1724.method_36454());
            double pitch = Math.toRadians(field_1724.method_36455());
            double reach = target.equals("block") ? 3.0 : 0.0;
            class_243 point = new class_243(eyes.x - Math.sin(yaw) * Math.cos(pitch) * reach, eyes.y - Math.sin(pitch) * reach, eyes.z + Math.cos(yaw) * Math.cos(pitch) * reach);
            field_1765 = new class_239(target.equals("block") ? class_239.class_240.field_1332 : class_239.class_240.field_1333, point);
            return;
        }
        class_1297 entity = field_1687.method_8469(Integer.parseInt(target));
        class_243 hit = new class_243(
                Math.max(entity.method_23317() - 0.3, Math.min(entity.method_23317() + 0.3, eyes.x)),
                Math.max(entity.method_23318(), Math.min(entity.method_23318() + 1.8, eyes.y)),
                Math.max(entity.method_23321() - 0.3, Math.min(entity.method_23321() + 0.3, eyes.z)));
        field_1765 = new class_3966(entity, hit);
    }

    private void doAttack() {
        if (field_1765 instanceof class_3966 hit) {
            class_1269 result = AttackEntityCallback.EVENT.invoker().interact(field_1724, field_1687, class_1268.field_5808, hit.getEntity(), hit);
            if (result != class_1269.field_5811) return;
            System.out.println("attack " + hit.getEntity().method_5628());
        } else {
            System.out.println("attack miss");
        }
        field_1724.resetLastAttackedTicks();
    }

    /** score <objective title> | score <owner> <value> | score clear */
    private void score(String[] args) {
        class_269 scoreboard = field_1687.method_8428();
        if (args.length == 2 && args[1].equals("clear")) {
            scoreboard.setObjectiveSlot(class_8646.field_45157, null);
        } else if (args.length == 3 && args[2].matches("-?\\d+")) {
            scoreboard.setScore(scoreboard.method_1189(class_8646.field_45157), args[1], Integer.parseInt(args[2]));
        } else {
            scoreboard.setObjectiveSlot(class_8646.field_45157, new class_266(class_2561.method_43470(rest(args, 1, ""))));
        }
    }
}
