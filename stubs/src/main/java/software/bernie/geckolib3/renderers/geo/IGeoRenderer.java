// Stand-in for GeckoLib's IGeoRenderer: a plain stand-in. render(GeoModel, ...) draws the model's bones.
package software.bernie.geckolib3.renderers.geo;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.core.util.Color;
import software.bernie.geckolib3.geo.render.built.GeoModel;

public interface IGeoRenderer<T> {
    ResourceLocation getTextureLocation(T instance);

    default Color getRenderColor(T animatable, float partialTicks) {
        return Color.WHITE;
    }

    default Integer getUniqueID(T animatable) {
        return animatable.hashCode();
    }

    default void render(GeoModel model, T animatable, float partialTicks, float red, float green, float blue, float alpha) {
        model.topLevelBones.forEach(bone -> renderRecursively(bone, red, green, blue, alpha));
    }

    /** Draws a bone and its children; nothing is drawn. */
    default void renderRecursively(Object bone, float red, float green, float blue, float alpha) {
    }
}
