package app.core;

public class ImageEvent {
}
