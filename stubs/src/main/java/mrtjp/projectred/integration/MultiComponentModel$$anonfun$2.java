// Stand-in for the closure scalac 2.11 makes of MultiComponentModel's per-state loop body: a plain stand-in. It
// captures the model table as xs$3 and bakes every orientation of one state with Range.foreach$mVc$sp.
package mrtjp.projectred.integration;

import codechicken.lib.render.CCModel;
import codechicken.lib.vec.Translation;

import scala.collection.immutable.Range;

public final class MultiComponentModel$$anonfun$2 extends ComponentModel.IntLoop {
    private final MultiComponentModel $outer;
    public final CCModel[][] xs$3;
    private final Translation translation$1;

    public MultiComponentModel$$anonfun$2(MultiComponentModel $outer, CCModel[][] xs$3, Translation translation$1) {
        this.$outer = $outer;
        this.xs$3 = xs$3;
        this.translation$1 = translation$1;
    }

    @Override
    public void apply$mcVI$sp(int state) {
        CCModel source = $outer.m().apply(state);
        new Range(0, 24, 1).foreach$mVc$sp(ComponentModel.bakeLoop(translation$1, new CCModel[] {source}, xs$3[state]));
    }
}
