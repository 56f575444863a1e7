package su.ixneren.metafixes.halo.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderPlayerEvent;

import static org.lwjgl.opengl.GL11.*;

import ru.justagod.cutter.invoke.Invoke;

import vazkii.botania.client.core.helper.ShaderHelper;

public class HaloRender {

    public void renderInit(RenderPlayerEvent.Specials.Post event) {
        // The tick count is passed as renderTick and used directly as rotation degrees.
        Invoke.client(() -> renderLegsHalo(event.entityPlayer, event.entityPlayer.field_70173_aa));
    }

    public void renderLegsHalo(EntityPlayer entity, float renderTick) {

        NBTTagCompound tag = entity.getEntityData();

        if (tag != null) {
            String cricleName = tag.func_74779_i("cricle");
            // "null" and the empty string draw nothing. Any other value names the texture
            // metafixes:textures/cricle/<value>.png.
            if (!cricleName.equals("null") && !cricleName.equals("")) {
                ResourceLocation resourceLocation = new ResourceLocation("metafixes", "textures/cricle/" + cricleName + ".png");
                float scale = 2;
                glPushMatrix();
                glEnable(GL_BLEND);
                glDisable(GL_CULL_FACE);
                glColor4f(1, 1, 1, 1);

                Minecraft.func_71410_x(). field_71446_o.func_110577_a(resourceLocation);
                glRotated(0, 1, 0, -1);
                // When func_70093_af is true, the quad sits 0.1 lower than otherwise (0.42 against
                // 0.32 below field_70131_O).
                if (entity.func_70093_af()) {
                    glTranslatef(-0, entity.field_70131_O - 0.42f, 0);
                } else {
                    glTranslatef(-0, entity.field_70131_O - 0.32f, 0);
                }

                // One degree per tick, so a full turn takes 360 ticks.
                glRotatef(renderTick, 0, 1, 0);
                // The quad spans ±0.75, so after scale 2 it is 3 units across.
                glScalef(scale, scale, scale);
                ShaderHelper.useShader(ShaderHelper.halo);
                tessDraw();
                // The shader is released before the GL state is reset and the matrix popped.
                ShaderHelper.releaseShader();

                glShadeModel(GL_FLAT);
                glEnable(GL_CULL_FACE);
                glDisable(GL_BLEND);
                glPopMatrix();
            }
        }
    }
    /**
     * Draws a flat quad in the XZ plane at y = 0, with UVs covering the whole texture.
     */
    private void tessDraw() {
        Tessellator tes = Tessellator.field_78398_a;
        tes.func_78382_b();
        tes.func_78380_c(240);
        tes.func_78374_a(-0.75, 0, -0.75, 0, 0);
        tes.func_78374_a(-0.75, 0, 0.75, 0, 1);
        tes.func_78374_a(0.75, 0, 0.75, 1, 1);
        tes.func_78374_a(0.75, 0, -0.75, 1, 0);
        tes.func_78381_a();
    }
}
