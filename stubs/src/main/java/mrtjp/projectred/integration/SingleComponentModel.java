// Stand-in for ProjectRed Integration's SingleComponentModel (Scala 2.11): a plain stand-in. The constructor bakes
// every orientation of its one model with Range.foreach$mVc$sp.
package mrtjp.projectred.integration;

import codechicken.lib.render.CCModel;
import codechicken.lib.vec.Transformation;
import codechicken.lib.vec.Translation;
import codechicken.lib.vec.Vector3;

import scala.collection.immutable.Range;

public class SingleComponentModel extends ComponentModel {
    private final CCModel[] models = new CCModel[24];

    public SingleComponentModel(CCModel model, Vector3 pos) {
        new Range(0, 24, 1).foreach$mVc$sp(bakeLoop(new Translation(pos), new CCModel[] {model}, models));
    }

    public CCModel[] models() {
        return models;
    }

    @Override
    public void renderModel(Transformation transformation, int orientation) {
        models()[orientation].render(transformation);
    }
}
