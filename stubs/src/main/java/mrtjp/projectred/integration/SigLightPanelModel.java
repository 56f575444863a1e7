// Stand-in for ProjectRed Integration's SigLightPanelModel (Scala 2.11): a plain stand-in. The constructor first
// places the panel's 16 lights, then bakes every orientation of the panel and of its side-input variant, each loop a
// Range.foreach$mVc$sp.
package mrtjp.projectred.integration;

import codechicken.lib.render.CCModel;
import codechicken.lib.render.Vertex5;
import codechicken.lib.vec.Transformation;
import codechicken.lib.vec.Translation;
import codechicken.lib.vec.Vector3;

import scala.collection.immutable.Range;

public class SigLightPanelModel extends ComponentModel {
    private final Vector3[] lights = new Vector3[16];
    private final CCModel[] models = new CCModel[24];
    private final CCModel[] modelsSI = new CCModel[24];

    public SigLightPanelModel(Vector3 pos, boolean raised) {
        double height = raised ? 0.25 : 0.125;
        new Range(0, 16, 1).foreach$mVc$sp(new IntLoop() {
            @Override
            public void apply$mcVI$sp(int light) {
                lights[light] = new Vector3(pos.x + (light & 3) / 4.0, pos.y + height, pos.z + (light >> 2) / 4.0);
            }
        });
        CCModel panel = panel(height, 0);
        CCModel sidePanel = panel(height, 0.5);
        new Range(0, 24, 1).foreach$mVc$sp(bakeLoop(new Translation(pos), new CCModel[] {panel, sidePanel}, models, modelsSI));
    }

    private static CCModel panel(double height, double u) {
        return new CCModel(7, new Vertex5(0, height, 0, u, 0), new Vertex5(0, height, 1, u, 1),
            new Vertex5(1, height, 1, u + 0.5, 1), new Vertex5(1, height, 0, u + 0.5, 0));
    }

    public Vector3[] lights() {
        return lights;
    }

    public CCModel[] models() {
        return models;
    }

    public CCModel[] modelsSI() {
        return modelsSI;
    }

    @Override
    public void renderModel(Transformation transformation, int orientation) {
        models()[orientation].render(transformation);
        modelsSI()[orientation].render(transformation);
    }
}
