// Stand-in for Google Mobile Ads' request maker (z7.i4): a turns a request into the one the loader takes.
package z7;

import android.content.Context;

public class i4 {
    public static final i4 a = new i4();

    public r2_2 a(Context context, r2_2 request) {
        return request;
    }
}
