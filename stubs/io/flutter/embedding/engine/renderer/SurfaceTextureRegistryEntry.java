/* Stand-in for the Flutter embedding, which no registry serves: FlutterRenderer's SurfaceTextureRegistryEntry. */
package io.flutter.embedding.engine.renderer;

import android.graphics.SurfaceTexture;

public final class SurfaceTextureRegistryEntry {
    public final FlutterRenderer registry;
    public final long id;
    public final SurfaceTextureWrapper textureWrapper;
    public boolean released;

    public SurfaceTextureRegistryEntry(FlutterRenderer registry, long id, SurfaceTexture texture) {
        this.registry = registry;
        this.id = id;
        this.textureWrapper = new SurfaceTextureWrapper(texture);
    }

    /**
     * Unlike Flutter's entry, release leaves the registry's trim-memory listeners untouched.
     */
    public void release() {
        if (released) return;
        released = true;
        registry.flutterJNI.unregisterTexture(id);
        textureWrapper.surfaceTexture().release();
    }
}
