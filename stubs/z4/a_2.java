/* Stand-in for the ML Kit document scanner client, which no registry serves: the scanner options builder. */
package z4;

public final class a_2 {
    public boolean a;
    public int b;
    public int[] c;
    public boolean d;
    public boolean e;
    public boolean f;
    public boolean g;
    public boolean h;
}
