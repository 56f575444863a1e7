/*
 * Wraps renderPlayer so the renderer drops its references to the rendered NPC once the outermost
 * call finishes. It clears its entity and renderEntity, the render-pass helper's entity and
 * renderer, field_77046_h, and the entity references inside every tracked model. Models are
 * gathered from the model fields both before and after the call. A model found in either place is
 * cleared, even if a field changed in between. A depth counter stops nested renderPlayer calls on
 * the same renderer from clearing state the outer call is still using.
 */
package su.ixneren.metafixes.mixins.late.client.customnpcs;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RendererLivingEntity;
import net.minecraft.entity.EntityLivingBase;

import noppes.npcs.client.model.ModelNPCMale;
import noppes.npcs.client.model.util.ModelRenderPassHelper;
import noppes.npcs.client.renderer.RenderCustomNpc;
import noppes.npcs.client.renderer.RenderNPCHumanMale;
import noppes.npcs.entity.EntityNPCInterface;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

import su.ixneren.metafixes.client.CustomNpcModelState;

@Mixin(value = RenderCustomNpc.class, remap = false)
public class MixinRenderCustomNpc extends RenderNPCHumanMale {

    /**
     * Holds each model to clear once. It is emptied only when the depth counter returns to zero.
     */
    @Unique
    private final List<CustomNpcModelState> metafixes$renderModels = new ArrayList<>();
    @Shadow
    private RendererLivingEntity renderEntity;
    @Shadow
    private EntityLivingBase entity;
    @Shadow
    private ModelRenderPassHelper renderpass;
    /**
     * Number of renderPlayer calls in progress on this renderer; it reaches zero only when the
     * outermost one exits.
     */
    @Unique
    private int metafixes$renderDepth;

    public MixinRenderCustomNpc(ModelNPCMale mainModel, ModelNPCMale armorChest, ModelNPCMale armor) {
        super(mainModel, armorChest, armor);
    }

    @WrapMethod(method = "renderPlayer")
    private void metafixes$renderAndReleaseEntities(
        EntityNPCInterface npc,
        double x, double y, double z,
        float yaw,
        float partialTicks,
        Operation<Void> original
    ) {
        metafixes$renderDepth++;
        this.metafixes$trackModel(this.field_77045_g);
        this.metafixes$trackModel(this.modelArmorChestplate);
        this.metafixes$trackModel(this.modelArmor);

        try {
            original.call(npc, x, y, z, yaw, partialTicks);
        } finally {
            this.metafixes$trackModel(this.field_77045_g);
            this.metafixes$trackModel(this.modelArmorChestplate);
            this.metafixes$trackModel(this.modelArmor);
            // field_77046_h is tracked only after the original call, and is then set to null
            // below.
            this.metafixes$trackModel(this.field_77046_h);

            // Release references only once the outermost render call has finished
            if (--metafixes$renderDepth == 0) {
                // For example, when an outer render at depth 1 triggers a nested render at depth
                // 2, the inner exit only drops the count to 1 and skips this block; everything is
                // cleared when the outer exit reaches 0.
                this.entity = null;
                this.renderEntity = null;
                // renderpass is dereferenced without a check, so it has to be non-null whenever
                // the outermost call ends.
                this.renderpass.entity = null;
                this.renderpass.renderer = null;
                this.field_77046_h = null;

                for (CustomNpcModelState model : metafixes$renderModels) {
                    model.metafixes$clearEntityReferences();
                }
                metafixes$renderModels.clear();
            }
        }
    }

    @Unique
    private void metafixes$trackModel(ModelBase model) {
        if (model instanceof CustomNpcModelState) {
            CustomNpcModelState state = (CustomNpcModelState) model;
            // The linear contains scan keeps each model listed once, so it is cleared once per
            // outermost render.
            if (!this.metafixes$renderModels.contains(state)) {
                this.metafixes$renderModels.add(state);
            }
        }
    }
}
