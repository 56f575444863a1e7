/*
 * Handles research page text that is one emt.text key written twice and joined by a dot, returning
 * the translation of the single key. Any other text falls through to the original
 * getTranslatedText.
 */
package su.ixneren.metafixes.mixins.late.client.thaumcraft;

import net.minecraft.util.StatCollector;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import thaumcraft.api.research.ResearchPage;

@Mixin(value = ResearchPage.class, remap = false)
public class MixinResearchPage {

    @Shadow public String text;

    @Inject(method = "getTranslatedText", at = @At("HEAD"), cancellable = true)
    private void metafixes$translateRepeatedEmtKey(CallbackInfoReturnable<String> cir) {
        if (this.text == null || !this.text.startsWith("emt.text.")) {
            return;
        }

        // The search starts after the prefix so the leading emt.text. is not matched; for
        // "emt.text.a.emt.text.a" it finds index 10.
        final int separator = this.text.indexOf(".emt.text.", "emt.text.".length());

        // No second key in the text, so the original method runs.
        if (separator < 0) {
            return;
        }

        final String key = this.text.substring(0, separator);

        // Continuing the example, key "emt.text.a" equals substring(11), so only that key is
        // translated; unequal halves fall through.
        if (key.equals(this.text.substring(separator + 1))) {
            cir.setReturnValue(StatCollector.func_74838_a(key));
        }
    }
}
