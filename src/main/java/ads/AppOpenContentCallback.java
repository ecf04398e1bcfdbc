/*
 * Reacts to the full-screen events of the app-open ad by updating the state it shares with
 * Caller_AppOpenManager: that manager's ad reference and its static isShowingAd flag.
 */
package ads;

import seltezo.beauty.filter.beautycam.youbeautymakeup.App_Extra.Caller_AppOpenManager;

import t7.l_2;

/**
 * Full-screen callback of the app-open ad. A dismissed ad is dropped and a new one is loaded for
 * the next start.
 */
public class AppOpenContentCallback extends l_2 {

    public final Caller_AppOpenManager appOpenManager;

    public AppOpenContentCallback(Caller_AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void a() {
        // The spent ad is cleared before loadAd, so the next start gets a fresh ad.
        appOpenManager.appOpenAd = null;
        Caller_AppOpenManager.isShowingAd = false;
        appOpenManager.loadAd();
    }

    /**
     * A show failure leaves nothing on screen, so isShowingAd stays as it was.
     */
    @Override
    public void b(t7.a adError) {
    }

    @Override
    public void c() {
        // Set while the ad is on screen, so other code can see that an ad is already showing.
        Caller_AppOpenManager.isShowingAd = true;
    }
}
