// Stand-in for Google Mobile Ads' InterstitialAd (d8.a): a loads a blank ad (app.util.gx) on the main thread, b shows it.
package d8;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.util.gx;
import t7.f_2;

public abstract class a {
    /**
     * Always loads and never calls the failure callback.
     */
    public static void a(Context context, String adUnitId, f_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.b(new gx()));
    }

    public abstract void b(Activity activity);
}
