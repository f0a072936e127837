// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
    public final class_1299 type;
    public final class_1937 world;
    public double x, y, z;
    public float height = 2;
    public int fireTicks, field_6008;
    public class_1297(class_1299 type, class_1937 world) { this.type = type; this.world = world; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public float method_17682() { return height; }
    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public class_1937 method_37908() { return world; }
    public class_1299 method_5864() { return type; }
    public void method_20803(int ticks) { fireTicks = ticks; }
    /**
     * Vanilla also returns false for fire-immune types; this stub checks fireTicks only.
     */
    public boolean method_5809() { return fireTicks > 0; }
}
