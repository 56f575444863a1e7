// Stand-in for vanilla RenderManager (SRG names): a plain stand-in. Renderers are looked up by the entity's class or
// its nearest superclass that has one.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class RenderManager {
    /** instance */
    public static RenderManager field_78727_a = new RenderManager();
    /** entityRenderMap: mods add their renderers here. */
    public Map<Class<? extends Entity>, Render> field_78729_o = new HashMap<>();

    /** getEntityRenderObject */
    public Render func_78713_a(Entity entity) {
        for (Class<?> type = entity.getClass(); type != Object.class; type = type.getSuperclass()) {
            Render render = field_78729_o.get(type);
            if (render != null) {
                return render;
            }
        }
        return null;
    }

    /** renderEntityWithPosYaw; false when the entity has no renderer. */
    public boolean func_147940_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        Render render = func_78713_a(entity);
        if (render == null) {
            return false;
        }
        render.func_76986_a(entity, x, y, z, yaw, partialTicks);
        return true;
    }
}
