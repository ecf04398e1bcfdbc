// Stand-in for Google Mobile Ads' AdError (t7.a): carries nothing.
package t7;

public class a {
}
