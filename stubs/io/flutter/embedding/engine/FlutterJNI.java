/* Stand-in for the Flutter embedding, which no registry serves: FlutterJNI, the engine side that holds registered textures. */
package io.flutter.embedding.engine;

import io.flutter.embedding.engine.renderer.SurfaceTextureWrapper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlutterJNI {
    public final Map<Long, SurfaceTextureWrapper> textures = new ConcurrentHashMap<>();

    public void registerTexture(long id, SurfaceTextureWrapper texture) {
        textures.put(id, texture);
    }

    public void unregisterTexture(long id) {
        textures.remove(id);
    }
}
