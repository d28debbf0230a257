package app.stream;

public class Update {
}
