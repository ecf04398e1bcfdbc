// Stand-in for AppLovin MAX's MaxAdView: a blank banner; loadAd reports loaded on the main thread.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends FrameLayout {
    public MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Always reports loaded; a real MAX banner load can fail.
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(new MaxAd() { }));
    }
}
