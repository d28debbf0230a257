/* Stand-in for the update value TaskRunnable kind 27 relays; compile-only: no job reaches it. */
package app.stream;

public class Update {
}
