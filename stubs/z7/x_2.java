// Stand-in for Google Mobile Ads' flag holder (z7.x_2): d is the shared one, c reads flags.
package z7;

import app.util.lo;

public class x_2 {
    public static final x_2 d = new x_2();
    public final lo c = new lo();
}
