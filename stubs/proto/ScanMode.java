/* Stand-in for ML Kit's internal enum verifier named in proto/*'s message info; compile-only: no job reaches it. */
package proto;

public class ScanMode {
    public static Object INSTANCE;
}
