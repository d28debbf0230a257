/* Stand-in for androidx.lifecycle's Observer under its short name; compile-only: no job reaches it. */
package androidx.lifecycle;

public class a0_2 {
}
