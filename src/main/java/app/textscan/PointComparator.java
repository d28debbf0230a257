/*
 * Casts both arguments to FloatPoint: kind 5 compares y, every other kind compares x, with
 * Float.compare's ordering of NaN and signed zero.
 */
package app.textscan;

import app.quad.FloatPoint;

import java.util.Comparator;

/** Orders points by y (5) or by x (6, 7). */
public final class PointComparator implements Comparator {
    public final int kind;

    public PointComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        FloatPoint p = (FloatPoint) a, q = (FloatPoint) b;
        return kind == 5 ? Float.compare(p.y, q.y) : Float.compare(p.x, q.x);
    }
}
