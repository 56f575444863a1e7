/*
 * Lets a ModelPartInterface drop its references by setting its entity and data fields to null when
 * metafixes$clearEntityReferences is called through CustomNpcModelState.
 */
package su.ixneren.metafixes.mixins.late.client.customnpcs;

import noppes.npcs.ModelData;
import noppes.npcs.client.model.util.ModelPartInterface;
import noppes.npcs.entity.EntityCustomNpc;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

import su.ixneren.metafixes.client.CustomNpcModelState;

@Mixin(value = ModelPartInterface.class, remap = false)
public class MixinModelPartInterface implements CustomNpcModelState {

    @Shadow
    public ModelData data;

    @Shadow
    private EntityCustomNpc entity;

    @Override
    public void metafixes$clearEntityReferences() {
        this.entity = null;
        this.data = null;
    }

}
