// Stand-in for Fabric API's ItemGroupEvents: per-tab listeners that the host fires with the tab's entries.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.*;
import net.minecraft.*;

public final class ItemGroupEvents {
    private static final Map<class_5321<class_1761>, Event> EVENTS = new HashMap<>();

    public static Event modifyEntriesEvent(class_5321<class_1761> tab) { return EVENTS.computeIfAbsent(tab, key -> new Event()); }

    public interface ModifyEntries { void modifyEntries(Entries entries); }

    public static class Entries extends ArrayList<class_1792> {
        public void method_45421(class_1792 item) { add(item); }
    }

    public static class Event extends ArrayList<ModifyEntries> {
        public void register(ModifyEntries listener) { add(listener); }
        /**
         * Fabric API uses an invoker; here fire gathers all listeners' additions into a new list.
         */
        public Entries fire() {
            Entries entries = new Entries();
            forEach(listener -> listener.modifyEntries(entries));
            return entries;
        }
    }
}
