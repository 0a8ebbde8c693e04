package cameracompat;

/** Stand-in for camera2's CameraAccessExceptionCompat: a camera access failure. */
public final class AccessExceptionCompat extends Exception {
    public AccessExceptionCompat(Throwable cause) {
        super(cause);
    }
}
