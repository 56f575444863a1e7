// Stand-in for ProjectRed Integration's SignalBarModel (Scala 2.11): a plain stand-in. The constructor bakes every
// orientation of the bar with Range.foreach$mVc$sp; renderModel takes the orientation modulo 24.
package mrtjp.projectred.integration;

import codechicken.lib.render.CCModel;
import codechicken.lib.vec.Transformation;
import codechicken.lib.vec.Translation;
import codechicken.lib.vec.Vector3;

import scala.collection.immutable.Range;

public class SignalBarModel extends ComponentModel {
    private final CCModel[] models = new CCModel[24];

    public SignalBarModel(CCModel bar, Vector3 pos) {
        new Range(0, 24, 1).foreach$mVc$sp(bakeLoop(new Translation(pos), new CCModel[] {bar}, models));
    }

    public CCModel[] models() {
        return models;
    }

    @Override
    public void renderModel(Transformation transformation, int orientation) {
        models()[orientation % 24].render(transformation);
    }
}
