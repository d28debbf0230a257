package proto;

public class Frame {
}
