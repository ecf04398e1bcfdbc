// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (d8.b_2): a load failed, b loaded.
package d8;

import t7.m_2;

public interface b_2 {
    void a(m_2 loadAdError);

    void b(Object interstitialAd);
}
