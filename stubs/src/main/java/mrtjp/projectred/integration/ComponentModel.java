// Stand-in for ProjectRed Integration's ComponentModel (Scala 2.11): a plain stand-in, the base of the gate part
// models. A model bakes its source geometry for each of the 24 orientations; renderModel draws the baked one.
package mrtjp.projectred.integration;

import codechicken.lib.render.CCModel;
import codechicken.lib.vec.Transformation;
import codechicken.lib.vec.Vector3;

import scala.runtime.AbstractFunction1$mcVI$sp;
import scala.runtime.BoxedUnit;

public abstract class ComponentModel {
    public abstract void renderModel(Transformation transformation, int orientation);

    /** An Int => Unit closure as scalac compiles one: both applies run the specialised one. */
    abstract static class IntLoop extends AbstractFunction1$mcVI$sp {
        @Override
        public void apply(int value) {
            apply$mcVI$sp(value);
        }

        @Override
        public BoxedUnit apply(Object value) {
            apply$mcVI$sp((Integer) value);
            return BoxedUnit.UNIT;
        }
    }

    /** The loop body that bakes orientation i of each source into slot i of the matching target array. */
    static IntLoop bakeLoop(Transformation position, CCModel[] sources, CCModel[]... targets) {
        return new IntLoop() {
            @Override
            public void apply$mcVI$sp(int orientation) {
                for (int i = 0; i < sources.length; i++) {
                    targets[i][orientation] = sources[i].copy().apply(orientT(orientation)).apply(position);
                }
            }
        };
    }

    /** Orientation o: (o & 3) quarter turns about the vertical axis, lifted by the side (o >> 2). */
    static Transformation orientT(int orientation) {
        return new Transformation() {
            @Override
            public void apply(Vector3 vec) {
                for (int turn = 0; turn < (orientation & 3); turn++) {
                    double x = vec.x;
                    vec.x = -vec.z;
                    vec.z = x;
                }
                vec.y += orientation >> 2;
            }
        };
    }
}
