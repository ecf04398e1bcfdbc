// Stand-in for Google Mobile Ads' AdListener (t7.c_2): b is the load failure.
package t7;

public abstract class c_2 {
    public void b(m_2 loadAdError) {
    }
}
