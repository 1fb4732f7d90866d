package com.privavan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.InputStreamReader;
import java.lang.ProcessBuilder.Redirect;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.jupiter.api.Test;

/** Each job of the mod, played from the README's start with typed commands. */
class StartTest {
    private static Path folder;

    /** Starts the game in a new folder under target/ (optionally with a config file) and types the commands. */
    private static String play(String config, String... commands) throws Exception {
        folder = Files.createDirectories(Files.createTempDirectory(Path.of("").toAbsolutePath(), "play").resolve("run/config"));
        if (config != null) Files.writeString(folder.resolve("privavan.json"), config);
        Process game = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
                Path.of("classes").toAbsolutePath() + File.pathSeparator + Path.of("dependency").toAbsolutePath() + File.separator + "*",
                "net.fabricmc.loader.impl.launch.knot.KnotClient").directory(folder.getParent().getParent().toFile()).redirectError(Redirect.INHERIT).start();
        game.getOutputStream().write((String.join("\n", commands) + "\nquit\n").getBytes(StandardCharsets.UTF_8));
        game.getOutputStream().close();
        String out = new String(game.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, game.waitFor(), out);
        return out;
    }

    private static String configFile() throws Exception {
        return Files.readString(folder.resolve("privavan.json"));
    }

    @Test
    void startAppliesEveryMixinAndLoadsTheConfig() throws Exception {
        String out = play(null);
        JsonObject mixins = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/privavan.mixins.json"))).getAsJsonObject();
        for (JsonElement mixin : mixins.getAsJsonArray("client")) {
            assertTrue(out.contains("mixin com.privavan.mixin." + mixin.getAsString() + " applied to"), mixin.toString());
        }
        assertTrue(out.contains("ready"));
        assertTrue(configFile().contains("\"zoomFov\": 0.25"));
    }

    @Test
    void editedConfigTakesEffect() throws Exception {
        assertTrue(play("{\"fullbrightGammaValue\": 7}", "key G", "tick", "frame").contains("lightmap brightness 7.00"));
    }

    @Test
    void keyBindingsAreListedWithEnglishNames() throws Exception {
        String out = play(null, "controls");
        assertTrue(out.contains("Freecam | Toggle Freecam | F4"));
        assertTrue(out.contains("Zoom | Zoom | Z"));
        assertTrue(out.contains("Fullbright | Toggle Fullbright | G"));
    }

    @Test
    void freecamStartsBehindTheEyesAndRestoresTheView() throws Exception {
        String out = play(null, "key F4", "tick", "frame", "key F4", "tick", "frame");
        assertTrue(out.contains("view THIRD_PERSON_BACK screen none\ncamera 0.00 65.62 -5.00"));
        assertTrue(out.contains("view FIRST_PERSON screen none\ncamera 0.00 65.62 0.00"));
    }

    @Test
    void freecamFliesAndStopsAtSolidBlocks() throws Exception {
        String out = play(null, "block 0 65 -1 minecraft:stone", "key F4", "tick", "hold W", "tick 4", "frame", "tick 6", "frame");
        Matcher camera = Pattern.compile("camera 0.00 65.62 (\\S+) ").matcher(out);
        // 4 ticks of 50 ms at 10 blocks/s fly about 2 blocks; then the stone stops the camera before z -1.
        assertTrue(camera.find() && Math.abs(Double.parseDouble(camera.group(1)) + 3) < 0.6, out);
        assertTrue(camera.find() && Double.parseDouble(camera.group(1)) > -2 && Double.parseDouble(camera.group(1)) < -1, out);
    }

    @Test
    void mouseTurnsTheFreecamButNotThePlayer() throws Exception {
        String out = play(null, "key F4", "tick", "mouse 100 800", "frame", "status");
        assertTrue(out.contains("rotation 15.0 90.0 fov"));
        assertTrue(out.contains("player 0.00 64.00 0.00 rotation 0.0 0.0"));
    }

    @Test
    void freecamFrameHidesHandHotbarAndHud() throws Exception {
        String out = play(null, "give head minecraft:iron_helmet 1 0/165", "frame", "key F4", "tick", "frame");
        assertTrue(out.contains("hand drawn\nfill") && out.contains("item minecraft:iron_helmet"));
        assertTrue(out.endsWith("hand hidden\n"));
    }

    @Test
    void playerStaysFrozenInFreecam() throws Exception {
        String out = play(null, "key F4", "tick", "hold W", "tick 3");
        assertTrue(out.endsWith("player 0.00 64.00 0.00 rotation 0.0 0.0 velocity 0.00 0.00 0.00 fall 0.0 slot 0 view THIRD_PERSON_BACK screen none\n"));
    }

    @Test
    void freecamClosesScreensAndRefusesClicks() throws Exception {
        String out = play(null, "open", "click", "key F4", "tick", "open", "click", "tick");
        assertTrue(out.contains("click taken by the screen\n") && out.contains("click refused\n"));
        assertTrue(out.endsWith("screen none\n"));
    }

    @Test
    void zoomNarrowsTheViewAndSlowsTheMouse() throws Exception {
        String out = play(null, "hold Z", "tick", "frame", "mouse 100 0", "release Z", "tick", "frame");
        assertTrue(out.contains("fov 51.63"));
        assertTrue(out.contains("rotation 11.1 0.0"));
        assertTrue(out.contains("fov 58.06"));
    }

    @Test
    void zoomScrollChangesZoomFovNotTheHotbar() throws Exception {
        String out = play(null, "hold Z", "tick", "scroll 1", "status", "release Z", "tick", "scroll 1", "status");
        assertTrue(configFile().contains("\"zoomFov\": 0.23"));
        assertTrue(out.contains("slot 0 view"));
        assertTrue(out.contains("slot 8 view"));
    }

    @Test
    void fullbrightTogglesTheLightmapBrightness() throws Exception {
        String out = play(null, "key G", "tick", "frame", "key G", "tick", "frame");
        assertTrue(out.indexOf("lightmap brightness 15.00") < out.indexOf("lightmap brightness 0.50"));
    }

    @Test
    void armorHudShowsDurabilityAndMovesAsideForTheOffhand() throws Exception {
        String out = play(null, "give head minecraft:iron_helmet 1 100/165", "give feet minecraft:iron_boots 1 0/195", "frame",
                "give offhand minecraft:shield", "frame");
        assertTrue(out.contains("item minecraft:iron_helmet 104,200\ntext \"39%\" 108,213 FFFFFF55"));
        assertTrue(out.contains("item minecraft:iron_boots 306,218\ntext \"100%\" 308,232 FF55FF55"));
        assertTrue(out.contains("item minecraft:iron_helmet 74,200"));
    }

    @Test
    void toolHudShowsOnlyToolsAndWeapons() throws Exception {
        String out = play(null, "give 0 minecraft:diamond_sword 1 1000/1561 weapon", "frame", "give 0 minecraft:stick", "frame");
        assertTrue(out.contains("item minecraft:diamond_sword 104,182\ntext \"36%\""));
        assertFalse(out.substring(out.lastIndexOf("camera")).contains("104,182"));
    }

    @Test
    void arrowHudCountsAllArrowsShowingNormalOnes() throws Exception {
        String out = play(null, "give 5 minecraft:spectral_arrow 10", "give 20 minecraft:arrow 3", "tick", "frame", "respawn", "give 0 minecraft:arrow 7", "frame");
        assertTrue(out.contains("item minecraft:arrow 306,182\ntext \"13\""));
        assertTrue(out.substring(out.lastIndexOf("camera")).contains("item minecraft:arrow 306,182\ntext \"7\""));
    }

    @Test
    void totemHudShowsFromTwoUp() throws Exception {
        assertFalse(play(null, "give 1 minecraft:totem_of_undying", "frame").contains("324,218"));
        assertTrue(play(null, "give 1 minecraft:totem_of_undying", "give 2 minecraft:totem_of_undying", "frame")
                .contains("item minecraft:totem_of_undying 324,218\ntext \"2\""));
    }

    @Test
    void criticalItemBlinksUnlessTurnedOff() throws Exception {
        String blink = "fill 103,199 121,217 80FF0000";
        String out = play(null, "give head minecraft:iron_helmet 1 163/165", "frame", "frame", "frame", "tick 3", "frame");
        assertTrue(out.split(blink, -1).length == 4 && !out.substring(out.lastIndexOf("camera")).contains(blink));
        assertFalse(play("{\"durabilityWarningEnabled\": false}", "give head minecraft:iron_helmet 1 163/165", "frame").contains(blink));
    }

    @Test
    void hudSwitchesAndHideGuiTurnPartsOff() throws Exception {
        String off = "{\"armorHudEnabled\": false, \"toolHudEnabled\": false, \"arrowHudEnabled\": false, \"totemHudEnabled\": false}";
        String items = "give head minecraft:iron_helmet 1 0/165\ngive 0 minecraft:bow 1 0/384\ngive 9 minecraft:arrow 5\n"
                + "give 10 minecraft:totem_of_undying 2\nframe";
        String out = play(off, items);
        assertFalse(out.contains("text") || out.contains("iron_helmet"));
        assertTrue(play(null, items).contains("text"));
        assertFalse(play(null, "key F1", items).contains("fill"));
    }

    @Test
    void fogIsPushedAwayUnlessTurnedOff() throws Exception {
        assertTrue(play(null, "frame").contains("fog 1000000..2000000 render distance 1000000..2000000"));
        assertTrue(play("{\"fogDisabled\": false}", "frame").contains("fog 173..192 render distance 173..192"));
    }

    @Test
    void fireOverlayIsDrawnLowerUnlessTurnedOff() throws Exception {
        assertTrue(play(null, "fire on", "frame").contains("fire overlay at y -0.30"));
        assertTrue(play("{\"fireOverlayShiftEnabled\": false}", "fire on", "frame").contains("fire overlay at y 0.00"));
    }

    @Test
    void shulkerBoxPreviewShowsContentsInTheBoxColour() throws Exception {
        String out = play(null, "give 0 minecraft:red_shulker_box 1 contents=minecraft:arrow*5,minecraft:air,minecraft:totem_of_undying",
                "give 1 minecraft:shulker_box 1 contents=minecraft:arrow", "give 2 minecraft:blue_shulker_box 1 contents=minecraft:air",
                "open", "hover 0", "frame", "hover 1", "frame", "hover 2", "frame");
        assertTrue(out.contains("fill 148,108 318,170 FFB02E26\nitem minecraft:arrow 153,113\ntext \"5\" 164,122 FFFFFFFF\n"
                + "item minecraft:totem_of_undying 189,113\n"));
        assertTrue(out.contains("FFB89B7A\nitem minecraft:arrow 171,113\n"));
        assertFalse(out.contains("FF3C44AA"));
    }
}
