// Stand-in for Google Mobile Ads' AdSize (t7.g_2): a gives the adaptive banner size for a width in dp.
package t7;

import android.content.Context;

public class g_2 {
    /**
     * Always returns a size carrying nothing and ignores the context and width, unlike the
     * library's adaptive AdSize, which is computed from the width.
     */
    public static g_2 a(Context context, int width) {
        return new g_2();
    }
}
