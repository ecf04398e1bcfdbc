package app.ads.defaults;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.RewardedVideoAdApi;

/**
 * Each method forwards to the matching method on self, so a null self throws
 * NullPointerException.
 */
public final class RewardedVideoAdDefaults {

    public static Ad.LoadConfigBuilder buildLoadAdConfig(RewardedVideoAdApi self) {
        return self.buildLoadAdConfig();
    }

    public static FullScreenAd.ShowConfigBuilder buildShowAdConfig(RewardedVideoAdApi self) {
        return self.buildShowAdConfig();
    }
}
