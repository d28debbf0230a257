/* Stand-in for a task that a metering request carries; compile-only: no job reaches it. */
package metering;

public class MeteringTask {
}
