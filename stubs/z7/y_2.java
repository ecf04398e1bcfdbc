// Stand-in for Google Mobile Ads' full-screen callback wrapper (z7.y_2): c is the wrapped callback.
package z7;

import t7.l_2;

public class y_2 {
    public l_2 c;

    public y_2(l_2 callback) {
        this.c = callback;
    }
}
