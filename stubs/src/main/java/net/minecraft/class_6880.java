// Stand-in for Minecraft's RegistryEntry.
package net.minecraft;

import java.util.Set;

public record class_6880<T>(T value, Set<class_6862<T>> tags) {
    public boolean method_40220(class_6862<T> tag) { return tags.contains(tag); }
}
