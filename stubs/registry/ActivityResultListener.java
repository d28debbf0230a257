/* Stand-in for the Flutter embedding, which no registry serves: ActivityResultListener. */
package registry;

import android.content.Intent;

public interface ActivityResultListener {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
