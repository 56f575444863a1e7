/*
 * Overwrites the recall focus tick to teleport the player to an attuned sky pearl only if the
 * pearl was set in the player's current world. Once the use has passed 60 ticks, it looks for the
 * first attuned pearl in hotbar slots 0 to 8. It then compares the world name stored through
 * IMetaWorldProvider with the current world's name. On a match it checks the vis cost without
 * spending it, teleports, and spends the vis only if the teleport worked. The player always stops
 * using the item after that attempt.
 */
package su.ixneren.metafixes.mixins.late.common.ttinkerer;

import java.util.Objects;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChunkCoordinates;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

import su.ixneren.metafixes.utils.helpers.TTinkererSkyPearl;
import su.ixneren.metafixes.utils.interfaces.ttinkerer.IMetaWorldProvider;

import thaumcraft.api.aspects.AspectList;
import thaumcraft.common.items.wands.ItemWandCasting;

import thaumic.tinkerer.common.block.tile.kami.TileWarpGate;
import thaumic.tinkerer.common.item.kami.ItemSkyPearl;
import thaumic.tinkerer.common.item.kami.foci.ItemFocusRecall;

/**
 * <p><strong>ItemFocusRecall</strong> телепортирует к настроенной жемчужине из хотбара только если
 * мир, сохранённый в ней через {@link IMetaWorldProvider}, совпадает с текущим миром игрока.</p>
 */
@Mixin(value = ItemFocusRecall.class, remap = false)
public abstract class MixinItemFocusRecall {

    @Overwrite
    public void onUsingFocusTick(ItemStack stack, EntityPlayer player, int count) {
        // The threshold compares MAX_VALUE minus count with 60: for count = MAX_VALUE - 61 the
        // difference is 61, so the recall fires. Any count closer to MAX_VALUE waits.
        if(Integer.MAX_VALUE - count > 60) {
            Item item = stack.func_77973_b();
            if(item instanceof ItemWandCasting) {
                ItemWandCasting wand = (ItemWandCasting) item;
                ItemStack pearl = null;

                // Only the hotbar is searched, and the loop stops at the first attuned pearl.
                // Unattuned pearls are skipped even if they come earlier.
                for(int i = 0; i < 9; ++i) {
                    ItemStack stackinslot = player.field_71071_by.func_70301_a(i);
                    if(stackinslot != null && stackinslot.func_77973_b() instanceof ItemSkyPearl) {
                        if(ItemSkyPearl.isAttuned(stackinslot)) {
                            pearl = stackinslot;
                            break;
                        }
                    }
                }

                if(pearl != null) {
                    // The dimension is read through the registered sky pearl item cast to
                    // IMetaWorldProvider. For an unattuned or untagged pearl its getDim returns
                    // "world".
                    String dim = ((IMetaWorldProvider) TTinkererSkyPearl.itemSkyPearl).metaMods$getDim(pearl);
                    // Objects.equals lets either side be null without throwing. A null on only one
                    // side counts as a mismatch.
                    if(Objects.equals(dim, player.func_130014_f_().func_72912_H().func_76065_j())) {
                        int x = ItemSkyPearl.getX(pearl);
                        int y = ItemSkyPearl.getY(pearl);
                        int z = ItemSkyPearl.getZ(pearl);

                        AspectList visCost = this.getVisCost(stack);
                        // The first call passes false for the fourth argument and only checks the
                        // cost. The second call, with true, spends vis, and it runs only after
                        // teleportPlayer reports success.
                        if(wand.consumeAllVis(stack, player, visCost, false, false)) {
                            if(TileWarpGate.teleportPlayer(player, new ChunkCoordinates(x, y, z))) {
                                wand.consumeAllVis(stack, player, visCost, true, false);
                            }
                        }
                    }
                }

                // Reached for any wand past the threshold, whether or not a pearl was found or the
                // teleport happened. This ends the channel after one attempt.
                player.func_71041_bz();
            }
        }
    }

    @Shadow
    public abstract AspectList getVisCost(ItemStack stack);
}
