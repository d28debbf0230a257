package proto;

public class FrameDetail {
}
