// Stand-in for Minecraft's LivingEntity (class_1309): equipment, status effects, health, default attributes, sight and pushing.
package net.minecraft;

import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class class_1309 extends class_1297 {
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final Set<class_1291> effects = new HashSet<>();
    private float health;
    public float movementSpeed;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        health = class_5132.REGISTRY.containsKey(type) ? (float) attribute(class_5134.field_23716) : 20.0F;
    }

    public double attribute(class_1320 attribute) {
        class_5132 container = class_5132.REGISTRY.get(type);
        return container == null ? 0 : container.values().getOrDefault(attribute, 0.0);
    }

    public float getHealth() {
        return health;
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && health > 0;
    }

    @Override
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
        // Takes health straight off and ignores the damage source, whereas Minecraft also
        // subtracts the jump boost level, applies armor and invulnerability through its damage
        // path, and plays a landing sound.
        int damage = (int) Math.ceil((fallDistance - 3.0F) * damageMultiplier);
        if (damage <= 0) return false;
        health -= damage;
        return true;
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(hand == class_1268.MAIN_HAND ? class_1304.field_6173 : class_1304.OFFHAND);
    }

    public class_1799 method_6047() {
        return method_6118(class_1304.field_6173);
    }

    public void addStatusEffect(class_1291 effect) {
        effects.add(effect);
    }

    public boolean method_6016(class_1291 effect) {
        return effects.remove(effect);
    }

    public boolean method_6059(class_1291 effect) {
        return effects.contains(effect);
    }

    public boolean method_6034() {
        return !field_6002.field_9236;
    }

    public void method_6043() {
        method_18800(getVelocity().field_1352, 0.42, getVelocity().field_1350);
    }

    public class_5819 method_6051() {
        return field_5974;
    }

    public boolean method_6057(class_1297 entity) {
        class_243 from = new class_243(method_23317(), method_23320(), method_23321());
        class_243 to = new class_243(entity.method_23317(), entity.method_23320(), entity.method_23321());
        double distance = from.method_1022(to);
        // Samples the line every 0.1 blocks and tests pathfinding passability, whereas Minecraft
        // raycasts block collision shapes from eye to eye.
        for (double t = 0; t < distance; t += 0.1) {
            class_2338 pos = new class_2338(from.method_1031((to.field_1352 - from.field_1352) * t / distance, (to.field_1351 - from.field_1351) * t / distance, (to.field_1350 - from.field_1350) * t / distance));
            if (!field_6002.method_8320(pos).method_26171(field_6002, pos, class_10.field_51)) return false;
        }
        return true;
    }

    @Override
    public boolean method_5810() {
        return method_5805();
    }

    protected void method_6087(class_1297 entity) {
        entity.pushAwayFrom(this);
    }

    public void method_6103(class_1297 item, int count) {
    }

    public void method_29499(class_1542 item) {
    }

    public void method_6125(float movementSpeed) {
        this.movementSpeed = movementSpeed;
    }

    public boolean isBaby() {
        return false;
    }

    public float method_17825() {
        return isBaby() ? 0.5F : 1.0F;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        method_6007();
    }

    public void method_6007() {
        if (method_6034()) method_5958();
        for (class_1309 other : field_6002.method_8390(class_1309.class, method_5829(), e -> e != this && e.method_5810())) {
            method_6087(other);
        }
    }

    protected void method_5958() {
    }
}
