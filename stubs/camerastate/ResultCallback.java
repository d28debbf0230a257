package camerastate;

public class ResultCallback {
}
