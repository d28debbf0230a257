/* Stand-in for the Flutter embedding, which no registry serves: SurfaceTextureRegistryEntry (a id, b texture). */
package io.flutter.embedding.engine.renderer;

import android.graphics.SurfaceTexture;

public final class h_2 {
    public final k_2 registry;
    public final long a;
    public final SurfaceTextureWrapper b;
    public boolean released;

    public h_2(k_2 registry, long a, SurfaceTexture texture) {
        this.registry = registry;
        this.a = a;
        this.b = new SurfaceTextureWrapper(texture);
    }

    public void release() {
        if (released) return;
        released = true;
        registry.a.unregisterTexture(a);
        b.surfaceTexture().release();
    }
}
