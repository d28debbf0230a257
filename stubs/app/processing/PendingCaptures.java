package app.processing;

public class PendingCaptures {
    public java.util.List pending;
}
