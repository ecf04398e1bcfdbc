// Stand-in for Google Mobile Ads' InitializationStatus (y7.b_2): carries nothing.
package y7;

public class b_2 {
}
