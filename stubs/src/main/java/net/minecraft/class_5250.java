// Stand-in for Minecraft's MutableText.
package net.minecraft;

import java.util.List;

public class class_5250 extends class_2561 {
    class_5250(String string) { super(string); }
    /**
     * Appends, where Minecraft merges Style.
     */
    public class_5250 method_27695(class_124... formats) { formatting.addAll(List.of(formats)); return this; }
    public class_5250 method_27692(class_124 format) { return method_27695(format); }
}
