/* Stand-in for the state of camera-pipe's camera presence source: active flag, current value, count and entries; compile-only: no job reaches it. */
package app.vision;

public class SourceState {
    public static Object active;
    public Object lock = new Object();
    public Object current;
    public static Object count;
    public java.util.List entries;
}
