/* Stand-in for the Flutter embedding, which no registry serves: FlutterRenderer as texture registry. */
package io.flutter.embedding.engine.renderer;

import io.flutter.embedding.engine.FlutterJNI;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicLong;

public final class FlutterRenderer {
    public final FlutterJNI flutterJNI = new FlutterJNI();
    public final AtomicLong nextTextureId = new AtomicLong();
    public final HashSet onTrimMemoryListeners = new HashSet();
}
