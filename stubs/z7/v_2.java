// Stand-in for Google Mobile Ads' client holder (z7.v_2): f is the shared one, b its client factory.
package z7;

public class v_2 {
    public static final v_2 f = new v_2();
    public final t_2 b = new t_2();
}
