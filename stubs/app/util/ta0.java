// Stand-in for Google Mobile Ads' logger (app.util.ta0): logs the message and the exception.
package app.util;

import android.util.Log;

public class ta0 {
    public static void e(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void h(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void i(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
