// Stand-in for CodeChickenLib's CCModel: a plain stand-in. Its vertices can be copied and transformed; render draws
// nothing.
package codechicken.lib.render;

import codechicken.lib.vec.Transformation;
import codechicken.lib.vec.Vector3;

import java.util.ArrayList;

public class CCModel {
    public final int vertexMode;
    public final Vertex5[] verts;
    /** Per-vertex attributes (normals and the like), by attribute index. */
    public ArrayList<Object> attributes = new ArrayList<>();

    public CCModel(int vertexMode, Vertex5... verts) {
        this.vertexMode = vertexMode;
        this.verts = verts;
    }

    /** The normals attribute, or null when the model has none. */
    public Vector3[] normals() {
        for (Object attribute : attributes) {
            if (attribute instanceof Vector3[] normals) {
                return normals;
            }
        }
        return null;
    }

    public CCModel copy() {
        Vertex5[] copied = new Vertex5[verts.length];
        for (int i = 0; i < verts.length; i++) {
            copied[i] = new Vertex5(verts[i].vec.x, verts[i].vec.y, verts[i].vec.z, verts[i].uv.u, verts[i].uv.v);
            copied[i].uv.tex = verts[i].uv.tex;
        }
        CCModel copy = new CCModel(vertexMode, copied);
        copy.attributes.addAll(attributes);
        return copy;
    }

    public CCModel apply(Transformation transformation) {
        for (Vertex5 vertex : verts) {
            transformation.apply(vertex.vec);
        }
        return this;
    }

    public void render(Transformation transformation) {
    }
}
