/* Stand-in for the ML Kit document scanner client, which no registry serves: the scanner options. */
package z4;

public final class b_2 {
    public final boolean a;
    public final int b;
    public final int[] c;
    public final boolean d;
    public final boolean e;
    public final boolean f;
    public final boolean g;
    public final boolean h;

    public b_2(a_2 builder) {
        a = builder.a;
        b = builder.b;
        c = builder.c;
        d = builder.d;
        e = builder.e;
        f = builder.f;
        g = builder.g;
        h = builder.h;
    }
}
