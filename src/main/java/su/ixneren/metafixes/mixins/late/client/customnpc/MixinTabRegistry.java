/*
 * Filters tabs at the start of registerTab. Faction and quest tabs are dropped outright. A vanilla
 * inventory tab is dropped when tabList already holds one, so at most one vanilla tab gets in
 * through this method.
 */
package su.ixneren.metafixes.mixins.late.client.customnpc;

import java.util.ArrayList;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import tconstruct.client.tabs.AbstractTab;
import tconstruct.client.tabs.InventoryTabFactions;
import tconstruct.client.tabs.InventoryTabQuests;
import tconstruct.client.tabs.InventoryTabVanilla;
import tconstruct.client.tabs.TabRegistry;

@Mixin(value = TabRegistry.class, remap = false)
public class MixinTabRegistry {

    @Shadow private static ArrayList<AbstractTab> tabList;

    @Inject(method = "registerTab", at = {@At("HEAD")}, cancellable = true)
    private static void metafixes$skipUnwantedTab(AbstractTab tab, CallbackInfo ci) {
        if (tab instanceof InventoryTabFactions || tab instanceof InventoryTabQuests) {
            ci.cancel();
            return;
        }

        // The check is by type rather than identity, so any second InventoryTabVanilla instance is
        // refused, while an empty tabList lets the first one through.
        if (tab instanceof InventoryTabVanilla) {
            if (tabList.stream().anyMatch(t -> t instanceof InventoryTabVanilla)) {
                ci.cancel();
            }
        }
    }
}
