package app.ads.defaults;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.RewardedInterstitialAdApi;

/**
 * Both methods only forward to the builder methods of self, and a null self throws
 * NullPointerException.
 */
public final class RewardedInterstitialAdDefaults {

    public static Ad.LoadConfigBuilder buildLoadAdConfig(RewardedInterstitialAdApi self) {
        return self.buildLoadAdConfig();
    }

    public static FullScreenAd.ShowConfigBuilder buildShowAdConfig(RewardedInterstitialAdApi self) {
        return self.buildShowAdConfig();
    }
}
