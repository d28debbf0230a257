/* Stand-in for androidx.tracing's Trace label truncation: section names are at most 127 characters. */
package app.scan;

public class TraceSections {
    public static String sectionName(String label) {
        return label.length() <= 127 ? label : label.substring(0, 127);
    }
}
