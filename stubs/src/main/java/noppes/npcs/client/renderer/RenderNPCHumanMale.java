// Stand-in for CustomNPCs's RenderNPCHumanMale: a plain stand-in. renderPlayer draws the NPC with its models.
package noppes.npcs.client.renderer;

import net.minecraft.client.renderer.entity.RendererLivingEntity;
import net.minecraft.entity.Entity;

import noppes.npcs.client.model.ModelNPCMale;
import noppes.npcs.entity.EntityNPCInterface;

public class RenderNPCHumanMale extends RendererLivingEntity {
    protected ModelNPCMale modelArmorChestplate;
    protected ModelNPCMale modelArmor;

    public RenderNPCHumanMale(ModelNPCMale mainModel, ModelNPCMale armorChest, ModelNPCMale armor) {
        super(mainModel, 0.5F);
        this.modelArmorChestplate = armorChest;
        this.modelArmor = armor;
    }

    /** doRender */
    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        renderPlayer((EntityNPCInterface) entity, x, y, z, yaw, partialTicks);
    }

    public void renderPlayer(EntityNPCInterface npc, double x, double y, double z, float yaw, float partialTicks) {
        super.func_76986_a(npc, x, y, z, yaw, partialTicks);
    }
}
