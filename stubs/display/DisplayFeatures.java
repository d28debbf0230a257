package display;

public class DisplayFeatures {
}
