/* Stand-in for Play services, which no registry serves: Tasks.forException. */
package app.scan;

public final class p7_2 {
    private p7_2() {}

    public static i4.h_2 c(Exception exception) {
        i4.h_2 task = new i4.h_2();
        task.fail(exception);
        return task;
    }
}
