// Stand-in for Minecraft's Text.
package net.minecraft;

import java.util.*;

public class class_2561 {
    public final String string;
    /**
     * A list, not Minecraft's Style.
     */
    public final List<class_124> formatting = new ArrayList<>();
    class_2561(String string) { this.string = string; }
    public static class_5250 method_43470(String string) { return new class_5250(string); }
}
