/*
 * Run on the splash screen, it shows an interstitial through the shared AdManager and, once the ad
 * closes, opens the main activity and finishes the splash so back cannot return to it.
 */
package app.ui.callbacks;

import android.content.Intent;

import ads.AdManager;
import seltezo.beauty.filter.beautycam.youbeautymakeup.App_Activity.Caller_MainActivity;
import seltezo.beauty.filter.beautycam.youbeautymakeup.App_Activity.Caller_SplashActivity;

/**
 * Navigates from splash to main with interstitial
 */
public class SplashNavigator implements Runnable {
    public final Caller_SplashActivity activity;

    public SplashNavigator(Caller_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AdManager.getInstance().showInterstitial(activity, new AdManager.AdCloseListener() {
            @Override
            public void onAdClosed() {
                activity.startActivity(new Intent(activity, Caller_MainActivity.class));
                activity.finish();
            }
        });
    }
}
