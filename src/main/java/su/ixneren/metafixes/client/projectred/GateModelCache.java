/*
 * Removes duplicate gate models by value. share interns a plain CCModel in a weak interner,
 * comparing vertex positions, UVs and int[] or Vector3[] attributes, and returns an equal model
 * that is still alive if one exists. A newly stored model also has each vertex UV and each normal
 * interned in separate weak interners, so equal UVs and normals share instances across models.
 * Every hash and equality test uses raw double bits, so hash and equality stay consistent.
 * Lombok's UtilityClass makes members static, so the synchronized share holds the class lock.
 */
package su.ixneren.metafixes.client.projectred;

import codechicken.lib.render.CCModel;
import codechicken.lib.render.Vertex5;
import codechicken.lib.render.uv.UV;
import codechicken.lib.vec.Vector3;

import java.util.Arrays;

import lombok.experimental.UtilityClass;

@UtilityClass
public class GateModelCache {

    private final WeakGeometryInterner<CCModel> MODELS =
        new WeakGeometryInterner<>(GateModelCache::modelHash, GateModelCache::sameModel);
    private final WeakGeometryInterner<UV> UVS =
        new WeakGeometryInterner<>(GateModelCache::uvHash, GateModelCache::sameUV);
    private final WeakGeometryInterner<Vector3> NORMALS =
        new WeakGeometryInterner<>(GateModelCache::vectorHash, GateModelCache::sameVector);

    public synchronized CCModel share(CCModel model) {
        // Subclasses, and models with any non-null attribute other than int[] or Vector3[], are
        // returned unshared, because the hash and equality below only understand those two types.
        if (model.getClass() != CCModel.class) return model;
        for (Object attribute : model.attributes) if (
            attribute != null && !(attribute instanceof int[]) && !(attribute instanceof Vector3[])
        ) return model;

        CCModel shared = MODELS.intern(model);
        // When an equal live model already exists, the caller's model is dropped for it and
        // nothing else is touched. Only a newly stored model has its parts interned.
        if (shared != model) return shared;

        // Swapping a UV or normal for an equal-valued instance leaves this model's hash and
        // equality unchanged, so its entry in MODELS stays valid.
        for (Vertex5 vertex : model.verts) vertex.uv = UVS.intern(vertex.uv);

        Vector3[] normals = model.normals();
        if (normals != null) for (int i = 0; i < normals.length; i++) if (normals[i] != null) normals[i] = NORMALS.intern(
            normals[i]
        );

        return model;
    }

    /**
     * The hash is seeded from the vertex mode and vertex count. It then folds in each vertex
     * position and UV, then each attribute in order. A null attribute or one of another type adds
     * 0. For example, mode 7 with 24 vertices starts at 31*7+24 = 241.
     */
    private int modelHash(CCModel model) {
        int hash = 31 * model.vertexMode + model.verts.length;
        for (Vertex5 vertex : model.verts) {
            hash = 31 * hash + vectorHash(vertex.vec);
            hash = 31 * hash + uvHash(vertex.uv);
        }
        for (Object attribute : model.attributes) {
            int attributeHash = 0;
            if (attribute instanceof int[]) {
                int[] values = (int[]) attribute;
                attributeHash = Arrays.hashCode(values);
            } else if (attribute instanceof Vector3[]) {
                Vector3[] values = (Vector3[]) attribute;
                attributeHash = 1;
                for (Vector3 value : values) attributeHash = 31 * attributeHash + vectorHash(value);
            }
            hash = 31 * hash + attributeHash;
        }
        return hash;
    }

    /**
     * Matches modelHash field for field. Attributes are compared by position: the same reference
     * (including both null) passes, two arrays of the same supported type are compared element by
     * element, and any other pairing fails.
     */
    private boolean sameModel(CCModel first, CCModel second) {
        if (
            first.vertexMode != second.vertexMode ||
            first.verts.length != second.verts.length ||
            first.attributes.size() != second.attributes.size()
        ) return false;
        for (int i = 0; i < first.verts.length; i++) {
            Vertex5 a = first.verts[i];
            Vertex5 b = second.verts[i];
            if (!sameVector(a.vec, b.vec) || !sameUV(a.uv, b.uv)) return false;
        }
        for (int i = 0; i < first.attributes.size(); i++) {
            Object a = first.attributes.get(i);
            Object b = second.attributes.get(i);
            if (a == b) continue;
            if (a instanceof int[] && b instanceof int[]) {
                int[] firstValues = (int[]) a;
                int[] secondValues = (int[]) b;
                if (!Arrays.equals(firstValues, secondValues)) return false;
            } else if (a instanceof Vector3[] && b instanceof Vector3[]) {
                Vector3[] firstValues = (Vector3[]) a;
                Vector3[] secondValues = (Vector3[]) b;
                if (firstValues.length != secondValues.length) return false;
                for (int j = 0; j < firstValues.length; j++) if (!sameVector(firstValues[j], secondValues[j]))
                    return false;
            } else return false;
        }
        return true;
    }

    private int vectorHash(Vector3 vector) {
        if (vector == null) return 0;
        // Raw bits are used so that values equal under sameDouble always hash the same.
        int hash = Long.hashCode(Double.doubleToRawLongBits(vector.x));
        hash = 31 * hash + Long.hashCode(Double.doubleToRawLongBits(vector.y));
        return 31 * hash + Long.hashCode(Double.doubleToRawLongBits(vector.z));
    }

    private boolean sameVector(Vector3 first, Vector3 second) {
        return first == second || (
            first != null &&
            second != null &&
            sameDouble(first.x, second.x) &&
            sameDouble(first.y, second.y) &&
            sameDouble(first.z, second.z)
        );
    }

    /**
     * The texture index is folded in last, so the same u and v on different textures usually land
     * in different buckets.
     */
    private int uvHash(UV uv) {
        int hash = Long.hashCode(Double.doubleToRawLongBits(uv.u));
        hash = 31 * hash + Long.hashCode(Double.doubleToRawLongBits(uv.v));
        return 31 * hash + uv.tex;
    }

    private boolean sameUV(UV first, UV second) {
        return first.tex == second.tex && sameDouble(first.u, second.u) && sameDouble(first.v, second.v);
    }

    /**
     * Compares bit patterns, so 0.0 and -0.0 are unequal, while identical NaN bits are equal,
     * unlike ==.
     */
    private boolean sameDouble(double first, double second) {
        return Double.doubleToRawLongBits(first) == Double.doubleToRawLongBits(second);
    }
}
