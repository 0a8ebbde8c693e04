package w;

import android.util.Size;

/** Stand-in for camera2's size-hint device quirk (w.m_2 in the decompiled code): a gives the hinted size for a size class, or null. */
public interface m_2 {
    Size a(int sizeClass);
}
