// Stand-in for Google Mobile Ads' interstitial (app.util.gx): c is its remote side, which holds the callback and shows.
package app.util;

import android.app.Activity;
import android.os.RemoteException;

import d8.a;
import z7.q0_2;
import z8.b_2;

public class gx extends a {
    public final q0_2 c = new q0_2();

    @Override
    public void b(Activity activity) {
        try {
            c.O1(new b_2<>(activity), c.callback);
        } catch (RemoteException ignored) {
        }
    }
}
