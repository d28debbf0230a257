package app.quad;

public final class FloatPoint {
    public final float x;
    public final float y;

    public FloatPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof FloatPoint)) return false;
                FloatPoint point = (FloatPoint) other;
                if (Float.compare(this.x, point.x) != 0) return false;
                return Float.compare(this.y, point.y) == 0;
    }

    @Override
    public final int hashCode() {
                int hash = Float.hashCode(this.x) * 31;
                return Float.hashCode(this.y) + hash;
    }

    @Override
    public final String toString() {
                return "PointF(x=" + this.x + ", y=" + this.y + ")";
    }
}
