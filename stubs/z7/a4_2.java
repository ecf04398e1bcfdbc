// Stand-in for Google Mobile Ads' AdListener wrapper (z7.a4_2): loads never fail here, so it is not called.
package z7;

import t7.c_2;

public class a4_2 {
    public a4_2(c_2 listener) {
    }
}
