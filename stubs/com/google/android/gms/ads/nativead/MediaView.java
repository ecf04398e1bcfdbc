// Stand-in for Google Mobile Ads' MediaView: an empty view that takes the media content.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows nothing, unlike the real MediaView.
     */
    public void setMediaContent(Object mediaContent) {
    }
}
