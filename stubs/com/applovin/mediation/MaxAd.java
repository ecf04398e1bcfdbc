// Stand-in for AppLovin MAX's MaxAd: a loaded ad, carrying nothing.
package com.applovin.mediation;

public interface MaxAd {
}
