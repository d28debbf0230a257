package app.core;

public class CaptureOutcome {
}
