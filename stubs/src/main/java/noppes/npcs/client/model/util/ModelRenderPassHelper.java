// Stand-in for CustomNPCs's ModelRenderPassHelper: a plain stand-in of the render-pass model that draws the pass of
// the entity an NPC is drawn as.
package noppes.npcs.client.model.util;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RendererLivingEntity;
import net.minecraft.entity.EntityLivingBase;

public class ModelRenderPassHelper extends ModelBase {
    public RendererLivingEntity renderer;
    public EntityLivingBase entity;
}
