// Stand-in for Google Mobile Ads' request builder (z7.q2_2): d holds the test device ids.
package z7;

import java.util.HashSet;

public class q2_2 {
    public final HashSet<String> d = new HashSet<>();
}
