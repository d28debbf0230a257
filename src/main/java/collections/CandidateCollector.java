package collections;

import java.util.Collection;

/** Appends one pass's candidates to the shared list. */
public final class CandidateCollector {
    private CandidateCollector() {}

    public static void collect(Collection found, Collection into) {
        into.addAll(found);
    }
}
