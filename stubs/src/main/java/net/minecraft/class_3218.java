// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import java.util.*;

public class class_3218 extends class_1937 {
    public final List<class_2394> particles = new ArrayList<>();
    public class_3218() { super(false); }
    /**
     * Returns count; vanilla returns the players reached.
     */
    public int method_65096(class_2394 effect, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.addAll(Collections.nCopies(count, effect));
        return count;
    }
}
