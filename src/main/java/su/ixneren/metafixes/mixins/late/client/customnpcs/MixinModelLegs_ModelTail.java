/*
 * Gives the legs and tail model parts a CustomNpcModelState implementation that sets their entity
 * field to null, so a pass over a model's parts can make them drop the NPC they last held.
 */
package su.ixneren.metafixes.mixins.late.client.customnpcs;

import noppes.npcs.client.model.part.ModelLegs;
import noppes.npcs.client.model.part.ModelTail;
import noppes.npcs.entity.EntityCustomNpc;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

import su.ixneren.metafixes.client.CustomNpcModelState;

@Mixin(value = {ModelLegs.class, ModelTail.class}, remap = false)
public class MixinModelLegs_ModelTail implements CustomNpcModelState {

    @Shadow(remap = false)
    private EntityCustomNpc entity;

    @Override
    public void metafixes$clearEntityReferences() {
        entity = null;
    }
}
