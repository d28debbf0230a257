/* Stand-in for the Flutter embedding, which no registry serves: RequestPermissionsResultListener. */
package x5;

public interface p_2 {
    boolean b(int requestCode, String[] permissions, int[] grantResults);
}
