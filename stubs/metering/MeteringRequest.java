/* Stand-in for a request built from a task, a rotation and -1; compile-only: no job reaches it. */
package metering;

public class MeteringRequest {
    public MeteringRequest(Object... args) { }
}
