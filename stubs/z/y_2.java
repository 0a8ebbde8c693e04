package z;

/** Stand-in for CameraX's instance internals (z.y_2 in the decompiled code): the camera is a device not reached here. */
public final class y_2 {
}
