/*
 * Applies to both GuiModelInterface and GuiEntitySelection and wraps the entity render call inside
 * their drawScreen. An exception thrown while drawing the preview entity is caught, and the call
 * reports false instead. Each GUI instance keeps its own set of entity classes that have already
 * failed. Only the first failure of a class is logged for that instance, and later failures of the
 * same class are swallowed silently.
 */
package su.ixneren.metafixes.mixins.late.client.customnpcs;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import java.util.HashSet;
import java.util.Set;

import lombok.extern.log4j.Log4j2;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;

import noppes.npcs.client.gui.model.GuiEntitySelection;
import noppes.npcs.client.gui.util.GuiModelInterface;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;

@Log4j2
@Mixin(value = {GuiModelInterface.class, GuiEntitySelection.class}, remap = false)
public class MixinGuiModelInterface_GuiEntitySelection {

    // Grows by one entry per distinct failing class and lives as long as the GUI object, since
    // nothing here ever clears it.
    @Unique
    private final Set<Class<?>> metafixes$failedPreviewModels = new HashSet<>();

    // A failing preview render is skipped instead of propagating;
    // the failure is logged once per entity class.
    @WrapOperation(
            method = "drawScreen",
            remap = true,
            at = @At(
                value = "INVOKE",
                target = "Lnet/minecraft/client/renderer/entity/RenderManager;renderEntityWithPosYaw(Lnet/minecraft/entity/Entity;DDDFF)Z"
            )
        )
    private boolean metafixes$renderPreviewWithoutResettingModel(
        RenderManager renderer,
        Entity entity,
        double x,
        double y,
        double z,
        float yaw,
        float partialTicks,
        Operation<Boolean> original
    ) {
        // Only Exception subclasses are caught, so an Error thrown during rendering still
        // propagates to drawScreen.
        try {
            return original.call(renderer, entity, x, y, z, yaw, partialTicks);
        } catch (Exception exception) {
            // Set.add returns false for a class already present, so a second failure of the same
            // NPC class, for example, logs nothing.
            if (metafixes$failedPreviewModels.add(entity.getClass())) {
                log.warn("Failed to render NPC model preview for {}; keeping the selected model",
                    entity.getClass().getName(),
                    exception);
            }

            // false stands in as the render result the failed call would have returned.
            return false;
        }
    }
}
