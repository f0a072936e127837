/*
 * Checks a mod item after the stub launcher runs the mod's entrypoints once, in load, which also
 * fills the shared blade field that every test reads. The tests cover registration, the combat
 * tab, sword stats, snow particles on tick, on-hit effects, the tooltip and scaled damage. Helpers
 * set up stub worlds, entities and stacks, then read the outcome back from the particles, health
 * and effects that the stubs record.
 */
package valvonia;

import static net.minecraft.class_1304.*;
import static net.minecraft.class_2246.*;
import static net.minecraft.class_2398.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.Launcher;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class FrostsplitterBladeTest {
    static final class_5321<class_1792> KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("frostsplitter-blade-ctp7bhya", "valvonia"));
    /**
     * Records compare every field, so a hit must add an effect with exactly this duration,
     * amplifier and flags.
     */
    static final class_1293 SLOWNESS = new class_1293(class_1294.field_5909, 40, 254, false, true);
    static class_1792 blade;

    @BeforeAll
    static void load() throws Exception {
        Launcher.load();
        blade = class_7923.field_41178.entries.get(KEY);
    }

    @Test
    void loadingRegistersTheBladeUnderItsKey() {
        assertEquals(KEY, blade.settings.key);
        assertEquals(1, blade.settings.maxCount);
    }

    @Test
    void combatTabListsTheBlade() {
        // fire builds a fresh list from every combat-tab listener, so equality means the blade is
        // added once and nothing else is added.
        assertEquals(List.of(blade), ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).fire());
    }

    @Test
    void bladeIsAGlintingSword() {
        // The stub's method_66333 adds the material bonus to the base damage: 8 + 3 = 11.
        assertEquals(8 + class_9886.field_52590.attackDamageBonus(), blade.settings.attackDamage);
        assertEquals(-2.4f, blade.settings.attackSpeed);
        // The stub Item's method_7886 returns false, so true needs the blade's own override.
        assertTrue(blade.method_7886(new class_1799(blade)));
        assertEquals(new class_1799(blade), blade.method_7854());
    }

    static long count(class_3218 world, class_2394 particle) {
        return world.particles.stream().filter(p -> p == particle).count();
    }

    /**
     * Ticks a fresh stack held in the hand named by held, as if it sat in slot, at the given world
     * time; for example, held and slot both field_6173 at time 3 gives 1.
     */
    static long snowflakes(class_1304 slot, class_1304 held, long time) {
        class_3218 world = new class_3218();
        class_1657 player = new class_1657(world);
        class_1799 stack = new class_1799(blade);
        if (held == field_6173) player.mainHand = stack;
        else player.offHand = stack;
        world.time = time;
        blade.method_7888(stack, world, player, slot);
        return count(world, field_28013);
    }

    @Test
    void heldBladeSnowsEveryThirdTick() {
        assertEquals(1, snowflakes(field_6173, field_6173, 3));
        assertEquals(1, snowflakes(field_6171, field_6171, 6));
        // A stack ticked as the main slot while it sits in the off hand gives none, and so does
        // time 4.
        assertEquals(0, snowflakes(field_6173, field_6171, 3));
        assertEquals(0, snowflakes(field_6171, field_6171, 4));
    }

    /**
     * The block goes under the target, which stands at the origin. field_6008 20 and lastDamage 8
     * keep the target in the stub's regen window, where a damage call of amount a leaves health at
     * 20 + 8 - a. So 18 means a call of 10, and any amount up to 8 changes nothing.
     */
    static class_1309 hit(class_1937 world, boolean byPlayer, class_2248 below, String type) {
        world.blocks.put(new class_2338(0, -1, 0), below);
        class_1309 target = new class_1309(new class_1299(type), world);
        target.fireTicks = 100;
        target.field_6008 = 20;
        target.lastDamage = 8;
        blade.method_7873(new class_1799(blade), target, byPlayer ? new class_1657(world) : new class_1309(new class_1299("zombie"), world));
        return target;
    }

    @Test
    void hitSlowsAndOnlyAServerPlayerAddsSnowDamageAndPutsOutFireMobs() {
        for (class_2248 block : List.of(field_10491, field_10477, field_10295, field_10225, field_10384, field_10110)) {
            assertEquals(18, hit(new class_3218(), true, block, "zombie").health);
        }
        class_3218 world = new class_3218();
        // Stone gives no bonus: health and fire stay as set, slowness is added, and 20 field_28013
        // and 10 field_11248 particles are recorded.
        class_1309 zombie = hit(world, true, field_10340, "zombie");
        assertEquals(20, zombie.health);
        assertEquals(100, zombie.fireTicks);
        assertEquals(List.of(SLOWNESS), zombie.effects);
        assertEquals(20, count(world, field_28013));
        assertEquals(10, count(world, field_11248));
        // Blaze and magma_cube lose their fire ticks and get a second effect with visible false;
        // this loop reuses world after its particle checks.
        for (String type : List.of("blaze", "magma_cube")) {
            class_1309 target = hit(world, true, field_10340, type);
            assertEquals(0, target.fireTicks);
            assertEquals(List.of(SLOWNESS, new class_1293(class_1294.field_5918, 100, 0, false, false)), target.effects);
        }
        // A client world or a non-player attacker gives slowness only, with no bonus even on a
        // block that gave 18 above.
        for (class_1309 target : List.of(hit(new class_1937(true), true, field_10295, "blaze"), hit(new class_3218(), false, field_10295, "blaze"))) {
            assertEquals(20, target.health);
            assertEquals(List.of(SLOWNESS), target.effects);
        }
    }

    /**
     * Each line is the string followed by its formatting list, so an empty unformatted line reads
     * "[]".
     */
    static List<String> tooltip(boolean advanced) {
        List<String> lines = new ArrayList<>();
        blade.method_67187(new class_1799(blade), null, new class_10712(), text -> lines.add(text.string + text.formatting), new class_1836(advanced));
        return lines;
    }

    @Test
    void tooltipHasEightLinesAndTwoMoreWhenAdvanced() {
        List<String> lines = new ArrayList<>(List.of(
            "A blade so cold it cuts not through flesh,[field_1075, field_1056]",
            "but through time itself — freezing the moment.[field_1075, field_1056]",
            "[]",
            "⚔ Abilities:[field_1065, field_1067]",
            "• Applies Slowness on hit[field_1080]",
            "• +2 damage on snow/ice[field_1080]",
            "• 50% boost in frozen biomes[field_1080]",
            "• Extinguishes fire mobs[field_1080]"));
        assertEquals(lines, tooltip(false));
        lines.addAll(List.of("[]", "Forged from eternal frost[field_1062]"));
        assertEquals(lines, tooltip(true));
    }

    /**
     * A fresh target has field_6008 0, so the stub subtracts the whole amount and the result is
     * exactly the scaled damage.
     */
    static float damageTaken(class_1309 attacker, Set<class_6862<class_1959>> biomeTags, String type, int fireTicks) {
        class_3218 world = new class_3218();
        world.biome = new class_6880<>(new class_1959(), biomeTags);
        class_1309 target = new class_1309(new class_1299(type), world);
        target.fireTicks = fireTicks;
        target.method_64397(world, new class_1282(attacker), 10);
        return 20 - target.health;
    }

    @Test
    void mixinRaisesMainHandBladeDamageInFrozenBiomesAndOnFireMobs() {
        class_1657 player = new class_1657(new class_3218());
        player.mainHand = new class_1799(blade);
        // 18.75 matches 10 × 1.5 × 1.25: the 1.5 of the field_41756 case below times the 1.25 seen
        // below for fire types, which this burning zombie also gets.
        assertEquals(18.75f, damageTaken(player, Set.of(class_6908.field_41753), "zombie", 100));
        assertEquals(15f, damageTaken(player, Set.of(class_6908.field_41756), "zombie", 0));
        for (String type : List.of("blaze", "magma_cube", "strider")) assertEquals(12.5f, damageTaken(player, Set.of(), type, 0));
        assertEquals(10f, damageTaken(player, Set.of(), "zombie", 0));
        class_1309 zombie = new class_1309(new class_1299("zombie"), new class_3218());
        // The blade in a zombie's main hand or in the player's off hand gives no boost, so only a
        // player's main hand counts.
        zombie.mainHand = player.mainHand;
        player.mainHand = new class_1799(new class_1792(new class_1792.class_1793()));
        player.offHand = new class_1799(blade);
        for (class_1309 attacker : List.of(zombie, player)) assertEquals(10f, damageTaken(attacker, Set.of(class_6908.field_41753), "blaze", 100));
    }
}
