package valvonia;

import valvonia.item.FrostsplitterBladeItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Mod entry point. It registers the blade once at startup and lists it in one creative tab.
 */
public class FrostsplitterBlade implements ModInitializer {

    public static final String MOD_ID = "frostsplitter-blade-ctp7bhya";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // The Frostsplitter Blade item
    public static class_1792 FrostsplitterBlade_ITEM;

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Frostsplitter Blade Mod!");

        // Register custom item
        class_2960 itemId = class_2960.method_60655(MOD_ID, "valvonia");
        // registerItem attaches this key to the settings again before the factory runs, so the
        // item constructor always sees settings that already carry the key.
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);
        // The field is assigned here, before the tab listener below is registered, so the listener
        // never adds a null entry.
        FrostsplitterBlade_ITEM = registerItem(
            itemKey,
            settings -> new FrostsplitterBladeItem(settings.method_7889(1)),
            new class_1792.class_1793().method_63686(itemKey).method_7889(1)
        );

        // Add to combat tab
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
            entries.method_45421(FrostsplitterBlade_ITEM);
        });

        LOGGER.info("Frostsplitter Blade registered successfully!");
    }

    /**
     * Builds the item from settings that carry the key, then registers it under that same key. It
     * returns the registered instance as T.
     */
    private static <T extends class_1792> T registerItem(
        class_5321<class_1792> key,
        Function<class_1792.class_1793, T> factory,
        class_1792.class_1793 settings
    ) {
        // Attach the registry key to the settings
        class_1792.class_1793 idSettings = settings.method_63686(key);
        // The factory receives idSettings, not the raw settings, so anything it adds stacks on top
        // of the key.
        T item = factory.apply(idSettings);

        // Register in the item registry
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
