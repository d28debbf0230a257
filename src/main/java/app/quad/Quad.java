/*
 * Holds the four corners of a quadrilateral as an immutable value, with corner-wise equality and
 * hashing and a conversion to a name-keyed map. The constructor fixes each corner's role, and
 * every other method reads the four fields in the same order: topLeft, topRight, bottomRight,
 * bottomLeft.
 */
package app.quad;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;

public final class Quad {

    public final FloatPoint topLeft;
    public final FloatPoint topRight;
    public final FloatPoint bottomRight;
    public final FloatPoint bottomLeft;

    public Quad(FloatPoint floatPoint, FloatPoint floatPoint2, FloatPoint floatPoint3, FloatPoint floatPoint4) {
        // Calling getClass() on each argument throws NullPointerException for a null corner, so a
        // Quad never holds a null field.
        floatPoint.getClass();
        floatPoint2.getClass();
        floatPoint3.getClass();
        floatPoint4.getClass();
        this.topLeft = floatPoint;
        this.topRight = floatPoint2;
        this.bottomRight = floatPoint3;
        this.bottomLeft = floatPoint4;
    }

    public final Map toPointMap() {
        Pair[] pairArr = new Pair[4];
        // Each entry pairs a corner name with a two-element list of that corner's x and y, widened
        // to double. Entries are added clockwise, starting at topLeft.
        List<Double> c = ArraysKt.asList(new Double[]{(double) this.topLeft.x, (double) this.topLeft.y});
        pairArr[0] = new Pair("topLeft", c);
        List<Double> c2 = ArraysKt.asList(new Double[]{(double) this.topRight.x, (double) this.topRight.y});
        pairArr[1] = new Pair("topRight", c2);
        List<Double> c3 = ArraysKt.asList(new Double[]{(double) this.bottomRight.x, (double) this.bottomRight.y});
        pairArr[2] = new Pair("bottomRight", c3);
        List<Double> c4 = ArraysKt.asList(new Double[]{(double) this.bottomLeft.x, (double) this.bottomLeft.y});
        pairArr[3] = new Pair("bottomLeft", c4);
        return MapsKt.mapOf(pairArr);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Quad)) {
            return false;
        }
        Quad quad = (Quad) obj;
        // Corners are compared by role only: topLeft against topLeft, topRight against topRight,
        // and so on.
        if (!Intrinsics.areEqual(this.topLeft, quad.topLeft)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.topRight, quad.topRight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bottomRight, quad.bottomRight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bottomLeft, quad.bottomLeft)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the four corner hashes with multiplier 31. If each corner hashed to 1, the result
        // would be ((1*31+1)*31+1)*31+1 = 30784. Larger values wrap silently on int overflow.
        return this.bottomLeft.hashCode() + ((this.bottomRight.hashCode() + ((this.topRight.hashCode() + (this.topLeft.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "Quad(topLeft=" + this.topLeft + ", topRight=" + this.topRight + ", bottomRight=" + this.bottomRight + ", bottomLeft=" + this.bottomLeft + ")";
    }
}
