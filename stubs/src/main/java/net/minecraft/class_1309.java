// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.*;

public class class_1309 extends class_1297 {
    public float health = 20, lastDamage;
    public final List<class_1293> effects = new ArrayList<>();
    public class_1799 mainHand = new class_1799(null), offHand = new class_1799(null);
    public class_1309(class_1299 type, class_1937 world) { super(type, world); }
    public boolean method_6092(class_1293 effect) { return effects.add(effect); }
    /**
     * Vanilla also reduces damage by armor and effects; this stub subtracts the raw amount.
     */
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        if (field_6008 > 10) { if (amount <= lastDamage) return false; health += lastDamage; } else field_6008 = 20;
        health -= lastDamage = amount;
        return true;
    }
    public class_1799 method_6047() { return mainHand; }
    public class_1799 method_6079() { return offHand; }
}
