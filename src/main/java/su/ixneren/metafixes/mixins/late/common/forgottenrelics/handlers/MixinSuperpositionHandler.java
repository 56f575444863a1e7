/*
 * Replaces the research triggers for the "TelekinesisTome" key with two fixed stacks, gaia spirit
 * and void seed, taken from RelicsResearchRegistry. It does this at the head of
 * setupResearchTriggers and stores them under that key in Main.forgottenKnowledge. Any other key
 * falls through to the original method unchanged.
 */
package su.ixneren.metafixes.mixins.late.common.forgottenrelics.handlers;

import com.integral.forgottenrelics.Main;
import com.integral.forgottenrelics.handlers.SuperpositionHandler;
import com.integral.forgottenrelics.research.RelicsResearchRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Для TelekinesisTome регистрирует в качестве триггеров gaiaSpirit и voidSeed вместо переданных предметов.
 */
@Mixin(value = SuperpositionHandler.class, remap = false)
public class MixinSuperpositionHandler {
    @Inject(
        method = "setupResearchTriggers",
        at = @At("HEAD"),
        cancellable = true
    )
    private static void setupResearchTriggers(String researchKey, ItemStack[] stacks, CallbackInfo ci) {
        // For this key the stacks argument is ignored entirely.
        if (researchKey.equals("TelekinesisTome")) {
            List<ItemStack> stackList = new ArrayList<>();
            stackList.add(RelicsResearchRegistry.gaiaSpirit);

            stackList.add(RelicsResearchRegistry.voidSeed);
            Main.forgottenKnowledge.put(researchKey, stackList);
            // Cancelling at HEAD means the handler's own trigger setup never runs for this key, so
            // only the two registry stacks stay under it.
            ci.cancel();
        }
    }
}
