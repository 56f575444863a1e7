/*
 * Makes NBTJson.toJsonObject return Gson's JsonNull.INSTANCE for a null tag instead of running its
 * original body, so a missing tag becomes a JSON null value.
 */
package su.ixneren.metafixes.mixins.late.client.nei.util;

import codechicken.nei.util.NBTJson;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

import net.minecraft.nbt.NBTBase;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = NBTJson.class, remap = false)
public class MixinNBTJson {

    @Inject(
        method = "toJsonObject",
        at = @At("HEAD"),
        cancellable = true
    )
    private static void fixNPE(NBTBase nbt, CallbackInfoReturnable<JsonElement> cir) {

        if (nbt == null) {
            // JsonNull.INSTANCE is a shared singleton, so this allocates nothing.
            cir.setReturnValue(JsonNull.INSTANCE);
        }

    }
}
