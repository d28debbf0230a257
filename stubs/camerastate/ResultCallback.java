/* Stand-in for the callback handed to camera-pipe's mode resolver; compile-only: no job reaches it. */
package camerastate;

public class ResultCallback {
}
