// Stand-in for ProjectRed Integration's BundledCableModel (Scala 2.11): a plain stand-in. After the bake its
// constructor moves every orientation's UVs onto the bundled cable's half of the texture (Range.foreach).
package mrtjp.projectred.integration;

import codechicken.lib.render.CCModel;
import codechicken.lib.render.Vertex5;
import codechicken.lib.vec.Vector3;

import scala.collection.immutable.Range;
import scala.runtime.AbstractFunction1;

public class BundledCableModel extends SingleComponentModel {
    public BundledCableModel(CCModel model, Vector3 pos) {
        super(model, pos);
        new Range(0, 24, 1).foreach(new AbstractFunction1<Object, CCModel>() {
            @Override
            public CCModel apply(Object orientation) {
                CCModel baked = models()[(Integer) orientation];
                for (Vertex5 vertex : baked.verts) {
                    vertex.uv.u += 0.5;
                }
                return baked;
            }
        });
    }
}
