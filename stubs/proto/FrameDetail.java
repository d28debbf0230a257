/* Stand-in for an ML Kit internal message type that ScanFrame holds as a field; compile-only: no job reaches it. */
package proto;

public class FrameDetail {
}
