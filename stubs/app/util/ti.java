// Stand-in for Google Mobile Ads' app-open ad (app.util.ti): remote side a shows it, b.c is its full-screen callback.
package app.util;

import v7.a;
import z7.q0_2;
import z7.y_2;

public class ti extends a {
    public final q0_2 a = new q0_2();
    public final y_2 b = new y_2(null);
}
