/* Stand-in for the ML Kit internal message type that FrameList repeats; compile-only: no job reaches it. */
package proto;

public class Frame {
}
