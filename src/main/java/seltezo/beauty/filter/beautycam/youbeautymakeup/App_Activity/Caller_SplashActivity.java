/*
 * Holds process-wide ad settings as public static fields. Other classes read them, and
 * AdManagerTest writes them. onCreate starts ad loading, then posts SplashNavigator to the main
 * looper after SPLASH_DELAY_MS. The fields are static and mutable, so every screen sees the latest
 * values until the process ends or a test resets them.
 */
package seltezo.beauty.filter.beautycam.youbeautymakeup.App_Activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.callbacks.SplashNavigator;

import seltezo.beauty.filter.beautycam.youbeautymakeup.R;

import ads.AdManager;

/**
 * The launcher. Holds the ad settings that AdManager and Caller_AppOpenManager read, starts the
 * ads, then hands on to SplashNavigator after a short delay.
 */
public class Caller_SplashActivity extends AppCompatActivity {
    /** "0" Google only, "1" AppLovin MAX only, "2" both in turn. */
    public static String adType = "0";
    /** Every adCounter-th showInterstitial call shows an ad. */
    public static String adCounter = "3";
    /**
     * Google ad keys are passed to AdManager by name.
     */
    public static String bannerKey = "banner";
    public static String interstitialKey = "interstitial";
    public static String nativeKey = "native";
    public static String appOpenKey = "app_open";
    /** AppLovin MAX keys; "000" turns the MAX banner or native ad off. */
    public static String maxBannerKey = "000";
    public static String maxInterstitialKey = "000";
    public static String maxNativeKey = "000";
    /** Turn counters of adType "2" for banners, interstitials and native ads. */
    public static int loadAttempts = 0;
    public static int adShowCount = 0;
    public static int nativeShowCount = 0;

    /** Time the splash stays before SplashNavigator runs; the interstitial preloads meanwhile. */
    public static final long SPLASH_DELAY_MS = 2000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.caller_splash);

        // Ads start loading before the delay, so the interstitial has the full 2000 ms to load.
        AdManager.getInstance().initAds(this);
        // The main looper runs SplashNavigator on the UI thread once the delay is over.
        new Handler(Looper.getMainLooper()).postDelayed(new SplashNavigator(this), SPLASH_DELAY_MS);
    }
}
