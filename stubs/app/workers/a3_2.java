package app.workers;

/**
 * Plain stand-in for a camera2 internal class (a3_2 in the decompiled code; the camera is a device not
 * rebuilt here): u is the step a merged runnable runs for it, with nothing to act on here.
 */
public final class a3_2 {
    public static void u(a3_2 owner) {
    }
}
