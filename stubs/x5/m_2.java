/* Stand-in for the Flutter embedding, which no registry serves: MethodCallHandler. */
package x5;

public interface m_2 {
    void n(n3.i_2 call, w5.i_2 result);
}
