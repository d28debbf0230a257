/* Stand-in for a result value that TaskRunnable kind 5 relays to a listener; compile-only: no job reaches it. */
package app.core;

public class CaptureOutcome {
}
