/* Stand-in for a capture result that TaskRunnable kind 25 hands to a consumer; compile-only: no job reaches it. */
package app.core;

public class CaptureResult {
}
