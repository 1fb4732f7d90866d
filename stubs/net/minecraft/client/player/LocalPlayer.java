// Stand-in for Minecraft 26.1 (see README).
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class LocalPlayer extends Player {
    /** Walks 0.2 blocks a tick along the player's yaw for W/A/S/D; no other physics. */
    @Override
    public void tick() {
        super.tick();
        // The game reads these keys through the player's keyboard input object; here the options
        // are read directly.
        Options options = Minecraft.getInstance().options;
        double forward = (options.keyUp.isDown() ? 1 : 0) - (options.keyDown.isDown() ? 1 : 0);
        double strafe = (options.keyLeft.isDown() ? 1 : 0) - (options.keyRight.isDown() ? 1 : 0);
        double yaw = Math.toRadians(getYRot());
        Vec3 step = new Vec3((strafe * Math.cos(yaw) - forward * Math.sin(yaw)) * 0.2, 0,
                (forward * Math.cos(yaw) + strafe * Math.sin(yaw)) * 0.2);
        setDeltaMovement(step);
        Vec3 position = position().add(step.x, step.y, step.z);
        setPos(position.x, position.y, position.z);
    }
}
