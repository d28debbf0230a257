/* Stand-in for the Flutter embedding, which no registry serves: FlutterRenderer as texture registry (a engine textures, b next id, f trim listeners). */
package io.flutter.embedding.engine.renderer;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicLong;

public final class k_2 {
    public final TextureTable a = new TextureTable();
    public final AtomicLong b = new AtomicLong();
    public final HashSet f = new HashSet();
}
