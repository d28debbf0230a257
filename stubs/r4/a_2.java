/* Stand-in for Play services, which no registry serves: ApiException with a status code. */
package r4;

public final class a_2 extends Exception {
    public final int status;

    public a_2(int status, String message) {
        super(status + ": " + message);
        this.status = status;
    }
}
