// Stand-in for ProjectRed Integration's CellBottomWireModel (Scala 2.11): a plain stand-in. The constructor bakes every
// orientation of the cell's bottom wire with Range.foreach$mVc$sp.
package mrtjp.projectred.integration;

import codechicken.lib.render.CCModel;
import codechicken.lib.vec.Transformation;
import codechicken.lib.vec.Translation;
import codechicken.lib.vec.Vector3;

import scala.collection.immutable.Range;

public class CellBottomWireModel extends ComponentModel {
    private final CCModel[] bottom = new CCModel[24];

    public CellBottomWireModel(CCModel wire, Vector3 pos) {
        new Range(0, 24, 1).foreach$mVc$sp(bakeLoop(new Translation(pos), new CCModel[] {wire}, bottom));
    }

    public CCModel[] bottom() {
        return bottom;
    }

    @Override
    public void renderModel(Transformation transformation, int orientation) {
        bottom()[orientation].render(transformation);
    }
}
