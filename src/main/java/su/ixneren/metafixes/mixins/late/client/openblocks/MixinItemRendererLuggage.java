/*
 * Wraps the luggage item renderer so that, after the original renderItem runs, the entity taken
 * from the shared lazy value has its world reference set back to null. The reset sits in a finally
 * block, so it also happens when the original rendering throws.
 */
package su.ixneren.metafixes.mixins.late.client.openblocks;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import openblocks.client.renderer.item.ItemRendererLuggage;
import openblocks.common.entity.EntityLuggage;

import openmods.utils.LazyValue;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

/**
 * 执行原渲染逻辑后，清空 Luggage 实体持有的 world 引用。
 */
@Mixin(value = ItemRendererLuggage.class, remap = false)
public class MixinItemRendererLuggage {

    @Shadow @Final private LazyValue<EntityLuggage> luggage;

    @WrapMethod(method = "renderItem")
    private void metafixes$renderAndReleaseWorld(IItemRenderer.ItemRenderType type, ItemStack item, Object[] data, Operation<Void> original) {
        // The lazy value is read only when the checked client field is non-null. Otherwise entity
        // stays null and the finally block clears nothing.
        EntityLuggage entity = Minecraft.func_71410_x().field_71441_e != null ? this.luggage.get() : null;
        try {
            original.call(type, item, data);
        } finally {
            if (entity != null) entity.field_70170_p = null;
        }
    }
}
