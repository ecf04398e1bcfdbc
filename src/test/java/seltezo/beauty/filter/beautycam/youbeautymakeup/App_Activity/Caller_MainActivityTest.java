/*
 * Checks navigation out of the splash and main screens, with the ad manager's shared state reset
 * before each test. The splash starts the main screen only after its delay has passed. Each
 * main-screen entry opens its screen either after a shown interstitial is dismissed or at once
 * when no ad is due. Back from the main screen opens the exit screen.
 */
package seltezo.beauty.filter.beautycam.youbeautymakeup.App_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import ads.AdManager;
import ads.AdManagerTest;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import seltezo.beauty.filter.beautycam.youbeautymakeup.App_Extra.Caller_ExitActivity;
import seltezo.beauty.filter.beautycam.youbeautymakeup.App_Util.Picker.Caller_PhotoPickerActivity;
import seltezo.beauty.filter.beautycam.youbeautymakeup.R;

@RunWith(RobolectricTestRunner.class)
public class Caller_MainActivityTest {

    @Before
    public void setUp() {
        // Shared ad state carries across tests, so it is reset to keep earlier taps from deciding
        // which tap shows an ad.
        AdManagerTest.reset();
    }

    static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Returns null when nothing was started, which the checks for a pending ad rely on.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void splashReachesMainScreen() {
        Caller_SplashActivity splash = Robolectric.buildActivity(Caller_SplashActivity.class).setup().get();
        assertNull(next(splash));
        // Advancing by exactly the splash delay shows nothing starts earlier and the main screen
        // starts by then.
        ShadowLooper.idleMainLooper(Caller_SplashActivity.SPLASH_DELAY_MS, TimeUnit.MILLISECONDS);
        assertEquals(Caller_MainActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void eachEntryOpensItsScreenAfterTheInterstitial() {
        int[] entries = {R.id.btn_camera, R.id.btn_gallery, R.id.btn_creation};
        Class<?>[] screens = {Caller_CameraActivity.class, Caller_PhotoPickerActivity.class, Caller_CreationActivity.class};
        for (int i = 0; i < 3; i++) {
            Caller_MainActivity main = Robolectric.buildActivity(Caller_MainActivity.class).setup().get();
            AdManagerTest.idle();
            // A cadence hit: the screen opens once the ad is dismissed.
            AdManager.callCount = 2;
            main.findViewById(entries[i]).performClick();
            // Nothing starts while the ad is up; the screen starts only after the idle dismisses
            // it.
            assertNull(next(main));
            AdManagerTest.idle();
            assertEquals(screens[i].getName(), next(main));
            // A miss opens it at once.
            main.findViewById(entries[i]).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // Only the camera closes the main screen; the picker takes one photo.
            assertEquals(i == 0, main.isFinishing());
            assertEquals(i == 1 ? 1 : 0, intent.getIntExtra("MAX_COUNT", 0));
        }
    }

    @Test
    public void backOpensExitScreen() {
        Caller_MainActivity main = Robolectric.buildActivity(Caller_MainActivity.class).setup().get();
        // Back starts the exit screen and finishes the main screen.
        main.onBackPressed();
        assertEquals(Caller_ExitActivity.class.getName(), next(main));
        assertTrue(main.isFinishing());
    }
}
