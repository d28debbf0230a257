/* Stand-in for the Flutter embedding, which no registry serves: FlutterPlugin. */
package t5;

public interface b_2 {
    void onAttachedToEngine(a_2 binding);

    void onDetachedFromEngine(a_2 binding);
}
