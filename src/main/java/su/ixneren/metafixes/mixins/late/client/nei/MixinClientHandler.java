/*
 * After onWorldUnload finishes for a world with field_72995_K set, empties the static
 * recipeRefCache of RecipeHandlerRef through the accessor, so cached handler references do not
 * carry over past the unload.
 */
package su.ixneren.metafixes.mixins.late.client.nei;

import codechicken.nei.ClientHandler;

import net.minecraftforge.event.world.WorldEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import su.ixneren.metafixes.mixins.late.client.nei.recipe.AccessorRecipeHandlerRef;

@Mixin(value = ClientHandler.class, remap = false)
public class MixinClientHandler {

    @Inject(
        method = "onWorldUnload",
        at = @At("TAIL")
    )
    private void metafixes$clearRecipeRefCache(WorldEvent.Unload event, CallbackInfo ci) {

        if (event.world.field_72995_K) {
            AccessorRecipeHandlerRef.metafixes$getRecipeRefCache().clear();
        }

    }
}
