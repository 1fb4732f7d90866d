package com.privavan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import com.privavan.config.ConfigManager;
import com.privavan.feature.freecam.FreecamCollisionHelper;
import com.privavan.feature.freecam.FreecamManager;
import com.privavan.feature.zoom.ZoomManager;
import com.privavan.hud.ArrowTypeHelper;
import com.privavan.hud.DurabilityColorHelper;
import com.privavan.hud.DurabilityWarningTracker;
import com.privavan.hud.ToolClassifier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

/** The rules the jobs rest on, on the game stand-in without the start. */
class RulesTest {
    private final Minecraft minecraft = new Minecraft();

    private void place(int x, String id, String... tags) {
        Block block = BuiltInRegistries.BLOCK.register(Identifier.parse(id), new Block(tags.length == 0 ? Set.of() : Set.of(Identifier.parse(tags[0]))));
        minecraft.level.setBlock(new BlockPos(x, 0, 0), new BlockState(block), 3);
    }

    private static ItemStack damaged(int damage, int max) {
        ItemStack stack = new ItemStack(Items.byId("minecraft:iron_helmet"));
        stack.set(DataComponents.DAMAGE, damage);
        stack.set(DataComponents.MAX_DAMAGE, max);
        return stack;
    }

    @Test
    void collisionLetsPassableBlocksThroughAndStopsOneAxis() {
        minecraft.level = new ClientLevel();
        place(0, "minecraft:oak_stairs", "minecraft:stairs");
        place(1, "minecraft:oak_planks");
        place(2, "minecraft:bricks");
        place(3, "minecraft:stone_button");
        place(4, "minecraft:stone");
        place(5, "minecraft:water");
        for (int x = 0; x < 6; x++) {
            assertEquals(x < 4, FreecamCollisionHelper.isPassable(minecraft.level, new BlockPos(x, 0, 0)), "x " + x);
        }
        Vec3 to = FreecamCollisionHelper.resolveMovement(new Vec3(4.5, 1.5, 0.5), new Vec3(4.5, 0.5, 1.5));
        assertEquals(1.5, to.y);
        assertEquals(1.5, to.z);
    }

    @Test
    void freecamMovesAtItsSpeedAndClampsPitch() {
        FreecamManager.toggle();
        assertFalse(FreecamManager.isActive());
        minecraft.player = new LocalPlayer();
        FreecamManager.toggle();
        FreecamManager.move(1, 0, 0, false, 0.05);
        assertEquals(-4.5, FreecamManager.getCameraPosition().z, 1e-9);
        FreecamManager.move(1, 0, 0, true, 0.05);
        assertEquals(-3.5, FreecamManager.getCameraPosition().z, 1e-9);
        FreecamManager.setCameraRotation(0, 120);
        assertEquals(90, FreecamManager.getCameraPitch());
        FreecamManager.toggle();
    }

    @Test
    void zoomScrollStaysWithinBoundsAndIsSaved() throws Exception {
        ConfigManager.get().zoomFov = 0.03;
        ZoomManager.adjustZoom(1);
        assertEquals(0.03, ConfigManager.get().zoomFov);
        ZoomManager.setZooming(true);
        ZoomManager.adjustZoom(1);
        assertEquals(0.02, ConfigManager.get().zoomFov);
        ZoomManager.adjustZoom(-50);
        assertTrue(Files.readString(Path.of("run/config/privavan.json")).contains("\"zoomFov\": 0.9"));
        ZoomManager.setZooming(false);
    }

    @Test
    void arrowsShowTheMostPlentifulSpecialKindWithoutNormalOnes() {
        Inventory inventory = new Inventory();
        assertNull(ArrowTypeHelper.calculate(inventory));
        inventory.setItem(0, new ItemStack(Items.SPECTRAL_ARROW, 2));
        inventory.setItem(1, new ItemStack(Items.TIPPED_ARROW, 3));
        assertEquals(Items.TIPPED_ARROW, ArrowTypeHelper.calculate(inventory).representativeStack().getItem());
        assertEquals(5, ArrowTypeHelper.calculate(inventory).totalCount());
    }

    @Test
    void durabilityColourBandsAndCriticalRounding() {
        assertEquals(DurabilityColorHelper.COLOR_GREEN, DurabilityColorHelper.getColorForPercent(51));
        assertEquals(DurabilityColorHelper.COLOR_YELLOW, DurabilityColorHelper.getColorForPercent(11));
        assertEquals(DurabilityColorHelper.COLOR_RED, DurabilityColorHelper.getColorForPercent(10));
        assertTrue(DurabilityColorHelper.isCritical(DurabilityColorHelper.getDurabilityPercent(damaged(1561 - 39, 1561))));
        assertFalse(DurabilityColorHelper.isCritical(DurabilityColorHelper.getDurabilityPercent(damaged(1561 - 40, 1561))));
    }

    @Test
    void warningBlinksAgainOnDamageAndForgetsAClearedSlot() {
        DurabilityWarningTracker tracker = new DurabilityWarningTracker();
        StringBuilder pattern = new StringBuilder();
        for (int i = 0; i < 19; i++) {
            tracker.update("s", damaged(1000, 1020));
            tracker.update("s", damaged(1000, 1020));
            pattern.append(tracker.isBlinkingNow("s") ? '#' : '.');
            tracker.tick();
        }
        assertEquals("###...###...###....", pattern.toString());
        tracker.update("s", damaged(1001, 1020));
        assertTrue(tracker.isBlinkingNow("s"));
        tracker.update("s", ItemStack.EMPTY);
        assertFalse(tracker.isBlinkingNow("s"));
    }

    @Test
    void toolsWeaponsAndBowsGetTheToolHud() {
        ItemStack pickaxe = new ItemStack(Items.byId("minecraft:iron_pickaxe"));
        pickaxe.set(DataComponents.TOOL, true);
        assertTrue(ToolClassifier.isToolOrWeapon(pickaxe));
        assertTrue(ToolClassifier.isToolOrWeapon(new ItemStack(Items.BOW)));
        assertFalse(ToolClassifier.isToolOrWeapon(new ItemStack(Items.byId("minecraft:stick"))));
        assertFalse(ToolClassifier.isToolOrWeapon(ItemStack.EMPTY));
    }
}
