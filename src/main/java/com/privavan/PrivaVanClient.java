/*
 * Wires the client features into Fabric events at startup. The config is fetched first, then
 * keybinds, the HUD and the shulker box preview are registered, and three handlers follow. Two
 * end-of-tick handlers read the keybinds each tick to toggle freecam and fullbright and to hold
 * zoom while its key is down. They also feed movement keys and elapsed real time into
 * FreecamManager. A screen hook blocks mouse clicks in container screens while freecam is active,
 * and the tick handler closes any open screen in that state.
 */
package com.privavan;

import com.privavan.config.ConfigManager;
import com.privavan.feature.freecam.FreecamManager;
import com.privavan.feature.fullbright.FullbrightManager;
import com.privavan.feature.zoom.ZoomManager;
import com.privavan.hud.ModHud;
import com.privavan.keybind.ModKeybinds;
import com.privavan.preview.ShulkerBoxPreview;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenMouseEvents;
import net.minecraft.client.Options;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;

public final class PrivaVanClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Called first, before anything registered below can read the config; the returned object
        // is discarded.
        ConfigManager.get();
        ModKeybinds.register();
        ModHud.register();
        ShulkerBoxPreview.register();
        registerKeyToggleHandling();
        registerFreecamMovementHandling();
        registerFreecamInventoryLock();
    }

    private void registerKeyToggleHandling() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.player == null) {
                return;
            }

            // A loop rather than an if, so every queued press is consumed; two presses in one tick
            // toggle freecam twice and leave it unchanged.
            while (ModKeybinds.freecamKey.consumeClick()) {
                FreecamManager.toggle();
            }

            // No screens may stay open while the free camera is in use
            if (FreecamManager.isActive() && client.screen != null) {
                client.setScreen(null);
            }

            while (ModKeybinds.fullbrightKey.consumeClick()) {
                FullbrightManager.toggle();
            }
            // Zoom follows whether the key is held right now, unlike the press-to-toggle keys
            // above.
            ZoomManager.setZooming(ModKeybinds.zoomKey.isDown());
        });
    }

    private void registerFreecamMovementHandling() {
        // One-element array so the lambda can update the previous timestamp; it starts at
        // registration time.
        final long[] lastNanoTime = { System.nanoTime() };

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            long now = System.nanoTime();
            // Time is measured every tick even while freecam is off, so the first move after
            // enabling uses about one tick's gap; 50,000,000 ns gives 0.05 s.
            double deltaSeconds = (now - lastNanoTime[0]) / 1_000_000_000.0;
            lastNanoTime[0] = now;

            if (!FreecamManager.isActive() || client.player == null) {
                return;
            }

            Options options = client.options;
            double forward = 0;
            double strafe = 0;
            double vertical = 0;

            // Opposing keys cancel out: holding forward and back leaves forward at 0.
            if (options.keyUp.isDown()) forward++;
            if (options.keyDown.isDown()) forward--;
            if (options.keyRight.isDown()) strafe++;
            if (options.keyLeft.isDown()) strafe--;
            if (options.keyJump.isDown()) vertical++;
            if (options.keyShift.isDown()) vertical--;
            boolean sprinting = options.keySprint.isDown();

            FreecamManager.move(forward, strafe, vertical, sprinting, deltaSeconds);
        });
    }

    private void registerFreecamInventoryLock() {
        ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
            if (screen instanceof AbstractContainerScreen) {
                // Returning false cancels the click; the flag is read at click time, so toggling
                // freecam after the screen opened still takes effect.
                ScreenMouseEvents.allowMouseClick(screen).register((s, event) -> !FreecamManager.isActive());
            }
        });
    }
}
