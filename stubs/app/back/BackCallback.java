/* Stand-in for androidx.activity's OnBackInvokedCallback for the window's back dispatcher at a priority (0 or 1000000); it keeps nothing. */
package app.back;

public class BackCallback {
    public BackCallback(Object... args) { }
}
