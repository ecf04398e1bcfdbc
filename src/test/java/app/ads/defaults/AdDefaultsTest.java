/*
 * Checks that each of the three Defaults helpers returns exactly the builder objects that the
 * API's own build methods produce.
 */
package app.ads.defaults;

import static org.junit.Assert.assertSame;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.InterstitialAdApi;
import com.facebook.ads.internal.api.RewardedInterstitialAdApi;
import com.facebook.ads.internal.api.RewardedVideoAdApi;

import org.junit.Test;

public class AdDefaultsTest {

    /**
     * These fixed instances let assertSame prove the helpers return the API's object rather than a
     * new one.
     */
    private final Ad.LoadConfigBuilder load = new Ad.LoadConfigBuilder() { };
    private final FullScreenAd.ShowConfigBuilder show = new FullScreenAd.ShowConfigBuilder() { };

    /**
     * One class implements all three interfaces, so a single instance serves every helper.
     */
    private class Api implements InterstitialAdApi, RewardedInterstitialAdApi, RewardedVideoAdApi {
        public Ad.LoadConfigBuilder buildLoadAdConfig() {
            return load;
        }

        public FullScreenAd.ShowConfigBuilder buildShowAdConfig() {
            return show;
        }
    }

    @Test
    public void forwardersReturnWhatTheApiBuilds() {
        Api api = new Api();
        assertSame(load, InterstitialAdDefaults.buildLoadAdConfig(api));
        assertSame(show, InterstitialAdDefaults.buildShowAdConfig(api));
        assertSame(load, RewardedInterstitialAdDefaults.buildLoadAdConfig(api));
        assertSame(show, RewardedInterstitialAdDefaults.buildShowAdConfig(api));
        assertSame(load, RewardedVideoAdDefaults.buildLoadAdConfig(api));
        assertSame(show, RewardedVideoAdDefaults.buildShowAdConfig(api));
    }
}
