/*
 * Mixin into class_1309 that rewrites the first float argument of its damage method on entry. When
 * the damage source's attacker is a player whose main-hand item is the registered blade, the
 * amount is scaled by 1.5 if the player's position is in either of two biome tags, and by 1.25
 * against fire-like targets, and the two multipliers stack. Any other source returns the amount
 * unchanged.
 */
package valvonia.mixin;

import valvonia.FrostsplitterBlade;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1959;
import net.minecraft.class_3218;
import net.minecraft.class_6880;
import net.minecraft.class_6908;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_1309.class)
public class FrostsplitterBladeMixin {

    @ModifyVariable(
        method = "damage",
        at = @At("HEAD"),
        argsOnly = true,
        ordinal = 0
    )
    private float frostsplitter_blade$modifyDamage(float originalAmount, class_3218 world, class_1282 source, float amount) {
        // Check if attacker is a player with our sword
        if (source.method_5529() instanceof class_1657 player) {
            // Only the main hand is checked, so a blade held off-hand gets no multiplier here.
            class_1799 weapon = player.method_6047();

            if (weapon.method_7909() == FrostsplitterBlade.FrostsplitterBlade_ITEM) {
                // Casting through Object lets the mixin class refer to the entity it is applied
                // to.
                class_1309 target = (class_1309) (Object) this;
                float modifiedAmount = originalAmount;

                // +50% damage in frozen biomes (where player stands)
                class_6880<class_1959> biomeEntry = world.method_23753(player.method_24515());

                boolean isFrozenBiome = biomeEntry.method_40220(class_6908.field_41753) ||
                                       biomeEntry.method_40220(class_6908.field_41756);

                if (isFrozenBiome) {
                    modifiedAmount *= 1.5f; // 50% bonus
                }

                // 25% stronger on fire mobs
                String targetName = target.method_5864().toString().toLowerCase();
                // Case-insensitive substring match on the type string, or the target currently
                // burning per method_5809.
                boolean isFireMob = targetName.contains("blaze") ||
                                   targetName.contains("magma_cube") ||
                                   targetName.contains("strider") ||
                                   target.method_5809(); // isOnFire check for any burning mob

                if (isFireMob) {
                    modifiedAmount *= 1.25f;
                }

                // Example: 10 damage to a blaze in a tagged biome becomes 10 * 1.5 = 15, then 15 *
                // 1.25 = 18.75.
                return modifiedAmount;
            }
        }

        return originalAmount;
    }
}
