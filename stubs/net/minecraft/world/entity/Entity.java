// Stand-in for Minecraft 26.1 (see README).
package net.minecraft.world.entity;

import net.minecraft.world.phys.Vec3;

public class Entity {
    public double fallDistance;
    public int tickCount;
    private Vec3 position = Vec3.ZERO;
    private Vec3 deltaMovement = Vec3.ZERO;
    private float yRot;
    private float xRot;
    private boolean onFire;

    public void tick() {
        tickCount++;
    }

    public Vec3 position() {
        return position;
    }

    public Vec3 getEyePosition() {
        // A fixed 1.62 offset, while Minecraft uses each entity's own eye height.
        return position.add(0, 1.62, 0);
    }

    public void setPos(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    public Vec3 getDeltaMovement() {
        return deltaMovement;
    }

    public void setDeltaMovement(Vec3 deltaMovement) {
        this.deltaMovement = deltaMovement;
    }

    public float getYRot() {
        return yRot;
    }

    public void setYRot(float yRot) {
        this.yRot = yRot;
    }

    public float getXRot() {
        return xRot;
    }

    public void setXRot(float xRot) {
        this.xRot = xRot;
    }

    /** A mouse turn: 0.15 degrees a unit, pitch kept within -90..90. */
    public void turn(double yRot, double xRot) {
        // Previous-tick rotations aren't updated here, unlike Minecraft's turn.
        setXRot(Math.max(-90, Math.min(90, getXRot() + (float) xRot * 0.15F)));
        setYRot(getYRot() + (float) yRot * 0.15F);
    }

    public boolean isOnFire() {
        return onFire;
    }

    public void setSharedFlagOnFire(boolean onFire) {
        this.onFire = onFire;
    }
}
