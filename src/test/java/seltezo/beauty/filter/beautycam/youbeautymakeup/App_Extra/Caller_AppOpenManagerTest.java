/*
 * Takes the application's app-open ad manager through the three onStart cases: no ad held, a fresh
 * ad, and one past its age limit. Shared ad state is reset first, and the ad helper is idled after
 * each start so loads and dismissals complete.
 */
package seltezo.beauty.filter.beautycam.youbeautymakeup.App_Extra;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import ads.AdManagerTest;
import ads.AppOpenContentCallback;
import app.util.ti;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import seltezo.beauty.filter.beautycam.youbeautymakeup.Caller_Myapplication;

@RunWith(RobolectricTestRunner.class)
public class Caller_AppOpenManagerTest {

    @Test
    public void startShowsAFreshAdElseLoadsOne() {
        AdManagerTest.reset();
        Caller_AppOpenManager manager = ((Caller_Myapplication) RuntimeEnvironment.getApplication()).appOpenManager;
        // Missing: the start loads one.
        manager.onStart();
        AdManagerTest.idle();
        ti ad = (ti) manager.appOpenAd;
        assertNotNull(ad);

        // Fresh: shown over the app, then dropped on dismiss and a new one loaded.
        manager.onStart();
        assertTrue(ad.b.c instanceof AppOpenContentCallback);
        // Running one main-looper task puts the ad on screen and sets the flag; the idle after it
        // lets the ad close and clears the flag.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(Caller_AppOpenManager.isShowingAd);
        AdManagerTest.idle();
        assertFalse(Caller_AppOpenManager.isShowingAd);
        ti next = (ti) manager.appOpenAd;
        assertNotSame(ad, next);

        // Stale (4 h old): not shown, replaced by a new load.
        manager.loadTime -= 4 * 3600000L;
        manager.onStart();
        assertNull(next.b.c);
        AdManagerTest.idle();
        assertNotSame(next, manager.appOpenAd);
    }
}
