// Stand-in for Facebook Audience Network's InterstitialAdApi: the two builder methods app.ads.defaults forwards to.
package com.facebook.ads.internal.api;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;

public interface InterstitialAdApi {
    Ad.LoadConfigBuilder buildLoadAdConfig();
    FullScreenAd.ShowConfigBuilder buildShowAdConfig();
}
