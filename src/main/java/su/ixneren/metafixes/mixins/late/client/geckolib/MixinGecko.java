/*
 * Replaces GeoBlockRenderer's tile render. Models that have an animation file are animated and
 * drawn every frame. Models without one are compiled once into an OpenGL display list and then
 * replayed. The list cache is a static map, so all renderer instances share it. Both paths wrap
 * their work in a matrix push and pop, and apply the tile's translation, the block centring and
 * the facing rotation.
 */
package su.ixneren.metafixes.mixins.late.client.geckolib;

import it.unimi.dsi.fastutil.objects.Object2ReferenceOpenHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GLAllocation;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.util.Color;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.renderers.geo.GeoBlockRenderer;
import software.bernie.geckolib3.renderers.geo.IGeoRenderer;

@Mixin(value = GeoBlockRenderer.class, remap = false)
public abstract class MixinGecko<T extends TileEntity & IAnimatable> extends TileEntitySpecialRenderer implements IGeoRenderer<T> {
    /**
     * Maps the combined model and texture hash, as a boxed Integer key, to a display list id; no
     * shown code removes entries.
     */
    @Unique
    private static Object2ReferenceOpenHashMap<Object, Integer> metaMods$cache = new Object2ReferenceOpenHashMap<>();
    @Shadow
    @Final
    private AnimatedGeoModel<T> modelProvider;

    @Shadow
    protected abstract void rotateBlock(EnumFacing facing);

    @Shadow
    protected abstract EnumFacing getFacing(T tile);

    @Overwrite
    public void render(T tile, double x, double y, double z, float partialTicks) {
        // A null model skips rendering entirely and leaves the matrix stack untouched.
        GeoModel model = this.modelProvider.getModel(this.modelProvider.getModelLocation(tile));
        if (model != null) {
            ResourceLocation textureLocation = this.getTextureLocation(tile);
            GL11.glPushMatrix();
            GL11.glTranslatef((float) x, (float) y, (float) z);
            Color renderColor = this.getRenderColor(tile, partialTicks);
            if (this.modelProvider.getAnimationFileLocation(tile) != null) {
                GL11.glTranslatef(0.5F, 0.0F, 0.5F);
                this.rotateBlock(this.getFacing(tile));
                this.modelProvider.setLivingAnimations(tile, this.getUniqueID(tile));
                Minecraft.func_71410_x().field_71446_o.func_110577_a(textureLocation);
                // Colour bytes become 0–1 floats; for example, 255 gives 1.0 and 128 gives about
                // 0.502.
                this.render(model, tile, partialTicks, renderColor.getRed() / 255.0F, renderColor.getGreen() / 255.0F, renderColor.getBlue() / 255.0F, renderColor.getAlpha() / 255.0F);
            } else {
                // Static models are compiled once into a display list keyed by model and texture
                int cacheKey = 31 * model.hashCode() + textureLocation.hashCode();
                // The key is 31 times the model hash plus the texture hash, so the same model with
                // a different texture gets its own list.
                Integer displayList = metaMods$cache.get(cacheKey);
                if (displayList == null) {
                    displayList = GLAllocation.func_74526_a(1);
                    // GL_COMPILE records commands without drawing them, so the list is still
                    // called below on the miss that built it. The colour and partialTicks of that
                    // first tile are baked in and reused by every later tile with the same key.
                    GL11.glNewList(displayList, GL11.GL_COMPILE);
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(textureLocation);
                    this.render(model, tile, partialTicks, renderColor.getRed() / 255.0F, renderColor.getGreen() / 255.0F, renderColor.getBlue() / 255.0F, renderColor.getAlpha() / 255.0F);
                    GL11.glEndList();
                    metaMods$cache.put(cacheKey, displayList);
                }

                // Translation and rotation are applied outside the list, so one compiled list
                // serves tiles at any position or facing.
                GL11.glTranslatef(0.5F, 0.0F, 0.5F);
                this.rotateBlock(this.getFacing(tile));
                GL11.glCallList(displayList);
            }

            GL11.glPopMatrix();
        }
    }
}
