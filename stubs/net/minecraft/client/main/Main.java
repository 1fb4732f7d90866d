// Stand-in for Minecraft 26.1 (see README).
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.google.gson.Gson;

import net.fabricmc.fabric.api.client.screen.v1.ScreenMouseEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.lwjgl.glfw.GLFW;

/** The game, played by typed commands, one a line (see README). */
public final class Main {
    private static final Map<String, Integer> KEYS = Map.of("F4", GLFW.GLFW_KEY_F4, "Z", GLFW.GLFW_KEY_Z, "G", GLFW.GLFW_KEY_G,
            "W", GLFW.GLFW_KEY_W, "A", GLFW.GLFW_KEY_A, "S", GLFW.GLFW_KEY_S, "D", GLFW.GLFW_KEY_D,
            "SPACE", GLFW.GLFW_KEY_SPACE, "LSHIFT", GLFW.GLFW_KEY_LEFT_SHIFT, "LCTRL", GLFW.GLFW_KEY_LEFT_CONTROL);

    public static void main(String[] args) throws Exception {
        Minecraft minecraft = new Minecraft();
        // Here Main calls the client entrypoints itself after building Minecraft; under Fabric
        // Loader a hook patched into the game's startup runs them.
        FabricLoader.getInstance().invokeClientEntrypoints();
        minecraft.level = new ClientLevel();
        minecraft.player = new LocalPlayer();
        minecraft.player.setPos(0, 64, 0);
        System.out.println("ready: the player stands at 0 64 0");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.equals("quit"); ) {
            String[] a = line.trim().split("\\s+");
            switch (a[0]) {
                case "key" -> { key(minecraft, a[1], true); key(minecraft, a[1], false); }
                case "hold", "release" -> key(minecraft, a[1], a[0].equals("hold"));
                case "tick" -> {
                    for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) {
                        Thread.sleep(50); // 20 ticks a second, as in the game
                        minecraft.tick();
                    }
                    status(minecraft);
                }
                case "mouse" -> minecraft.mouseHandler.onMove(Double.parseDouble(a[1]), Double.parseDouble(a[2]));
                case "scroll" -> minecraft.mouseHandler.scroll(Double.parseDouble(a[1]));
                case "frame" -> minecraft.gameRenderer.render(DeltaTracker.ONE);
                case "give" -> give(minecraft, a);
                case "block" -> {
                    // The game's built-in registries are frozen after startup and refuse new
                    // entries; this stub registers a block whenever the command asks.
                    Block block = BuiltInRegistries.BLOCK.register(Identifier.parse(a[4]),
                            new Block(Stream.of(a).skip(5).map(tag -> Identifier.parse(tag.substring(1))).collect(Collectors.toSet())));
                    minecraft.level.setBlock(new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])), new BlockState(block), 3);
                }
                case "fire" -> minecraft.player.setSharedFlagOnFire(a[1].equals("on"));
                case "open" -> minecraft.setScreen(new AbstractContainerScreen(minecraft.player.getInventory()) { });
                case "hover" -> {
                    minecraft.mouseHandler.xpos = AbstractContainerScreen.slotX(Integer.parseInt(a[1])) + 8;
                    minecraft.mouseHandler.ypos = AbstractContainerScreen.slotY(Integer.parseInt(a[1])) + 8;
                }
                case "click" -> {
                    MouseButtonEvent click = new MouseButtonEvent(minecraft.mouseHandler.xpos, minecraft.mouseHandler.ypos, 0);
                    // Fabric API asks its listeners before the screen gets the click
                    boolean taken = minecraft.screen != null && ScreenMouseEvents.allowMouseClick(minecraft.screen).invoker().allowMouseClick(minecraft.screen, click);
                    System.out.println(taken ? "click taken by the screen" : "click refused");
                }
                case "close" -> minecraft.setScreen(null);
                case "respawn" -> minecraft.player = new LocalPlayer(); // a new entity, its tickCount back at 0
                case "controls" -> {
                    for (KeyMapping mapping : minecraft.options.keyMappings) {
                        // The game merges every namespace's lang files into one table; here only
                        // the file of the mapping category's namespace is read, so each name is
                        // looked up there alone.
                        Map<Object, Object> lang = language(mapping.getCategory().id().getNamespace());
                        String label = mapping.getCategory().label();
                        System.out.println(lang.getOrDefault(label, label) + " | " + lang.getOrDefault(mapping.getName(), mapping.getName()) + " | "
                                + KEYS.entrySet().stream().filter(e -> e.getValue() == mapping.getKey()).findFirst().orElseThrow().getKey());
                    }
                }
                case "status" -> status(minecraft);
                default -> System.out.println("unknown command: " + a[0]);
            }
        }
    }

    /** F1 hides the GUI; the other keys reach the key mappings bound to them. */
    private static void key(Minecraft minecraft, String name, boolean down) {
        if (name.equals("F1")) {
            minecraft.options.hideGui ^= down;
            return;
        }
        for (KeyMapping mapping : minecraft.options.keyMappings) {
            if (mapping.getKey() == KEYS.get(name)) mapping.setDown(down);
        }
    }

    /** give SLOT ITEM [COUNT] [DAMAGE/MAX] [tool] [weapon] [contents=ITEM*COUNT,...] */
    private static void give(Minecraft minecraft, String[] a) {
        int slot = a[1].matches("\\d+") ? Integer.parseInt(a[1]) : EquipmentSlot.valueOf(a[1].toUpperCase()).index;
        ItemStack stack = new ItemStack(Items.byId(a[2]), a.length > 3 && a[3].matches("\\d+") ? Integer.parseInt(a[3]) : 1);
        for (String word : a) {
            String[] parts = word.split("[/=]");
            if (word.matches("\\d+/\\d+")) {
                stack.set(DataComponents.DAMAGE, Integer.parseInt(parts[0]));
                stack.set(DataComponents.MAX_DAMAGE, Integer.parseInt(parts[1]));
            } else if (word.equals("tool") || word.equals("weapon")) {
                stack.set(word.equals("tool") ? DataComponents.TOOL : DataComponents.WEAPON, true);
            } else if (parts[0].equals("contents")) {
                List<ItemStack> items = new ArrayList<>();
                for (String entry : parts[1].split(",")) {
                    String[] item = entry.split("\\*");
                    items.add(new ItemStack(Items.byId(item[0]), item.length > 1 ? Integer.parseInt(item[1]) : 1));
                }
                stack.set(DataComponents.CONTAINER, ItemContainerContents.fromItems(items));
            }
        }
        minecraft.player.getInventory().setItem(slot, stack);
    }

    private static void status(Minecraft minecraft) {
        LocalPlayer player = minecraft.player;
        System.out.printf("player %s rotation %.1f %.1f velocity %s fall %.1f slot %d view %s screen %s%n", player.position(), player.getYRot(), player.getXRot(),
                player.getDeltaMovement(), player.fallDistance, player.getInventory().getSelectedSlot(), minecraft.options.getCameraType(),
                minecraft.screen == null ? "none" : "open");
    }

    /** The English names from a namespace's lang file. */
    @SuppressWarnings("unchecked")
    private static Map<Object, Object> language(String namespace) throws Exception {
        try (InputStream in = Main.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")) {
            return in == null ? Map.of() : new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
        }
    }
}
