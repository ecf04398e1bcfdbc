/*
 * Robolectric tests that drive AdManager through the real screens. Each test starts from reset and
 * sets adType and the MAX keys on Caller_SplashActivity. It then builds an activity, runs queued
 * main-looper work with idle, and checks which ad view a container holds or how many times an
 * interstitial close listener ran. AdManager and the splash settings are static, so without reset
 * a test would inherit the previous test's counters and turn state.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import app.util.gx;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import seltezo.beauty.filter.beautycam.youbeautymakeup.App_Activity.Caller_MainActivity;
import seltezo.beauty.filter.beautycam.youbeautymakeup.App_Activity.Caller_SplashActivity;
import seltezo.beauty.filter.beautycam.youbeautymakeup.App_Extra.Caller_AppOpenManager;
import seltezo.beauty.filter.beautycam.youbeautymakeup.App_Extra.Caller_ExitActivity;
import seltezo.beauty.filter.beautycam.youbeautymakeup.R;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    /**
     * Counts close-listener calls across the whole interstitial test. Each assertion checks the
     * running total.
     */
    int closed;

    /** Puts the ad statics back to the app's defaults; every test of the ad screens starts here. */
    public static void reset() {
        AdManager.instance = null;
        // The call counter starts at 1, the app's starting value.
        AdManager.callCount = 1;
        AdManager.progressDialog = null;
        Caller_SplashActivity.adType = "0";
        Caller_SplashActivity.adCounter = "3";
        Caller_SplashActivity.maxBannerKey = Caller_SplashActivity.maxInterstitialKey = Caller_SplashActivity.maxNativeKey = "000";
        Caller_SplashActivity.loadAttempts = Caller_SplashActivity.adShowCount = Caller_SplashActivity.nativeShowCount = 0;
        Caller_AppOpenManager.isShowingAd = false;
    }

    public static void idle() {
        // Runs everything posted to the main looper, such as ad load and close results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void setUp() {
        reset();
    }

    /** Opens the screen with these settings and gives what its ad container shows, null when GONE. */
    static View adIn(Class<? extends Activity> screen, int container, String adType, String maxKey) {
        Caller_SplashActivity.adType = adType;
        Caller_SplashActivity.maxBannerKey = Caller_SplashActivity.maxNativeKey = maxKey;
        // setup runs create, start and resume, so both the onCreate ad work and the onResume
        // initAds have happened.
        FrameLayout frame = Robolectric.buildActivity(screen).setup().get().findViewById(container);
        idle();
        // Any container that is not VISIBLE gives null. Otherwise its first child is the ad view.
        return frame.getVisibility() == View.VISIBLE ? frame.getChildAt(0) : null;
    }

    @Test
    public void bannerForEachAdType() {
        Class<Caller_MainActivity> main = Caller_MainActivity.class;
        assertTrue(adIn(main, R.id.al_banner, "0", "000") instanceof t7.i_2);
        assertTrue(adIn(main, R.id.al_banner, "1", "max") instanceof MaxAdView);
        // With adType "1", a MAX key of "000" shows no banner at all.
        assertNull(adIn(main, R.id.al_banner, "1", "000"));
        // "2" takes turns: MAX first, then Google.
        assertTrue(adIn(main, R.id.al_banner, "2", "max") instanceof MaxAdView);
        // The same settings on a second screen give the other network. The turn counter carries
        // over because only reset clears it.
        assertTrue(adIn(main, R.id.al_banner, "2", "max") instanceof t7.i_2);
    }

    @Test
    public void nativeAdForEachAdType() {
        Class<Caller_ExitActivity> exit = Caller_ExitActivity.class;
        NativeAdView ad = (NativeAdView) adIn(exit, R.id.ll_native, "0", "000");
        // The blank ad has no assets: each asset view is hidden, the icon collapses.
        assertEquals(ad.findViewById(R.id.ad_headline), ad.getHeadlineView());
        assertEquals(View.INVISIBLE, ad.getBodyView().getVisibility());
        assertEquals(View.INVISIBLE, ad.getCallToActionView().getVisibility());
        assertEquals(View.INVISIBLE, ad.getStarRatingView().getVisibility());
        assertEquals(View.INVISIBLE, ad.getAdvertiserView().getVisibility());
        assertEquals(View.GONE, ad.getIconView().getVisibility());
        assertTrue(adIn(exit, R.id.ll_native, "1", "max") instanceof MaxNativeAdView);
        // A MAX key of "000" under adType "1" leaves the native container hidden too.
        assertNull(adIn(exit, R.id.ll_native, "1", "000"));
        assertTrue(adIn(exit, R.id.ll_native, "2", "max") instanceof MaxNativeAdView);
        // As with banners, the second screen takes the Google turn.
        assertTrue(adIn(exit, R.id.ll_native, "2", "max") instanceof NativeAdView);
    }

    @Test
    public void interstitialEveryAdCounterthCallClosesOnce() {
        Activity activity = Robolectric.buildActivity(Caller_MainActivity.class).setup().get();
        idle();
        AdManager manager = AdManager.getInstance();
        // The listener only counts, so each close adds exactly one.
        AdManager.AdCloseListener listener = () -> closed++;
        // adCounter "3": the 1st call misses and closes at once, the 2nd shows the loaded ad.
        manager.showInterstitial(activity, listener);
        assertEquals(1, closed);
        manager.showInterstitial(activity, listener);
        assertEquals(1, closed);
        // Idling lets the loaded ad show and close, bringing the count to 2.
        idle();
        assertEquals(2, closed);
        // A repeated dismiss reaches no listener.
        ((gx) manager.interstitialAd).c.callback.c.a();
        assertEquals(2, closed);
        // A failed show is reported as a close, once.
        AdManager.callCount = 2;
        manager.showInterstitial(activity, listener);
        ((gx) manager.interstitialAd).c.callback.c.b(new t7.a());
        assertEquals(3, closed);
        // Flushing afterwards shows that no second close follows the failure.
        idle();
        assertEquals(3, closed);

        // "2" takes turns on hits: MAX first (behind a dialog), then the Google ad.
        Caller_SplashActivity.adType = "2";
        AdManager.callCount = 2;
        manager.showInterstitial(activity, listener);
        assertNotNull(AdManager.progressDialog);
        idle();
        // Clearing the field lets the next assertion tell whether this call made its own dialog.
        AdManager.progressDialog = null;
        AdManager.callCount = 2;
        manager.showInterstitial(activity, listener);
        assertNull(AdManager.progressDialog);
        idle();
        // One close for the MAX turn and one for the Google turn bring 3 to 5.
        assertEquals(5, closed);

        // "1" loads from MAX behind a progress dialog and closes once the ad is hidden.
        Caller_SplashActivity.adType = "1";
        AdManager.callCount = 2;
        manager.showInterstitial(activity, listener);
        assertTrue(AdManager.progressDialog.isShowing());
        assertEquals(5, closed);
        idle();
        assertFalse(AdManager.progressDialog.isShowing());
        // The MAX ad has been hidden, giving the sixth close.
        assertEquals(6, closed);

        // "0" with no loaded ad (a failed load): a hit closes at once.
        Caller_SplashActivity.adType = "0";
        manager.interstitialAd = null;
        AdManager.callCount = 2;
        manager.showInterstitial(activity, listener);
        // The miss path closes synchronously, so no idle is needed before counting 7.
        assertEquals(7, closed);
    }
}
