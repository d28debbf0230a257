package app.output;

public class OutputFileResults {
}
