// Stand-in for GeckoLib's AnimatedGeoModel: a plain stand-in. A mod names its model, texture and animation files; a
// model is built once from its file under assets/, and a location with no file has no model.
package software.bernie.geckolib3.model;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.geo.render.built.GeoModel;

public abstract class AnimatedGeoModel<T extends IAnimatable> {
    private static final Map<ResourceLocation, GeoModel> MODELS = new ConcurrentHashMap<>();

    public abstract ResourceLocation getModelLocation(T object);

    public abstract ResourceLocation getTextureLocation(T object);

    /** null for a model that is not animated. */
    public abstract ResourceLocation getAnimationFileLocation(T object);

    public GeoModel getModel(ResourceLocation location) {
        String path = "assets/" + location.func_110624_b() + "/" + location.func_110623_a();
        if (AnimatedGeoModel.class.getClassLoader().getResource(path) == null) {
            return null;
        }
        return MODELS.computeIfAbsent(location, built -> new GeoModel());
    }

    /** Runs the animations for this frame; the stand-in's models have no bones to move. */
    public void setLivingAnimations(T object, Integer uniqueID) {
    }
}
