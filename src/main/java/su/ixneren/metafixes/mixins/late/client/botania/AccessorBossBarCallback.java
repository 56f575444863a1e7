/*
 * Gives a setter for the callback field of Botania's nested BossBarHandler BarCallback class,
 * addressed by its binary name string.
 */
package su.ixneren.metafixes.mixins.late.client.botania;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

import vazkii.botania.api.internal.ShaderCallback;

@Mixin(targets = "vazkii.botania.client.core.handler.BossBarHandler$BarCallback", remap = false)
public interface AccessorBossBarCallback {

    @Accessor("callback")
    void metafixes$setCallback(ShaderCallback callback);
}
