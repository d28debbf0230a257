package app.core;

public class CaptureResult {
}
