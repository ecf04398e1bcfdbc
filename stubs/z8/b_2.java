// Stand-in for Google Mobile Ads' ObjectWrapper (z8.b_2): wraps an object for the remote side.
package z8;

public class b_2<T> {
    public b_2(T object) {
    }
}
