// Stand-in for Google Mobile Ads' NativeAd (h8.b_2): a body, b media content, c star rating; c_2 is the loaded listener.
package h8;

import z7.f3_2;

public abstract class b_2 {
    public abstract String a();

    public abstract f3_2 b();

    public abstract Double c();

    /** Stand-in for OnNativeAdLoadedListener. */
    public interface c_2 {
        void a(b_2 nativeAd);
    }
}
