/*
 * Drives Caller_ExitActivity under Robolectric, building a fresh, fully set-up instance per case
 * after AdManagerTest.reset(). Each case clicks the rate, cancel and exit buttons or presses back,
 * then checks the started intents, the latest toast and whether the activity is finishing.
 */
package seltezo.beauty.filter.beautycam.youbeautymakeup.App_Extra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import ads.AdManagerTest;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import seltezo.beauty.filter.beautycam.youbeautymakeup.App_Activity.Caller_MainActivity;

@RunWith(RobolectricTestRunner.class)
public class Caller_ExitActivityTest {

    @Before
    public void setUp() {
        AdManagerTest.reset();
    }

    static Caller_ExitActivity exit() {
        // setup() runs create, start and resume and makes the window visible, so the buttons take
        // clicks at once.
        return Robolectric.buildActivity(Caller_ExitActivity.class).setup().get();
    }

    @Test
    public void exitRateAndCancel() {
        Caller_ExitActivity exit = exit();
        exit.rateButton.performClick();
        // getNextStartedActivity removes the intent it returns, so the later call sees only the
        // one that cancel started.
        Intent rate = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + exit.getPackageName(), rate.getDataString());
        assertFalse(exit.isFinishing());

        exit.cancelButton.performClick();
        assertEquals(Caller_MainActivity.class.getName(),
                shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
        assertTrue(exit.isFinishing());

        // The first instance is already finishing, so the exit button is tried on a new one.
        exit = exit();
        exit.exitButton.performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void backTwiceWithinThreeSecondsExits() {
        Caller_ExitActivity exit = exit();
        exit.onBackPressed();
        assertEquals("Press Again To Exit", ShadowToast.getTextOfLatestToast());
        // The window closes 3 s after a press.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // At 3 s the first press's window has just closed, so this press opens a new window. The
        // press at 5 s falls 2 s into that window and exits.
        exit.onBackPressed();
        assertFalse(exit.isFinishing());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        exit.onBackPressed();
        assertTrue(exit.isFinishing());
    }
}
