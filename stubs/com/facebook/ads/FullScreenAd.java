// Stand-in for Facebook Audience Network's FullScreenAd: only the show config builder type the forwarders name.
package com.facebook.ads;

public interface FullScreenAd {
    interface ShowConfigBuilder {
    }
}
