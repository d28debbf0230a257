package app.core;

public class FrameEvent {
}
