// Stand-in for Google Play services' Preconditions (r1.t_2): g checks an argument, m a non-null reference.
package r1;

public class t_2 {
    public static void g(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void m(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }
}
