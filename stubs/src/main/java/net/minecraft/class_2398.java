// Stand-in for Minecraft's ParticleTypes.
package net.minecraft;

public class class_2398 {
    public static final class_2394 field_28013 = new class_2394(), field_22246 = new class_2394(), field_11248 = new class_2394();
}
