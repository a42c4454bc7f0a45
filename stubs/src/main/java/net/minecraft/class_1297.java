// Stand-in for Minecraft's Entity (class_1297): position, angles, tracked data, the world it is in, and the host's tick, interact, save and load.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    private static int nextId;
    public class_5819 field_5974 = new class_5819();
    public boolean field_5985;
    public class_1937 field_6002;
    protected final class_2945 field_6011 = new class_2945();
    public final class_1299<?> type;
    private final int id = nextId++;
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;
    public double prevX, prevZ;
    public float yaw, pitch, headYaw, bodyYaw, fallDistance;
    private class_243 velocity = new class_243(0, 0, 0);
    private boolean removed;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.field_6002 = world;
        method_5693();
    }

    protected void method_5693() {
    }

    public void method_5773() {
        prevX = x;
        prevZ = z;
        method_5670();
    }

    public void method_5670() {
    }

    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    /**
     * Writes only what the subclass hook adds, unlike Minecraft's Entity, which also saves
     * position, motion, rotation and UUID before calling it; reading below likewise restores
     * nothing but the hook's data.
     */
    public class_2487 method_5647(class_2487 nbt) {
        method_5652(nbt);
        return nbt;
    }

    public void method_5651(class_2487 nbt) {
        method_5749(nbt);
    }

    public void method_5652(class_2487 nbt) {
    }

    public void method_5749(class_2487 nbt) {
    }

    protected void method_5623(double heightDifference, boolean onGround, class_2680 landedState, class_2338 landedPosition) {
        if (onGround) {
            if (fallDistance > 0) method_5747(fallDistance, 1.0F, class_1282.FALL);
            fallDistance = 0;
        } else if (heightDifference < 0) {
            fallDistance -= heightDifference;
        }
    }

    public void fall(double heightDifference, boolean onGround) {
        method_5623(heightDifference, onGround, field_6002.method_8320(method_24515().method_10074()), method_24515().method_10074());
    }

    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
        return false;
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        field_6002.method_8486(x, y, z, sound, class_3419.field_15254, volume, pitch, false);
    }

    public boolean method_5805() {
        return !removed;
    }

    public boolean method_31481() {
        return removed;
    }

    public void method_31472() {
        removed = true;
    }

    public int method_5628() {
        return id;
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_1937 method_5770() {
        return field_6002;
    }

    public class_2945 method_5841() {
        return field_6011;
    }

    public boolean method_5810() {
        return false;
    }

    /**
     * Shifts this entity's position 0.05 away in x and z at once, whereas Minecraft's Entity adds
     * to velocity instead.
     */
    public void pushAwayFrom(class_1297 other) {
        class_243 away = new class_243(x - other.x, 0, z - other.z).method_1029();
        method_23327(x + away.field_1352 * 0.05, y, z + away.field_1350 * 0.05);
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        method_23327(x, y, z);
        prevX = x;
        prevZ = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public void method_23327(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public void method_5847(float headYaw) {
        this.headYaw = headYaw;
    }

    public void method_5636(float bodyYaw) {
        this.bodyYaw = bodyYaw;
    }

    /**
     * Ignores tickDelta and uses the current angles, whereas Minecraft interpolates pitch and yaw
     * from the previous tick.
     */
    public class_243 method_5828(float tickDelta) {
        double p = Math.toRadians(pitch), w = Math.toRadians(-yaw);
        return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    public void method_18800(double x, double y, double z) {
        velocity = new class_243(x, y, z);
    }

    public class_243 getVelocity() {
        return velocity;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public double method_23320() {
        return y + type.height * 0.85;
    }

    public double method_23319() {
        return y + type.height * field_5974.nextDouble();
    }

    public double method_23322(double widthScale) {
        return x + type.width * (2 * field_5974.nextDouble() - 1) * widthScale;
    }

    public double method_23325(double widthScale) {
        return z + type.width * (2 * field_5974.nextDouble() - 1) * widthScale;
    }

    public class_2338 method_24515() {
        return new class_2338(method_19538());
    }

    public class_238 method_5829() {
        double half = type.width / 2;
        return new class_238(x - half, y, z - half, x + half, y + type.height, z + half);
    }
}
