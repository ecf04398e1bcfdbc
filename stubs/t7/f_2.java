// Stand-in for Google Mobile Ads' AdRequest (t7.f_2) and its Builder (f_2.a): carry nothing.
package t7;

public class f_2 {
    /**
     * Ignores the builder in this stub, unlike AdRequest, which takes its settings from it.
     */
    public f_2(a builder) {
    }

    public static class a {
    }
}
