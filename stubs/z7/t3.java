// Stand-in for Google Mobile Ads' request configuration parcel (z7.t3).
package z7;

import t7.s_2;

public class t3 {
    public t3(s_2 configuration) {
    }
}
