/*
 * Registers three key mappings for freecam, zoom and fullbright, each in its own controls
 * category, with default keys F4, Z and G. The public fields hold the registered instances and
 * stay null until register() has run.
 */
package com.privavan.keybind;

import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.resources.Identifier;

import org.lwjgl.glfw.GLFW;

/**
 * 键位注册：向原版 Controls 映射界面暴露自定义按键。
 */
public final class ModKeybinds {
    /**
     * Each category is registered when the class is first initialized, which happens before
     * register() can use it. parse splits the string into the privavan namespace and the path.
     */
    private static final KeyMapping.Category FREECAM_CATEGORY =
            KeyMapping.Category.register(Identifier.parse("privavan:freecam"));
    private static final KeyMapping.Category ZOOM_CATEGORY =
            KeyMapping.Category.register(Identifier.parse("privavan:zoom"));
    private static final KeyMapping.Category FULLBRIGHT_CATEGORY =
            KeyMapping.Category.register(Identifier.parse("privavan:fullbright"));

    /**
     * These are public so callers can poll the keys. They are null until register() assigns them.
     */
    public static KeyMapping freecamKey;
    public static KeyMapping zoomKey;
    public static KeyMapping fullbrightKey;

    private ModKeybinds() {}

    /**
     * Each new KeyMapping is passed to Fabric's helper so it appears in the controls screen, and
     * the instance the helper returns is the one kept. The first string is the translation key of
     * the key's name.
     */
    public static void register() {
        // 使用 KeyMapping.Category 来指定按键分组。
        freecamKey = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.privavan.freecam",
                InputConstants.Type.KEYSYM,
                GLFW.GLFW_KEY_F4, // 默认 F4
                FREECAM_CATEGORY
        ));

        zoomKey = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.privavan.zoom",
                InputConstants.Type.KEYSYM,
                GLFW.GLFW_KEY_Z,
                ZOOM_CATEGORY
        ));

        fullbrightKey = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.privavan.fullbright",
                InputConstants.Type.KEYSYM,
                GLFW.GLFW_KEY_G,
                FULLBRIGHT_CATEGORY
        ));
    }
}
