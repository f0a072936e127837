// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.*;

public class class_1937 {
    public final boolean field_9236;
    public final class_5819 field_9229 = new class_5819();
    public long time;
    public final Map<class_2338, class_2248> blocks = new HashMap<>();
    public class_6880<class_1959> biome = new class_6880<>(new class_1959(), Set.of());
    public class_1937(boolean isClient) { field_9236 = isClient; }
    public long method_8510() { return time; }
    public class_2680 method_8320(class_2338 pos) { return new class_2680(blocks.getOrDefault(pos, class_2246.field_10124)); }
    public class_8109 method_48963() { return new class_8109(); }
    /**
     * pos is ignored: one biome everywhere, unlike vanilla.
     */
    public class_6880<class_1959> method_23753(class_2338 pos) { return biome; }
}
