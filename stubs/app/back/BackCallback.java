package app.back;

public class BackCallback {
    public BackCallback(Object... args) { }
}
