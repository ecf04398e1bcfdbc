/*
 * Runs the app end to end inside one JVM test and leaves a picture of where it stops. Each loop
 * pass builds and sets up the activity that the pending intent names, passing it that intent. It
 * then lets ten seconds of main-looper time run and follows the next intent that screen started.
 * Native graphics mode makes drawing the decor view produce real pixels.
 */
package seltezo.beauty.filter.beautycam.youbeautymakeup;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command, kept out of the test suite by its name:
 * mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * Starts the manifest's launcher activity, lets the splash delay and the interstitial pass, follows
 * each screen opened, then prints the screen reached and writes target/screen.png of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A device creates the manifest's providers at app start; this one feeds app starts to
        // Caller_AppOpenManager.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, app.getPackageName() + ".lifecycle-process");
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        while (intent != null) {
            screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            // Ten seconds of queued time lets delayed posts run, including the stubs' ad
            // callbacks.
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
            // Only the first intent the screen started is followed. When there is none the loop
            // ends, and screen is the last one reached.
            intent = shadowOf(screen).getNextStartedActivity();
        }
        View root = screen.getWindow().getDecorView();
        // createBitmap needs a width and height above 0, so the decor view must already have been
        // laid out by setup().
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // The quality argument has no effect on PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Reached " + screen.getClass().getSimpleName() + " (app-open ad "
                + (((Caller_Myapplication) app).appOpenManager.appOpenAd != null ? "loaded" : "missing")
                + "), screenshot target/screen.png");
    }
}
