// Stand-in for Google Mobile Ads' client factory (z7.t_2).
package z7;

public class t_2 {
}
