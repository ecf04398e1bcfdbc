// Stand-in for Google Mobile Ads' FullScreenContentCallback (t7.l_2): a dismissed, b failed to show, c shown.
package t7;

public abstract class l_2 {
    public void a() {
    }

    public void b(a adError) {
    }

    public void c() {
    }
}
