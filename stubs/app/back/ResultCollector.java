/* Stand-in for an androidx.activity callback that ValueProvider kind 2 adds to the activity's callback list; compile-only: no job reaches it. */
package app.back;

public class ResultCollector {
}
