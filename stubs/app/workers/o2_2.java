package app.workers;

/** Stand-in for camera2's synchronized capture session (o2_2 in the decompiled code; the camera is a device not rebuilt here): c finishes closing it. */
public interface o2_2 {
    void c();
}
