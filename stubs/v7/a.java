// Stand-in for Google Mobile Ads' AppOpenAd (v7.a): a loads a blank ad (app.util.ti) on the main thread.
package v7;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.util.ti;
import t7.f_2;
import t7.m_2;

public abstract class a {
    public static void a(Context context, String adUnitId, f_2 request, int orientation, a_2 callback) {
        // Always reports a loaded ad and never a failure, ignoring the unit id and request, unlike
        // AppOpenAd loading, which can fail.
        new Handler(Looper.getMainLooper()).post(() -> callback.b(new ti()));
    }

    /** Stand-in for AppOpenAdLoadCallback: b loaded, a failed. */
    public interface a_2 {
        void b(a ad);

        void a(m_2 loadAdError);
    }
}
