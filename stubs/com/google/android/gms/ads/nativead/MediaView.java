package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the name the app calls:  the view that shows a native ad's media. */
public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores content; the SDK shows it.
     */
    public void setMediaContent(Object content) {
    }
}
