// Stand-in for Google Mobile Ads' AdLoader.Builder start (z7.n_2): d makes the native ad builder.
package z7;

import android.content.Context;

import app.util.xz;

public class n_2 {
    public n_2(t_2 clientFactory, Context context, String adUnitId, xz adapterCreator) {
    }

    public m0_2 d(Context context, boolean unused) {
        return new m0_2();
    }
}
