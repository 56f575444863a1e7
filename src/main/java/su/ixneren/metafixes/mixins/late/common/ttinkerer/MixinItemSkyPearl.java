/*
 * Makes sky pearls stackable to 64 and changes how they record and show their target.
 * Right-clicking a warp gate block with an unattuned pearl stores the gate's X/Y/Z together with
 * the world name. The tooltip compares that stored world with the viewer's world. Through
 * IMetaWorldProvider, getDim, setValues and addInfo expose this data to other code. The shadowed
 * statics supply the attunement check and coordinate reads from ItemSkyPearl.
 */
package su.ixneren.metafixes.mixins.late.common.ttinkerer;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Objects;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import su.ixneren.lib.utils.ItemNBTUtils;
import su.ixneren.metafixes.utils.interfaces.ttinkerer.IMetaWorldProvider;

import thaumcraft.codechicken.lib.vec.Vector3;

import thaumic.tinkerer.common.ThaumicTinkerer;
import thaumic.tinkerer.common.block.kami.BlockWarpGate;
import thaumic.tinkerer.common.core.helper.MiscHelper;
import thaumic.tinkerer.common.item.kami.ItemSkyPearl;
import thaumic.tinkerer.common.registry.ItemKamiBase;

/**
 * Implements IMetaWorldProvider so callers such as the recall focus can read the stored world name
 * through the item instance.
 */
@Mixin(value = ItemSkyPearl.class, remap = false)
public abstract class MixinItemSkyPearl extends ItemKamiBase implements IMetaWorldProvider {

    /**
     * These tag names come from ItemSkyPearl, so the stored values share keys with the original
     * getX/getY/getZ and attunement checks.
     */
    @Shadow @Final public static String TAG_DIM;
    @Shadow @Final public static String TAG_X;
    @Shadow @Final public static String TAG_Y;
    @Shadow @Final public static String TAG_Z;

    @Inject(
        method = "<init>",
        at = @At("TAIL")
    )
    public void onInit(CallbackInfo ci) {
        // Runs at the end of the constructor, so the stack limit of 64 applies to the item as
        // registered.
        this.func_77625_d(64);
    }

    @Overwrite(remap = true)
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        Block block = world.func_147439_a(x, y, z);
        Block gate = ThaumicTinkerer.registry.getFirstBlockFromClass(BlockWarpGate.class);
        // A pearl that is already attuned keeps its stored target; only an unattuned pearl used on
        // the gate block gets new values.
        if(block == gate && !ItemSkyPearl.isAttuned(stack)) {
            // The whole stack receives the same NBT, so every pearl in a stack points at the same
            // gate.
            metaMods$setValues(stack, x, y, z, player.func_130014_f_().func_72912_H().func_76065_j());
            world.func_72956_a(player, "random.orb", 0.3F, 0.1F);
        }

        // Returns true whether or not anything was attuned.
        return true;
    }

    @Overwrite(remap = true)
    public void func_77624_a(ItemStack stack, EntityPlayer player, List<String> infos, boolean advanced) {
        // Passes the viewer's world name and body-centre position with isBlock false, so the
        // tooltip shows Y and the different-world warning.
        metaMods$addInfo(stack, player.func_130014_f_().func_72912_H().func_76065_j(), Vector3.fromEntityCenter(player), infos, false);
    }

    @Override
    public String metaMods$getDim(ItemStack stack) {
        // Unattuned pearls report "world", the same fallback used when the tag is absent.
        if(!ItemSkyPearl.isAttuned(stack)) return "world";
        return ItemNBTUtils.getString(stack, TAG_DIM, "world");
    }

    @Override
    public void metaMods$setValues(ItemStack stack, int x, int y, int z, String dim) {
        ItemNBTUtils.setInt(stack, TAG_X, x);
        ItemNBTUtils.setInt(stack, TAG_Y, y);
        ItemNBTUtils.setInt(stack, TAG_Z, z);
        ItemNBTUtils.setString(stack, TAG_DIM, dim);
    }

    @Override
    public void metaMods$addInfo(ItemStack stack, String dim, Vector3 vec, List<String> list, boolean isBlock) {
        // Nothing is added for an unattuned pearl, so its tooltip gets no coordinate lines.
        if(!ItemSkyPearl.isAttuned(stack)) {
            return;
        }

        int x = ItemSkyPearl.getX(stack);
        int y = ItemSkyPearl.getY(stack);
        int z = ItemSkyPearl.getZ(stack);

        list.add("X: " + x);

        if (!isBlock) {
            list.add("Y: " + y);
        }

        list.add("Z: " + z);
        // A world mismatch adds a red warning, only when isBlock is false. A match adds the blue
        // distance line instead.
        if(!Objects.equals(metaMods$getDim(stack), dim)) {
            if (!isBlock) {
                list.add(EnumChatFormatting.RED + StatCollector.func_74838_a("ttmisc.differentDim"));
            }
        } else {
            // When isBlock is true both Y values become 0, so height differences are ignored. The
            // distance is rounded up to two decimals, e.g. 3.141 becomes 3.15.
            list.add(EnumChatFormatting.BLUE + StatCollector.func_74838_a("ttmisc.distance") + ": " + BigDecimal.valueOf(MiscHelper.pointDistanceSpace(x, isBlock? 0 : y, z, vec.x, isBlock? 0 : vec.y, vec.z)).setScale(2, RoundingMode.UP) + "m");
        }
    }

    /**
     * These bodies are never used; Mixin binds the shadow to ItemSkyPearl's own static methods.
     */
    @Shadow
    public static boolean isAttuned(ItemStack stack) {
        return false;
    }

    @Shadow
    public static int getX(ItemStack stack) {
        return 0;
    }

    @Shadow
    public static int getY(ItemStack stack) {
        return 0;
    }

    @Shadow
    public static int getZ(ItemStack stack) {
        return 0;
    }
}
