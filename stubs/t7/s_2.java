// Stand-in for Google Mobile Ads' RequestConfiguration (t7.s_2): a and b are the two rating settings.
package t7;

import java.util.List;

public class s_2 {
    public final int a;
    public final int b;

    /**
     * Drops the rating string and the test device ids, which RequestConfiguration keeps for its
     * getters.
     */
    public s_2(int a, int b, String maxAdContentRating, List<String> testDeviceIds) {
        this.a = a;
        this.b = b;
    }
}
