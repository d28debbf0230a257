package async;

public class DoneFuture {
    public static listenable.ListenableSource EMPTY;
}
