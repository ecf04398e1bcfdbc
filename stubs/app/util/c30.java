// Stand-in for Google Mobile Ads' native ad listener wrapper (app.util.c30): a is the wrapped listener.
package app.util;

import h8.b_2;

public class c30 {
    public final b_2.c_2 a;

    public c30(b_2.c_2 listener) {
        this.a = listener;
    }
}
