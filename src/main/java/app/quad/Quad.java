/*
 * Holds the four corners of a quadrilateral as an immutable value, with corner-wise equality and
 * hashing and a conversion to a name-keyed map. The constructor fixes each corner's role, and
 * every other method reads the four fields in the same order: topLeft, topRight, bottomRight,
 * bottomLeft.
 */
package app.quad;

import java.util.List;
import java.util.Map;

import h6.e_2;
import i6.l_2;
import i6.v_2;
import w6.g;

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
        e_2[] pairArr = new e_2[4];
        // Each entry pairs a corner name with a two-element list of that corner's x and y, widened
        // to double. Entries are added clockwise, starting at topLeft.
        List<Double> c = l_2.c(new Double[]{(double) this.topLeft.x, (double) this.topLeft.y});
        pairArr[0] = new e_2("topLeft", c);
        List<Double> c2 = l_2.c(new Double[]{(double) this.topRight.x, (double) this.topRight.y});
        pairArr[1] = new e_2("topRight", c2);
        List<Double> c3 = l_2.c(new Double[]{(double) this.bottomRight.x, (double) this.bottomRight.y});
        pairArr[2] = new e_2("bottomRight", c3);
        List<Double> c4 = l_2.c(new Double[]{(double) this.bottomLeft.x, (double) this.bottomLeft.y});
        pairArr[3] = new e_2("bottomLeft", c4);
        return v_2.c(pairArr);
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
        if (!g.a(this.topLeft, quad.topLeft)) {
            return false;
        }
        if (!g.a(this.topRight, quad.topRight)) {
            return false;
        }
        if (!g.a(this.bottomRight, quad.bottomRight)) {
            return false;
        }
        if (!g.a(this.bottomLeft, quad.bottomLeft)) {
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
