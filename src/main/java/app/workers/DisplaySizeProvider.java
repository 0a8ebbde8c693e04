/*
 * Lazily computes, caches and shares one landscape-oriented size for the largest display that is
 * not off. getInstance builds one process-wide instance with double-checked locking. getSize
 * computes the size once through computeDisplaySize, which picks a display with getDefaultDisplay
 * and turns the size to landscape. It then caps the size by area at 1920x1080 and lets a larger
 * hint from sizeCache replace it.
 */
package app.workers;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.util.Size;
import android.view.Display;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import x.j_2;

public final class DisplaySizeProvider {
    /**
     * volatile so that the unsynchronized first null check in getInstance sees a fully constructed
     * instance.
     */
    public static volatile DisplaySizeProvider instance;
    public static final Object INSTANCE_LOCK = new Object();
    public static final Size DEFAULT_MAX_SIZE = new Size(1920, 1080);
    public final j_2 sizeCache;
    public final DisplayManager displayManager;
    public volatile Size cachedSize;

    public DisplaySizeProvider(@NonNull Context context) {
        this.cachedSize = null;
        this.sizeCache = new j_2();
        this.displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
    }

    @NonNull
    public static DisplaySizeProvider getInstance(@NonNull Context context) {
        if (instance == null) {

            synchronized (INSTANCE_LOCK) {
                if (instance == null) {
                    // Only the first caller's context is used; contexts passed in later calls are
                    // ignored.
                    instance = new DisplaySizeProvider(context);
                }
            }
        }

        return instance;
    }

    @Nullable
    public final Size getSize() {
        // Not synchronized, so concurrent first calls may each compute the size; the volatile
        // field then keeps whichever write came last.
        if (this.cachedSize != null) {
            return this.cachedSize;
        }

        this.cachedSize = this.computeDisplaySize();

        return this.cachedSize;
    }

    // Landscape display size, capped at the default size unless a larger size hint is available.
    public final Size computeDisplaySize() {
        Point point = new Point();
        Display display = this.getDefaultDisplay();
        display.getRealSize(point);
        Size size;
        // The longer side becomes the width: a 1080x2400 portrait screen becomes 2400x1080.
        if (point.x > point.y) {
            size = new Size(point.x, point.y);
        } else {
            size = new Size(point.y, point.x);
        }
        // Compared by area: 2400x1080 = 2,592,000 exceeds 1920x1080 = 2,073,600, so the default
        // replaces it.
        if (size.getWidth() * size.getHeight() > DEFAULT_MAX_SIZE.getWidth() * DEFAULT_MAX_SIZE.getHeight()) {
            size = DEFAULT_MAX_SIZE;
        }
        w.m_2 mSizeHint = this.sizeCache.a;
        if (mSizeHint != null) {
            // The hint is queried with argument 1. It replaces the size only when its area is
            // strictly larger, which can lift the result above the cap.
            Size mHintSize = mSizeHint.a(1);
            if (mHintSize != null) {
                if (mHintSize.getWidth() * mHintSize.getHeight() > size.getWidth() * size.getHeight()) {
                    size = mHintSize;
                }
            }
        }
        return size;
    }

    @NonNull
    public final Display getDefaultDisplay() {
        Display[] allDisplays = this.displayManager.getDisplays();

        // A lone display is returned without checking its state.
        if (allDisplays.length == 1) {
            return allDisplays[0];
        }

        Display largestDisplay = null;
        // Starting at -1 lets even a 0x0 display be chosen; on equal areas the earlier display in
        // the array wins.
        int largestArea = -1;

        for (Display display : allDisplays) {
            // State 1 is Display.STATE_OFF, so displays that are off are skipped.
            if (display.getState() != 1) {
                Point point = new Point();
                display.getRealSize(point);
                int size = point.x * point.y;
                if (size > largestArea) {
                    largestDisplay = display;
                    largestArea = size;
                }
            }
        }
        // Reached when there are no displays at all, or more than one and every one is off.
        if (largestDisplay == null) {
            throw new IllegalArgumentException("No display can be found from the input display manager!");
        }
        return largestDisplay;
    }
}
