/* Stand-in for the Flutter embedding, which no registry serves: FlutterPluginBinding (a context, c messenger, d texture registry). */
package t5;

import android.content.Context;

public final class a_2 {
    public final Context a;
    public final x5.f_2 c;
    public final io.flutter.embedding.engine.renderer.k_2 d;

    public a_2(Context a, x5.f_2 c, io.flutter.embedding.engine.renderer.k_2 d) {
        this.a = a;
        this.c = c;
        this.d = d;
    }
}
