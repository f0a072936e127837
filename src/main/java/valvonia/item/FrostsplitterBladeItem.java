/*
 * Defines the blade item: the constructor folds fixed damage and speed values into the settings,
 * and the overrides add visuals, on-hit effects and tooltip text. While a player holds it in
 * either hand, the inventory update override spawns drifting particles whenever the world value
 * from method_8510 is a multiple of 3. On each hit the target is slowed and gets a particle burst.
 * On the server, a player attacker standing on one of six blocks deals 2 extra damage, and targets
 * whose type string names blaze or magma_cube are extinguished and given a second effect. The
 * frozen-biome boost the tooltip advertises is applied by the damage mixin, not here.
 */
package valvonia.item;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_9886;

public class FrostsplitterBladeItem extends class_1792 {

    /**
     * Passed with ATTACK_SPEED and class_9886.field_52590 into the settings before the superclass
     * sees them, so every instance is built with these same values.
     */
    private static final float EXTRA_DAMAGE = 8.0f;
    private static final float ATTACK_SPEED = -2.4f; // Standard sword speed

    /**
     * Receives settings that registerItem has already bound to the item key and capped at stack
     * size 1; this constructor only adds the combat values on top.
     */
    public FrostsplitterBladeItem(class_1792.class_1793 settings) {
        super(settings
            .method_66333(
                class_9886.field_52590,
                EXTRA_DAMAGE,
                ATTACK_SPEED
            )
        );
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // Returns true for every stack, whatever data it carries.
        return true; // Item is enchanted-looking
    }

    @Override
    public class_1799 method_7854() {
        // Builds a fresh stack of this item on each call instead of handing out a shared one.
        return new class_1799(this);
    }

    @Override
    public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot) {
        // Superclass behaviour runs first, then the particle logic.
        super.method_7888(stack, world, entity, slot);

        // Only players get particles, and the stack must be the very object in the matching hand
        // slot, compared by reference, so a copy elsewhere in the inventory does not count.
        if (entity instanceof class_1657 player) {
            // Particle effect when held in either hand
            boolean isHolding = slot == class_1304.field_6173 && player.method_6047() == stack
                             || slot == class_1304.field_6171 && player.method_6079() == stack;

            // Each random draw is centred by subtracting 0.5 and then scaled: a draw of 0.9 gives
            // an X offset of (0.9 - 0.5) * 0.5 = 0.2 and a Y offset of (0.9 - 0.5) * 0.3 = 0.12
            // around the player's mid-height.
            if (isHolding && world.method_8510() % 3 == 0) {
                double particleX = player.method_23317() + (world.field_9229.method_43058() - 0.5) * 0.5;
                double particleY = player.method_23318() + player.method_17682() * 0.5 + (world.field_9229.method_43058() - 0.5) * 0.3;
                double particleZ = player.method_23321() + (world.field_9229.method_43058() - 0.5) * 0.5;

                // Icy particles
                world.method_65096(
                    class_2398.field_28013,
                    particleX, particleY, particleZ,
                    1,
                    0.1, 0.1, 0.1,
                    0.02
                );

                // Occasional extra particle
                if (world.field_9229.method_43057() < 0.2f) {
                    // Second particle type, added only when the float draw is below 0.2, roughly
                    // one emitting tick in five if draws are uniform in [0,1).
                    world.method_65096(
                        class_2398.field_22246,
                        particleX, particleY, particleZ,
                        1,
                        0.05, 0.05, 0.05,
                        0.01
                    );
                }
            }
        }
    }

    @Override
    public void method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // Slowness below is applied on both sides, while the bonus damage and extinguishing run
        // only when field_9236 is false and the attacker is a player.
        class_1937 world = target.method_37908();

        // Apply very strong slowness
        target.method_6092(new class_1293(
            class_1294.field_5909, // Slowness
            40, // 2 seconds
            254,
            false,
            true
        ));

        // Extra ice damage if the attacker stands on snow/ice
        if (!world.field_9236 && attacker instanceof class_1657 player) {
            class_2338 attackerPos = attacker.method_24515();
            class_2338 belowPos = attackerPos.method_10074();
            // Reads the block one below the attacker's block position, so the check uses what the
            // player stands on, not where the target is.
            class_2248 blockBelow = world.method_8320(belowPos).method_26204();

            // Identity comparison against six fixed block constants; any other block gives no
            // bonus.
            boolean onSnowOrIce = blockBelow == class_2246.field_10491 ||
                                 blockBelow == class_2246.field_10477 ||
                                 blockBelow == class_2246.field_10295 ||
                                 blockBelow == class_2246.field_10225 ||
                                 blockBelow == class_2246.field_10384 ||
                                 blockBelow == class_2246.field_10110;

            if (onSnowOrIce && world instanceof class_3218 serverWorld) {
                // +2 bonus damage on snow/ice
                target.field_6008 = 0;
                // Deals the extra 2.0 as a separate damage call with the player as source, made
                // right after the target's field_6008 is zeroed.
                target.method_64397(serverWorld, world.method_48963().method_48802(player), 2.0f);
            }

            // Fire mobs get extinguished
            String targetName = target.method_5864().toString();
            // Case-sensitive substring match on the target type's string form, unlike the
            // lowercased check in the damage mixin.
            if (targetName.contains("blaze") || targetName.contains("magma_cube")) {
                target.method_20803(0);
                // Adds a 100-tick effect at amplifier 0, five seconds at the rate implied by the
                // 40-tick slowness comment, with both flags false.
                target.method_6092(new class_1293(
                    class_1294.field_5918,
                    100,
                    0,
                    false,
                    false
                ));
            }
        }

        // Ice particle effect
        if (world instanceof class_3218 serverWorld) {
            // Both bursts are centred at the target's mid-height, its Y plus half of method_17682,
            // with 20 and then 10 particles.
            serverWorld.method_65096(
                class_2398.field_28013,
                target.method_23317(), target.method_23318() + target.method_17682() / 2, target.method_23321(),
                20,
                0.3, 0.3, 0.3,
                0.1
            );

            serverWorld.method_65096(
                class_2398.field_11248,
                target.method_23317(), target.method_23318() + target.method_17682() / 2, target.method_23321(),
                10,
                0.2, 0.2, 0.2,
                0.05
            );
        }

        // Superclass hit handling runs last, after all effects above.
        super.method_7873(stack, target, attacker);
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context,
                              class_10712 displayComponent,
                              Consumer<class_2561> textConsumer,
                              class_1836 type) {
        // These lines are added for every tooltip; the listed abilities are split between the hit
        // handler here and the damage mixin.
        textConsumer.accept(class_2561.method_43470("A blade so cold it cuts not through flesh,")
            .method_27695(class_124.field_1075, class_124.field_1056));
        textConsumer.accept(class_2561.method_43470("but through time itself — freezing the moment.")
            .method_27695(class_124.field_1075, class_124.field_1056));
        textConsumer.accept(class_2561.method_43470(""));
        textConsumer.accept(class_2561.method_43470("⚔ Abilities:")
            .method_27695(class_124.field_1065, class_124.field_1067));
        textConsumer.accept(class_2561.method_43470("• Applies Slowness on hit")
            .method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43470("• +2 damage on snow/ice")
            .method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43470("• 50% boost in frozen biomes")
            .method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43470("• Extinguishes fire mobs")
            .method_27692(class_124.field_1080));

        // The blank line and flavour text appear only when type.method_8035() returns true.
        if (type.method_8035()) { // Advanced tooltip
            textConsumer.accept(class_2561.method_43470(""));
            textConsumer.accept(class_2561.method_43470("Forged from eternal frost")
                .method_27692(class_124.field_1062));
        }
    }
}
