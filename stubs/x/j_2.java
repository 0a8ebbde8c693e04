package x;

/** Stand-in for camera2's preview-size workaround (x.j_2 in the decompiled code): a is the device's size-hint quirk, which no device here has. */
public final class j_2 {
    public final w.m_2 a = null;
}
