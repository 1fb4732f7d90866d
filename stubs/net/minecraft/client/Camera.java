// Stand-in for Minecraft 26.1 (see README).
package net.minecraft.client;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class Camera {
    private Vec3 position = Vec3.ZERO;
    private float yRot;
    private float xRot;
    private float fov;

    public void update(DeltaTracker deltaTracker) {
        Entity entity = Minecraft.getInstance().player;
        setPosition(entity.getEyePosition());
        setRotation(entity.getYRot(), entity.getXRot());
        fov = calculateFov(deltaTracker.getGameTimeDeltaPartialTick(true));
    }

    private float calculateFov(float partialTicks) {
        // The bare option, with partialTicks ignored; the game also scales the field of view for
        // effects such as sprinting or being under water.
        return Minecraft.getInstance().options.fov().get();
    }

    protected void setPosition(Vec3 position) {
        this.position = position;
    }

    protected void setRotation(float yRot, float xRot) {
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public Vec3 position() {
        return position;
    }

    public float yRot() {
        return yRot;
    }

    public float xRot() {
        return xRot;
    }

    public float getFov() {
        return fov;
    }
}
