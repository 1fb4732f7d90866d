/*
 * Holds the free camera's static state: whether it is on, the camera's position and rotation, and
 * the player's position and rotation captured when it was switched on. toggle snapshots the player
 * and switches to third-person view, restoring the prior camera type on exit. move turns key
 * inputs and elapsed seconds into a displacement along the camera's yaw and passes it through
 * FreecamCollisionHelper. Other code reads and sets the camera pose through the accessors.
 */
package com.privavan.feature.freecam;

import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.world.phys.Vec3;

public final class FreecamManager {

    private static boolean active = false;
    private static Vec3 cameraPosition = Vec3.ZERO;
    private static float cameraYaw = 0;
    private static float cameraPitch = 0;
    private static Vec3 frozenPlayerPosition = Vec3.ZERO;
    private static float frozenPlayerYaw = 0;
    private static float frozenPlayerPitch = 0;
    /**
     * Saved by toggle on entry and restored on exit.
     */
    private static CameraType previousCameraType = CameraType.FIRST_PERSON;

    /**
     * Blocks per second before the sprint doubling.
     */
    public static final double BASE_SPEED = 10.0;

    private FreecamManager() {}

    public static boolean isActive() {
        return active;
    }

    public static void toggle() {
        Minecraft client = Minecraft.getInstance();
        // Without a player nothing is captured and the state is left as it is.
        if (client.player == null) return;

        if (!active) {
            cameraYaw = client.player.getYRot();
            cameraPitch = client.player.getXRot();

            frozenPlayerPosition = client.player.position();
            frozenPlayerYaw = client.player.getYRot();
            frozenPlayerPitch = client.player.getXRot();

            // Start the camera a few blocks behind the player's eyes
            double yawRad = Math.toRadians(cameraYaw);
            double distance = 5.0;
            // At yaw 0, backX is 0 and backZ is -5, opposite to the +z forward direction that move
            // uses for the same yaw, so the camera starts 5 blocks behind the eyes at eye height.
            double backX = Math.sin(yawRad) * distance;
            double backZ = -Math.cos(yawRad) * distance;
            cameraPosition = client.player.getEyePosition().add(backX, 0, backZ);

            previousCameraType = client.options.getCameraType();
            client.options.setCameraType(CameraType.THIRD_PERSON_BACK);

            active = true;
        } else {
            active = false;
            // Leaving only clears the flag and restores the view; the camera position and frozen
            // pose stay stored until the next time freecam is switched on.
            client.options.setCameraType(previousCameraType);
        }
    }

    public static Vec3 getFrozenPlayerPosition() {
        return frozenPlayerPosition;
    }

    public static float getFrozenPlayerYaw() {
        return frozenPlayerYaw;
    }

    public static float getFrozenPlayerPitch() {
        return frozenPlayerPitch;
    }

    public static Vec3 getCameraPosition() {
        return cameraPosition;
    }

    public static void setCameraPosition(Vec3 pos) {
        cameraPosition = pos;
    }

    public static float getCameraYaw() {
        return cameraYaw;
    }

    public static float getCameraPitch() {
        return cameraPitch;
    }

    public static void setCameraRotation(float yaw, float pitch) {
        cameraYaw = yaw;
        // Pitch is clamped to [-90, 90]; yaw is stored as given.
        cameraPitch = Math.max(-90, Math.min(90, pitch));
    }

    public static void move(double forward, double strafe, double vertical, boolean sprinting, double deltaSeconds) {
        if (!active) return;
        // With no input, no collision lookup is made.
        if (forward == 0 && strafe == 0 && vertical == 0) return;

        // Distance for this call: sprinting for 0.05 s gives 10 × 2 × 0.05 = 1 block per unit of
        // input.
        double speed = BASE_SPEED * (sprinting ? 2.0 : 1.0) * deltaSeconds;
        float yawRad = (float) Math.toRadians(cameraYaw);
        double sinYaw = Math.sin(yawRad);
        double cosYaw = Math.cos(yawRad);

        double dirX = -sinYaw;
        double dirZ = cosYaw;
        double strafeX = -cosYaw;
        double strafeZ = -sinYaw;

        // At yaw 90, sin is 1 and cos is 0, so forward maps to -x and strafe right to -z.
        double moveX = dirX * forward + strafeX * strafe;
        // Vertical movement ignores pitch and goes straight up or down.
        double moveY = vertical;
        double moveZ = dirZ * forward + strafeZ * strafe;

        Vec3 desired = cameraPosition.add(moveX * speed, moveY * speed, moveZ * speed);
        cameraPosition = FreecamCollisionHelper.resolveMovement(cameraPosition, desired);
    }
}
