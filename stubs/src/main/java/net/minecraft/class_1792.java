// Stand-in for Minecraft's Item, with its Settings and TooltipContext.
package net.minecraft;

import java.util.function.Consumer;

public class class_1792 {
    public final class_1793 settings;
    public class_1792(class_1793 settings) { this.settings = settings; }
    /**
     * Vanilla returns true for enchanted stacks; this stub always returns false.
     */
    public boolean method_7886(class_1799 stack) { return false; }
    public class_1799 method_7854() { return new class_1799(this); }
    public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot) {}
    public void method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {}
    public void method_67187(class_1799 stack, class_9635 context, class_10712 display, Consumer<class_2561> text, class_1836 type) {}

    public static class class_1793 {
        public class_5321<class_1792> key;
        public int maxCount = 64;
        public float attackDamage, attackSpeed;
        public class_1793 method_63686(class_5321<class_1792> key) { this.key = key; return this; }
        public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; }
        public class_1793 method_66333(class_9886 material, float damage, float speed) {
            attackDamage = damage + material.attackDamageBonus();
            attackSpeed = speed;
            return this;
        }
    }

    public interface class_9635 {}
}
