// Stand-in for Google Mobile Ads' flag registry (app.util.lo): a(context) sets flags up, O8 is a flag, a(flag) reads it.
package app.util;

import android.content.Context;

public class lo {
    public static final do_ O8 = new do_();

    public static void a(Context context) {
    }

    public Object a(do_ flag) {
        return flag.e();
    }
}
