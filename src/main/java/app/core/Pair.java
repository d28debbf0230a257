package app.core;

/** Two values kept together; maps are built from these with MapUtil.mapOf. */
public final class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
