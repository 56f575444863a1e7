/*
 * Implements CustomNpcModelState for ModelMPM. It sets its own entity and entityModel fields to
 * null. It then passes the call on to each child in field_78092_r that also implements the
 * interface, such as the legs and tail parts.
 */
package su.ixneren.metafixes.mixins.late.client.customnpcs;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.EntityLivingBase;

import noppes.npcs.client.model.ModelMPM;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

import su.ixneren.metafixes.client.CustomNpcModelState;

@Mixin(value = ModelMPM.class, remap = false)
public class MixinModelMPM extends ModelBase implements CustomNpcModelState {

    @Shadow
    public ModelBase entityModel;

    @Shadow
    public EntityLivingBase entity;

    @Override
    public void metafixes$clearEntityReferences() {
        this.entity = null;
        this.entityModel = null;
        // Children that do not implement CustomNpcModelState are skipped and keep whatever they
        // hold.
        for (ModelRenderer part : this.field_78092_r) {
            if (part instanceof CustomNpcModelState) {
                ((CustomNpcModelState) part).metafixes$clearEntityReferences();
            }
        }
    }
}
