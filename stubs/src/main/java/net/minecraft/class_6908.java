// Stand-in for Minecraft's BiomeTags.
package net.minecraft;

public class class_6908 {
    public static final class_6862<class_1959> field_41753 = new class_6862<>(), field_41756 = new class_6862<>();
}
