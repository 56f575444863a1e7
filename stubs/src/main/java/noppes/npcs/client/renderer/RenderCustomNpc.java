// Stand-in for CustomNPCs's RenderCustomNpc: a plain stand-in. renderPlayer looks up the entity the NPC is drawn as
// and its renderer, hands them to the models and the render-pass helper, then draws the NPC.
package noppes.npcs.client.renderer;

import cpw.mods.fml.common.ObfuscationReflectionHelper;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RendererLivingEntity;
import net.minecraft.entity.EntityLivingBase;

import noppes.npcs.client.model.ModelMPM;
import noppes.npcs.client.model.util.ModelRenderPassHelper;
import noppes.npcs.entity.EntityCustomNpc;
import noppes.npcs.entity.EntityNPCInterface;

public class RenderCustomNpc extends RenderNPCHumanMale {
    private RendererLivingEntity renderEntity;
    private EntityLivingBase entity;
    private ModelRenderPassHelper renderpass = new ModelRenderPassHelper();

    public RenderCustomNpc() {
        super(new ModelMPM(), new ModelMPM(), new ModelMPM());
    }

    @Override
    public void renderPlayer(EntityNPCInterface npc, double x, double y, double z, float yaw, float partialTicks) {
        entity = ((EntityCustomNpc) npc).modelData.getEntity(npc);
        renderEntity = entity == null ? null : (RendererLivingEntity) RenderManager.field_78727_a.func_78713_a(entity);
        renderpass.renderer = renderEntity;
        renderpass.entity = entity;
        field_77046_h = entity == null ? null : renderpass;
        ModelBase entityModel = renderEntity == null ? null
            : ObfuscationReflectionHelper.getPrivateValue(RendererLivingEntity.class, renderEntity, "field_77045_g", "mainModel");
        for (ModelBase model : new ModelBase[] {field_77045_g, modelArmorChestplate, modelArmor}) {
            ((ModelMPM) model).entityModel = entityModel;
            ((ModelMPM) model).entity = entity;
        }
        super.renderPlayer(npc, x, y, z, yaw, partialTicks);
    }
}
