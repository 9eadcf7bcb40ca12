/*
 * Mixin merged into class_3763 that adds a per-entity boolean raider flag, exposes it through
 * IRaider, and uses it with the mod settings to change death loot, item pickup and a death-time
 * effect. The flag is set when a non-null raid is assigned and is copied by method_5878, so it
 * outlasts the raid reference itself. On death, giveEffect runs before the superclass onDeath and
 * may apply or stack a status effect on the killing player. method_16077 swaps the loot table key
 * before the inherited drop code reads it.
 */
package com.github.zenvonia.cbmv.fabric.mixin.raid;

import com.github.zenvonia.cbmv.fabric.ComeBackMyVillagers;
import com.github.zenvonia.cbmv.fabric.access.IRaider;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1493;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3532;
import net.minecraft.class_3732;
import net.minecraft.class_3763;
import net.minecraft.class_3765;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3763.class)
public abstract class MixInRaider extends class_3732 implements IRaider {
    /**
     * Shadowed accessor for the entity's current raid; it may return null, and giveEffect requires
     * null.
     */
    @Shadow public abstract @Nullable class_3765 method_16478();

    /**
     * onRaid only ever sets this to true, so leaving a raid keeps it; only the setter and
     * method_5878 can turn it back to false.
     */
    @Unique
    private boolean usedToBeRaider;

    public boolean come_back_my_villagers$usedToBeRaider() {
        return usedToBeRaider;
    }

    public void come_back_my_villagers$setUsedToBeRaider(boolean usedToBeRaider) {
        this.usedToBeRaider = usedToBeRaider;
    }

    protected MixInRaider(class_1299<? extends class_3732> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(method = "setRaid", at = @At("HEAD"))
    private void onRaid(class_3765 raid, CallbackInfo ci) {
        // Runs at the start of setRaid; a null raid is skipped rather than clearing the flag.
        if (raid != null) {
            usedToBeRaider = true;
        }
    }

    @SuppressWarnings("UnresolvedMixinReference")
    @Override
    protected void method_16077(class_1282 damageSource, boolean causedByPlayer) {
        // Witches that once joined a raid use the mod's own loot table
        if (usedToBeRaider
                && ComeBackMyVillagers.settings.oldWitchDropIfRaider
                && this.method_5864() == class_1299.field_6145) {
            // Assigned before calling super so the inherited drop logic reads the
            // cbmv:entities/witch key; for other entity types, or with the setting off, the field
            // is left as it was.
            this.field_6198 = class_5321.method_29179(
                    class_7924.field_50079,
                    class_2960.method_60655("cbmv", "entities/witch"));
        }
        super.method_16077(damageSource, causedByPlayer);
    }

    @Override
    public @Nullable class_1542 method_5775(class_1799 stack) {
        // Returning null skips super entirely, so while oldRaid is on, a stack matching
        // field_50140 yields no class_1542; every other stack takes the normal path.
        if (ComeBackMyVillagers.settings.oldRaid
                && stack.method_31574(class_1802.field_50140)) {
            return null;
        }
        return super.method_5775(stack);
    }

    /**
     * Keeps the raider flag when this entity is copied from another one.
     * @param original
     */
    @Override
    public void method_5878(class_1297 original) {
        super.method_5878(original);
        // An original that does not implement IRaider leaves this entity's flag unchanged.
        if (original instanceof IRaider raider) {
            this.come_back_my_villagers$setUsedToBeRaider(raider.come_back_my_villagers$usedToBeRaider());
        }
    }

    /**
     * Injected at the call to PatrolEntity.onDeath, so the effect is granted before the inherited
     * death handling runs.
     */
    @Inject(method = "onDeath",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/entity/mob/PatrolEntity;onDeath(Lnet/minecraft/entity/damage/DamageSource;)V"
            )
    )
    private void giveEffect(class_1282 damageSource, CallbackInfo ci) {
        // Requires oldRaid, a server-side world, method_16219() true, no current raid, and no raid
        // found by method_19502 at the entity's block position.
        if (ComeBackMyVillagers.settings.oldRaid
                && this.method_37908() instanceof class_3218 serverWorld
                && (this.method_16219() && this.method_16478() == null
                && serverWorld.method_19502(this.method_24515()) == null)
        ) {
            class_1799 itemStack = this.method_6118(class_1304.field_6169);
            class_1657 playerEntity = null;
            // A kill counts as a player's if the attacker is a player, or a class_1493 whose
            // method_6181 is true and whose method_35057 result is a player; otherwise
            // playerEntity stays null and no effect is given.
            if (damageSource.method_5529() instanceof class_1657) {
                playerEntity = (class_1657) damageSource.method_5529();
            } else if(damageSource.method_5529() instanceof class_1493 wolfEntity) {
                class_1309 livingEntity = wolfEntity.method_35057();
                if (wolfEntity.method_6181() && livingEntity instanceof class_1657) {
                    playerEntity = (class_1657) livingEntity;
                }
            }

            // The head-slot stack must equal the stack built by class_3765.method_16515 according
            // to method_7973; an empty head slot fails at once.
            if (!itemStack.method_7960() && class_1799.method_7973(itemStack, class_3765.method_16515(this.method_56673()
                    .method_46762(class_7924.field_41252))) && playerEntity != null) {
                // Existing amplifier 2 gives 3 and the old effect is removed; no effect gives 0.
                int amplifier = 1;
                class_1293 statusEffectInstance = playerEntity.method_6112(class_1294.field_16595);
                if (statusEffectInstance != null) {
                    amplifier += statusEffectInstance.method_5578();
                    playerEntity.method_6111(class_1294.field_16595);
                } else {
                    --amplifier;
                }

                // Clamped to 0..4, so an existing amplifier of 5 gives 6, which is cut to 4.
                amplifier = class_3532.method_15340(amplifier, 0, 4);
                // When game rule field_19422 is true, the existing effect has already been removed
                // above and no new one is added.
                if (!this.method_37908().method_8450().method_8355(class_1928.field_19422)) {
                    playerEntity.method_6092(new class_1293(class_1294.field_16595,
                            120000,
                            amplifier, false, false, true));
                }
            }
        }
    }
}
