/* Stand-in for CameraX, which no registry serves: the lifecycle camera provider (a lock, b provider future, c init future, e configuration). */
package v;

public final class t1_2 extends app.registry.CameraXRegistry {
    public final Object a = new Object();
    public Object b;
    public Object c = new m0.d_2();
    public x0.g e;

    public t1_2() {
        ((m0.d_2) c).future.complete(null);
    }
}
