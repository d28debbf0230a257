package app.state;

public class StateEvent {
}
