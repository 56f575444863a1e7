// Stand-in for GeckoLib's GeoBlockRenderer: a plain stand-in. Each frame a tile's model is looked up, animated, moved
// to the tile's place and facing, and drawn with its texture and colour.
package software.bernie.geckolib3.renderers.geo;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.util.Color;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public class GeoBlockRenderer<T extends TileEntity & IAnimatable> extends TileEntitySpecialRenderer implements IGeoRenderer<T> {
    private final AnimatedGeoModel<T> modelProvider;

    public GeoBlockRenderer(AnimatedGeoModel<T> modelProvider) {
        this.modelProvider = modelProvider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void func_147500_a(TileEntity tile, double x, double y, double z, float partialTicks) {
        render((T) tile, x, y, z, partialTicks);
    }

    public void render(T tile, double x, double y, double z, float partialTicks) {
        GeoModel model = modelProvider.getModel(modelProvider.getModelLocation(tile));
        modelProvider.setLivingAnimations(tile, getUniqueID(tile));
        GL11.glPushMatrix();
        GL11.glTranslatef((float) x + 0.5F, (float) y, (float) z + 0.5F);
        rotateBlock(getFacing(tile));
        Minecraft.func_71410_x().field_71446_o.func_110577_a(getTextureLocation(tile));
        Color color = getRenderColor(tile, partialTicks);
        render(model, tile, partialTicks, color.getRed() / 255F, color.getGreen() / 255F, color.getBlue() / 255F, color.getAlpha() / 255F);
        GL11.glPopMatrix();
    }

    @Override
    public ResourceLocation getTextureLocation(T tile) {
        return modelProvider.getTextureLocation(tile);
    }

    protected void rotateBlock(EnumFacing facing) {
        GL11.glRotatef(facing.ordinal() * 90F, 0, 1, 0);
    }

    /** The stand-in's tiles carry no block state, so every tile faces north. */
    protected EnumFacing getFacing(T tile) {
        return EnumFacing.NORTH;
    }
}
