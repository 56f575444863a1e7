// Stand-in for ProjectRed Integration's MultiComponentModel (Scala 2.11): a plain stand-in. A part with one model per
// state: the constructor's Range.foreach$mVc$sp runs MultiComponentModel$$anonfun$2 for each state, which bakes every
// orientation of that state; renderModel draws the current state (the Scala var state).
package mrtjp.projectred.integration;

import codechicken.lib.render.CCModel;
import codechicken.lib.vec.Transformation;
import codechicken.lib.vec.Translation;
import codechicken.lib.vec.Vector3;

import scala.collection.Seq;
import scala.collection.immutable.Range;

public class MultiComponentModel extends ComponentModel {
    private final Seq<CCModel> m;
    private final CCModel[][] models;
    private int state;

    public MultiComponentModel(Seq<CCModel> m, Vector3 pos) {
        this.m = m;
        this.models = new CCModel[m.length()][24];
        new Range(0, m.length(), 1).foreach$mVc$sp(new MultiComponentModel$$anonfun$2(this, models, new Translation(pos)));
    }

    public Seq<CCModel> m() {
        return m;
    }

    public CCModel[][] models() {
        return models;
    }

    public int state() {
        return state;
    }

    public void state_$eq(int state) {
        this.state = state;
    }

    @Override
    public void renderModel(Transformation transformation, int orientation) {
        models()[state()][orientation].render(transformation);
    }
}
