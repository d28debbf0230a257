package app.back;

public class ResultCollector {
}
