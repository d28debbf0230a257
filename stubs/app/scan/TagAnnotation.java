package app.scan;

public class TagAnnotation {
}
