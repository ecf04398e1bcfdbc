package app.ads.defaults;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.InterstitialAdApi;

/**
 * Both methods are static forwarders to the builder methods of the given instance, so a null
 * self throws NullPointerException.
 */
public final class InterstitialAdDefaults {

    public static Ad.LoadConfigBuilder buildLoadAdConfig(InterstitialAdApi self) {
        return self.buildLoadAdConfig();
    }

    public static FullScreenAd.ShowConfigBuilder buildShowAdConfig(InterstitialAdApi self) {
        return self.buildShowAdConfig();
    }
}
