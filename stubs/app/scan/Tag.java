package app.scan;

public class Tag {
    public Tag(Object... args) { }
}
