/* Stand-in for androidx.lifecycle's Observer; compile-only: no job reaches it. */
package androidx.lifecycle;

public class Observer {
}
