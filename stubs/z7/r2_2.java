// Stand-in for Google Mobile Ads' built request (z7.r2_2).
package z7;

public class r2_2 {
    public r2_2(q2_2 builder) {
    }
}
