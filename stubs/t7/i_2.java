// Stand-in for Google Mobile Ads' AdView (t7.i_2): a blank banner view; a(request) loads nothing.
package t7;

import android.content.Context;
import android.widget.FrameLayout;

public class i_2 extends FrameLayout {
    public i_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(g_2 adSize) {
    }

    /**
     * Loads nothing and calls no listener in this stub, unlike AdView, which requests an ad for
     * the request.
     */
    public void a(f_2 request) {
    }
}
