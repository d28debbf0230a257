package app.surface;

public class LiveObserver {
}
