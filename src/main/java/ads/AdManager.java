/*
 * Singleton that places banner, interstitial and native ads, choosing the network on each call
 * from the string Caller_SplashActivity.adType. "0" uses the t7/d8 ad objects and Google Mobile
 * Ads native views, "1" uses AppLovin MAX, and "2" alternates between them through counters kept
 * on Caller_SplashActivity. initAds loads the one interstitial used by the "0" path and attaches a
 * FullScreenCallback to it. That callback reads and clears the callback field that
 * showInterstitial sets, so initAds has to run first for that path to show anything.
 * showInterstitial tries an ad only when the static callCount is a multiple of adCounter, and
 * otherwise reports a close at once. Native ads on the Google path are inflated from
 * caller_mob_native and filled by populateNativeAdView.
 */
package ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.util.b30;
import app.util.c30;
import app.util.do_;
import app.util.gx;
import app.util.ia0;
import app.util.lo;
import app.util.ta0;
import app.util.xz;
import app.util.zp;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAdView;

import d8.a;

import h8.b_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import r1.t_2;

import seltezo.beauty.filter.beautycam.youbeautymakeup.App_Activity.Caller_SplashActivity;
import seltezo.beauty.filter.beautycam.youbeautymakeup.R;

import t7.i_2;
import t7.s_2;
import t7.v_2;

import y7.c_2;

import z7.a3_2;
import z7.a4_2;
import z7.f3_2;
import z7.i3_2;
import z7.i4;
import z7.j3_2;
import z7.m0_2;
import z7.n_2;
import z7.q0_2;
import z7.q2_2;
import z7.r2_2;
import z7.t3;
import z7.x_2;
import z7.y_2;

public class AdManager {
    
    /**
     * Shared instance, created on first use by getInstance; nothing locks that creation.
     */
    public static AdManager instance;
    /**
     * Set by the load callback in initAds on success and set to null on failure. The "0"
     * interstitial path shows it only when it is non-null and otherwise closes at once.
     */
    public a interstitialAd;
    /**
     * Request for the interstitial load; replaced with a fresh one after a load failure here, and
     * by FullScreenCallback after a close.
     */
    public t7.f_2 adRequest;
    /**
     * Static counter shared by every caller. showInterstitial increments it before taking the
     * remainder by adCounter, so with the start value of 1 the first call tests 2.
     */
    public static int callCount=1;

    
    /**
     * Listener of the latest showInterstitial call. FullScreenCallback and the immediate-close
     * branches call it and then set it to null, so one close is not reported twice through this
     * field.
     */
    public AdCloseListener callback;

    
    /**
     * Latest t7 banner built by showBanner; each "0" call, or "2" call on an even count, replaces
     * it.
     */
    public i_2 bannerView;
    /**
     * Static dialog shown while a MAX interstitial loads. Each MAX show replaces the reference,
     * and the load, hide and failure callbacks dismiss whichever dialog it holds at that moment.
     */
    public static ProgressDialog progressDialog;

    
    
    /**
     * Returns the shared instance, creating it on the first call.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Puts one banner into bannerContainer, with the network taken from adType; any adType other
     * than "0", "1" or "2" leaves the container untouched.
     */
    public void showBanner(Activity activity, FrameLayout bannerContainer) {

        // Runs on every call, before any banner is built.
        setRequestConfiguration(activity);

         if (Caller_SplashActivity.adType.equals("0")) {
            bannerView = new i_2(activity);
            bannerView.setAdUnitId(Caller_SplashActivity.bannerKey);
            // Clearing first keeps at most one banner in the container across repeated calls.
            bannerContainer.removeAllViews();
            bannerContainer.addView(bannerView);

            // Measured after the view is added. If the container has not been laid out yet, its
            // width is 0 and createAdSize uses the screen width.
            t7.g_2 adSize = createAdSize(activity, bannerContainer);

            bannerView.setAdSize(adSize);
            bannerContainer.setVisibility(View.VISIBLE);
            t7.f_2 adRequest = new t7.f_2(new t7.f_2.a());
            // Starts the load with a fresh default request built from f_2.a.
            bannerView.a(adRequest);
        } else if (Caller_SplashActivity.adType.equals("1")) {

            // A MAX banner key equal to "000" hides the container and loads nothing.
            if (Caller_SplashActivity.maxBannerKey.equals("000")) {
                bannerContainer.setVisibility(View.GONE);
            } else {
                MaxAdView adView = new MaxAdView(Caller_SplashActivity.maxBannerKey,  activity);
                adView.setListener(new MaxAdViewAdListener() {
                    @Override
                    public void onAdExpanded(MaxAd ad) {
                    }

                    @Override
                    public void onAdCollapsed(MaxAd ad) {
                    }

                    @Override
                    public void onAdLoaded(MaxAd ad) {
                        // The container is shown only after a MAX banner loads, so an empty slot
                        // stays as it was until then.
                        bannerContainer.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAdDisplayed(MaxAd ad) {
                    }

                    @Override
                    public void onAdHidden(MaxAd ad) {
                    }

                    @Override
                    public void onAdClicked(MaxAd ad) {
                    }

                    @Override
                    public void onAdLoadFailed(String s, MaxError maxError) {
                        // A failed load collapses the container with GONE and logs the error
                        // message.
                        bannerContainer.setVisibility(View.GONE);
                        Log.e("applovin", "onNativeAdLoadFailed: banner=>" + maxError.getMessage());
                    }

                    @Override
                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

                    }
                });

                int width = ViewGroup.LayoutParams.MATCH_PARENT;
                // Height is 90 dp on tablets and 50 dp otherwise, at full parent width; dpToPx
                // turns 50 dp at density 3 into 150 px.
                int heightDp = AppLovinSdkUtils.isTablet(activity) ? 90 : 50;
                int heightPx = AppLovinSdkUtils.dpToPx(activity, heightDp);

                adView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));

                bannerContainer.removeAllViews();
                bannerContainer.addView(adView);
                // Loading starts only after the view sits in the container with its layout params.
                adView.loadAd();
            }

        } else if (Caller_SplashActivity.adType.equals("2")) {
            // Incremented before the test, so consecutive calls alternate: a count going from 3 to
            // 4 picks the t7 banner, and from 4 to 5 the MAX banner.
            ++Caller_SplashActivity.loadAttempts;
            if (Caller_SplashActivity.loadAttempts % 2 ==0) {
                bannerView = new i_2(activity);
                bannerView.setAdUnitId(Caller_SplashActivity.bannerKey);
                bannerContainer.removeAllViews();
                bannerContainer.addView(bannerView);

                t7.g_2 adSize = createAdSize(activity, bannerContainer);

                bannerView.setAdSize(adSize);
                bannerContainer.setVisibility(View.VISIBLE);
                t7.f_2 adRequest = new t7.f_2(new t7.f_2.a());
                bannerView.a(adRequest);
            }else {
                // Same MAX steps as the adType "1" branch.
                if (Caller_SplashActivity.maxBannerKey.equals("000")) {
                    bannerContainer.setVisibility(View.GONE);
                } else {
                    MaxAdView adView = new MaxAdView(Caller_SplashActivity.maxBannerKey,  activity);
                    adView.setListener(new MaxAdViewAdListener() {
                        @Override
                        public void onAdExpanded(MaxAd ad) {
                        }

                        @Override
                        public void onAdCollapsed(MaxAd ad) {
                        }

                        @Override
                        public void onAdLoaded(MaxAd ad) {
                            bannerContainer.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAdDisplayed(MaxAd ad) {
                        }

                        @Override
                        public void onAdHidden(MaxAd ad) {
                        }

                        @Override
                        public void onAdClicked(MaxAd ad) {
                        }

                        @Override
                        public void onAdLoadFailed(String s, MaxError maxError) {
                            bannerContainer.setVisibility(View.GONE);
                            Log.e("applovin", "onNativeAdLoadFailed: banner=>" + maxError.getMessage());
                        }

                        @Override
                        public void onAdDisplayFailed(MaxAd ad, MaxError error) {

                        }
                    });

                    int width = ViewGroup.LayoutParams.MATCH_PARENT;
                    int heightDp = AppLovinSdkUtils.isTablet(activity) ? 90 : 50;
                    int heightPx = AppLovinSdkUtils.dpToPx(activity, heightDp);

                    adView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));

                    bannerContainer.removeAllViews();
                    bannerContainer.addView(adView);
                    adView.loadAd();
                }
            }
        }

    }


    /**
     * Shows an interstitial on every adCounter-th call and reports a close immediately on the
     * others. The caller's next step runs from listener.onAdClosed, either right away or once the
     * ad ends.
     */
    public void showInterstitial(Activity activity, AdCloseListener listener) {
        callCount++;
        // Stored so that FullScreenCallback, which holds only the manager, can reach this listener
        // when the t7 interstitial closes.
        callback = listener;

        // adCounter must parse as a nonzero integer, or parseInt or the remainder throws. With
        // adCounter "3" and callCount starting at 1, calls raise it to 2, 3, 4, 5 and 6, giving
        // remainders 2, 0, 1, 2 and 0, so the second and fifth calls try an ad.
        switch (callCount % Integer.parseInt(Caller_SplashActivity.adCounter)) {
                case 0:
            if (Caller_SplashActivity.adType.equals("0")) {
                // With no loaded interstitial, the listener is called at once so the flow does not
                // wait for an ad.
                if (interstitialAd != null && !interstitialAd.equals("")) {
                    // The close of this ad reaches the stored callback through the
                    // FullScreenCallback that initAds attached when the ad loaded.
                    interstitialAd.b(activity);
                } else {
                    if (callback != null) {
                        callback.onAdClosed();
                        callback = null;
                    }
                }
            } else if (Caller_SplashActivity.adType.equals("1")) {
                // A non-cancelable dialog covers the screen while a new MAX interstitial is
                // created and loaded on each show.
                progressDialog = new ProgressDialog(activity, R.style.MyAlertDialogStyle);
                progressDialog.setMessage("Loading Ads...");

                progressDialog.setCancelable(false);
                progressDialog.show();
                MaxInterstitialAd maxInterstitial = new MaxInterstitialAd(Caller_SplashActivity.maxInterstitialKey, activity);
                maxInterstitial.setListener(new MaxAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd ad) {
                        // Shows only if the ad reports ready. Otherwise the dialog is dismissed
                        // and the listener is called as if the ad had closed.
                        if (maxInterstitial.isReady()) {
                            progressDialog.dismiss();
                            maxInterstitial.showAd();
                        } else {
                            progressDialog.dismiss();
                            // Calls the captured listener parameter rather than the field, so a
                            // later showInterstitial that replaces callback does not redirect this
                            // ad's close.
                            if (listener != null) {
                                listener.onAdClosed();
                                callback = null;
                            }
                        }
                    }

                    @Override
                    public void onAdDisplayed(MaxAd ad) {

                    }

                    @Override
                    public void onAdHidden(MaxAd ad) {
                        // Fires when the shown ad is hidden. It dismisses the dialog and hands
                        // control back through the listener.
                        progressDialog.dismiss();
                        if (listener != null) {
                            listener.onAdClosed();
                            callback = null;
                        }
                    }

                    @Override
                    public void onAdClicked(MaxAd ad) {

                    }

                    @Override
                    public void onAdLoadFailed(String s, MaxError maxError) {
                        // A load failure dismisses the dialog and reports a close, so the caller
                        // goes on without an ad.
                        progressDialog.dismiss();
                        if (listener != null) {
                            listener.onAdClosed();
                            callback = null;
                        }
                        Log.e("applovin", "onNativeAdLoadFailed: interstitial=>" + maxError.getMessage());
                    }

                    @Override
                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                        // The dialog was already dismissed in onAdLoaded before showAd, so only
                        // the listener needs calling here.
                        if (listener != null) {
                            listener.onAdClosed();
                            callback = null;
                        }
                    }
                });

                maxInterstitial.loadAd();
            }
            else if (Caller_SplashActivity.adType.equals("2")) {
                // Alternates like the banner counter: an even count after the increment uses the
                // interstitial loaded by initAds, and an odd count loads a MAX one.
                ++Caller_SplashActivity.adShowCount;

                if(Caller_SplashActivity.adShowCount % 2 ==0){
                    if (interstitialAd != null && !interstitialAd.equals("")) {
                        interstitialAd.b(activity);
                    } else {
                        if (callback != null) {
                            callback.onAdClosed();
                            callback = null;
                        }
                    }
                }
                else{
                    progressDialog = new ProgressDialog(activity, R.style.MyAlertDialogStyle);
                    progressDialog.setMessage("Loading Ads...");

                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    MaxInterstitialAd maxInterstitial = new MaxInterstitialAd(Caller_SplashActivity.maxInterstitialKey, activity);
                    maxInterstitial.setListener(new MaxAdListener() {
                        @Override
                        public void onAdLoaded(MaxAd ad) {
                            if (maxInterstitial.isReady()) {
                                progressDialog.dismiss();
                                maxInterstitial.showAd();
                            } else {
                                progressDialog.dismiss();
                                if (listener != null) {
                                    listener.onAdClosed();
                                    callback = null;
                                }
                            }
                        }

                        @Override
                        public void onAdDisplayed(MaxAd ad) {

                        }

                        @Override
                        public void onAdHidden(MaxAd ad) {
                            progressDialog.dismiss();
                            if (listener != null) {
                                listener.onAdClosed();
                                callback = null;
                            }
                        }

                        @Override
                        public void onAdClicked(MaxAd ad) {

                        }

                        @Override
                        public void onAdLoadFailed(String s, MaxError maxError) {
                            progressDialog.dismiss();
                            if (listener != null) {
                                listener.onAdClosed();
                                callback = null;
                            }
                            Log.e("applovin", "onNativeAdLoadFailed: interstitial=>" + maxError.getMessage());
                        }

                        @Override
                        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                            if (listener != null) {
                                listener.onAdClosed();
                                callback = null;
                            }
                        }
                    });

                    maxInterstitial.loadAd();

                }

            }


                break;

            // Calls that are not an ad turn report a close immediately. Here listener is called
            // without a null check, so it must be non-null.
            default:
                listener.onAdClosed();
                callback = null;
                break;
        }

    }

    /**
     * Returns a banner size for the container's width in dp. For example, a 1080 px container at
     * density 2.75 gives 392.7, which the int cast truncates to 392 dp.
     */
    public final t7.g_2 createAdSize(Activity activity, FrameLayout bannerContainer) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        float adWidthPixels = bannerContainer.getWidth();

        // Width 0 means the container has not been measured yet, so the full screen width in
        // pixels is used instead.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);
        return t7.g_2.a(activity, adWidth);
    }


    
    /**
     * Callback the show paths use to hand control back to the caller.
     */
    public interface AdCloseListener {
        void onAdClosed();
    }

    /**
     * Builds a configuration with a fixed one-entry device list and installs it in the shared
     * holder returned by a3_2.c().
     */
    private void setRequestConfiguration(Activity activity) {
        List<String> testDeviceIds = Arrays.asList("ABCDEF012345");
        // The entries are copied into a new mutable list before being handed to s_2.
        List<String> deviceList = new ArrayList<>();

        if (testDeviceIds != null) {
            deviceList.addAll(testDeviceIds);
        }

        // Built with -1, -1 and null besides the device list.
        s_2 configuration = new s_2(-1, -1, null, deviceList);
        a3_2 requestConfigHolder = a3_2.c();
        t_2.g(true, "Null passed to setRequestConfiguration.");
        // Swap in the new configuration and push it to the remote side only if it changed
        synchronized (requestConfigHolder.e) {
            s_2 previous = requestConfigHolder.g;
            requestConfigHolder.g = configuration;
            // Pushes only when the holder has a remote object in f and field a or b differs from
            // the previous configuration. A failed push is logged, and the local swap stays in
            // place.
            if (requestConfigHolder.f != null
                    && (previous.a != configuration.a || previous.b != configuration.b)) {
                try {
                    requestConfigHolder.f.l2(new t3(configuration));
                } catch (RemoteException e) {
                    ta0.e("Unable to set request configuration parcel.", e);
                }
            }
        }
    }

    /**
     * Starts the SDK with an empty completion callback and begins one interstitial load; the "0"
     * path of showInterstitial depends on this load having succeeded.
     */
    public void initAds(Activity activity) {
        MobileAds.a(activity, new c_2() {
            @Override
            public void a(y7.b_2 initializationStatus) {
            }
        });

        adRequest = new t7.f_2(new t7.f_2.a());
        a.a(activity, Caller_SplashActivity.interstitialKey, adRequest, new d8.b_2() {
            @Override
            public void a(t7.m_2 loadAdError) {
                // On failure the field is cleared, so showInterstitial falls back to an immediate
                // close, and a fresh request is prepared; no reload starts here.
                interstitialAd = null;
                adRequest = new t7.f_2(new t7.f_2.a());
                Log.e("@@@@", "onAdFailedToLoad: ");
            }

            @Override
            public void b(Object interstitialAd) {
                // The result arrives as Object and is cast to a before it is stored in the field.
                a loadedAd = (a) interstitialAd;
                AdManager.this.interstitialAd = loadedAd;
                FullScreenCallback fullScreenCallback = new FullScreenCallback(AdManager.this);
                // Attaches the close and failure callback through the loaded object's remote field
                // c, and skips this when c is null. A RemoteException is logged, and the ad stays
                // stored.
                gx loadedAdImpl = (gx) loadedAd;
                try {
                    q0_2 remoteAd = loadedAdImpl.c;
                    if (remoteAd != null) {
                        remoteAd.n1(new y_2(fullScreenCallback));
                    }
                } catch (RemoteException e) {
                    ta0.i("#007 Could not call remote method.", e);
                }
            }
        });
    }

    /**
     * Loads one native ad into nativeAdContainer; the network follows adType, and any other value
     * loads nothing.
     */
    public void loadNativeAd(Activity activity, FrameLayout nativeAdContainer) {
        if (Caller_SplashActivity.adType.equals("0")) {
            String myNativeAdKey = Caller_SplashActivity.nativeKey;

            t_2.m(activity, "context cannot be null");
            z7.t_2 clientFactory = z7.v_2.f.b;
            xz adapterCreator = new xz();
            // The builder is made for this activity and nativeKey; both listeners are attached to
            // it before the loader is built from it.
            m0_2 builder = (m0_2) new n_2(clientFactory, activity, myNativeAdKey, adapterCreator).d(activity, false);
            b_2.c_2 nativeAdListener = new b_2.c_2() {
                @Override
                public void a(b_2 nativeAd) {
                    // On success the caller_mob_native layout is inflated, filled by
                    // populateNativeAdView and swapped in as the container's only child.
                    NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                            .inflate(R.layout.caller_mob_native, null);
                    populateNativeAdView(AdManager.this, nativeAd, adView);
                    nativeAdContainer.removeAllViews();
                    nativeAdContainer.addView(adView);
                    nativeAdContainer.setVisibility(View.VISIBLE);
                }
            };
            try {
                builder.C3(new c30(nativeAdListener));
            } catch (RemoteException e) {
                ta0.h("Failed to add google native ad listener", e);
            }

            // The failure handler is empty, so after a failed load the container keeps its
            // previous content and visibility.
            t7.c_2 adListener = new t7.c_2() {
                @Override
                public void b(t7.m_2 loadAdError) {
                }
            };
            try {
                builder.r3(new a4_2(adListener));
            } catch (RemoteException e) {
                ta0.h("Failed to set AdListener.", e);
            }

            t7.e_2 adLoader;
            try {
                adLoader = new t7.e_2(activity, builder.a(), i4.a);
            } catch (RemoteException e) {
                ta0.e("Failed to build AdLoader.", e);
                // If building fails, the error is logged and the loader is made from i3_2 over
                // j3_2 instead, so the load below still runs.
                adLoader = new t7.e_2(activity, new i3_2(new j3_2()), i4.a);
            }

            q2_2 requestBuilder = new q2_2();
            // Adds one fixed string to the builder's d list before the request is built.
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            r2_2 adRequest1 = new r2_2(requestBuilder);
            lo.a(adLoader.b);
            // When the flag is on, the load runs on the executor instead
            if ((Boolean) zp.c.e()) {
                // Both checks must be true. The return then skips the direct load below, so the
                // request goes out only once.
                do_ flag = lo.O8;
                if ((Boolean) x_2.d.c.a(flag)) {
                    ia0.b.execute(new t7.x_2(adLoader, adRequest1));
                    return;
                }
            }
            try {
                // Direct load: adLoader.a turns the request into the form passed to adLoader.c.b4,
                // and a RemoteException is only logged.
                adLoader.c.b4(adLoader.a.a(adLoader.b, adRequest1));
            } catch (RemoteException e) {
                ta0.e("Failed to load ad.", e);
            }
        } else if (Caller_SplashActivity.adType.equals("1")) {

            // A MAX native key equal to "000" hides the container without loading.
            if (Caller_SplashActivity.maxNativeKey.equals("000")) {
                nativeAdContainer.setVisibility(View.GONE);
            } else {
                MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(Caller_SplashActivity.maxNativeKey, activity);
                nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                    @Override
                    public void onNativeAdLoaded(final MaxNativeAdView maxNativeAdView, final MaxAd ad) {
                        // Add ad view to view.
                        nativeAdContainer.removeAllViews();
                        nativeAdContainer.addView(maxNativeAdView);
                        nativeAdContainer.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                        // A failed MAX load collapses the container; this branch logs nothing.
                        nativeAdContainer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNativeAdClicked(final MaxAd ad) {
                    }
                });

                nativeAdLoader.loadAd();
            }


        }
        else if (Caller_SplashActivity.adType.equals("2")) {
            // Incremented before the test: an even count takes the Google path below, and an odd
            // count takes the MAX path.
            ++Caller_SplashActivity.nativeShowCount;

            if(Caller_SplashActivity.nativeShowCount % 2 ==0) {
                // Same steps as the adType "0" branch.
                String myNativeAdKey = Caller_SplashActivity.nativeKey;

                t_2.m(activity, "context cannot be null");
                z7.t_2 clientFactory = z7.v_2.f.b;
                xz adapterCreator = new xz();
                m0_2 builder = (m0_2) new n_2(clientFactory, activity, myNativeAdKey, adapterCreator).d(activity, false);
                b_2.c_2 nativeAdListener = new b_2.c_2() {
                    @Override
                    public void a(b_2 nativeAd) {
                        NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                                .inflate(R.layout.caller_mob_native, null);
                        populateNativeAdView(AdManager.this, nativeAd, adView);
                        nativeAdContainer.removeAllViews();
                        nativeAdContainer.addView(adView);
                        nativeAdContainer.setVisibility(View.VISIBLE);
                    }
                };
                try {
                    builder.C3(new c30(nativeAdListener));
                } catch (RemoteException e) {
                    ta0.h("Failed to add google native ad listener", e);
                }

                t7.c_2 adListener = new t7.c_2() {
                    @Override
                    public void b(t7.m_2 loadAdError) {
                    }
                };
                try {
                    builder.r3(new a4_2(adListener));
                } catch (RemoteException e) {
                    ta0.h("Failed to set AdListener.", e);
                }

                t7.e_2 adLoader;
                try {
                    adLoader = new t7.e_2(activity, builder.a(), i4.a);
                } catch (RemoteException e) {
                    ta0.e("Failed to build AdLoader.", e);
                    adLoader = new t7.e_2(activity, new i3_2(new j3_2()), i4.a);
                }

                q2_2 requestBuilder = new q2_2();
                requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                r2_2 adRequest1 = new r2_2(requestBuilder);
                lo.a(adLoader.b);
                // When the flag is on, the load runs on the executor instead
                if ((Boolean) zp.c.e()) {
                    do_ flag = lo.O8;
                    if ((Boolean) x_2.d.c.a(flag)) {
                        ia0.b.execute(new t7.x_2(adLoader, adRequest1));
                        return;
                    }
                }
                try {
                    adLoader.c.b4(adLoader.a.a(adLoader.b, adRequest1));
                } catch (RemoteException e) {
                    ta0.e("Failed to load ad.", e);
                }
            }
            else{
                // Same as the adType "1" branch, except that a load failure is also logged.
                if (Caller_SplashActivity.maxNativeKey.equals("000")) {
                    nativeAdContainer.setVisibility(View.GONE);
                } else {
                    MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(Caller_SplashActivity.maxNativeKey, activity);
                    nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                        @Override
                        public void onNativeAdLoaded(final MaxNativeAdView maxNativeAdView, final MaxAd ad) {
                            // Add ad view to view.
                            nativeAdContainer.removeAllViews();
                            nativeAdContainer.addView(maxNativeAdView);
                            nativeAdContainer.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                            nativeAdContainer.setVisibility(View.GONE);
                            Log.e("applovin", "onNativeAdLoadFailed: native=>" + error.getMessage());
                        }

                        @Override
                        public void onNativeAdClicked(final MaxAd ad) {
                        }
                    });

                    nativeAdLoader.loadAd();
                }
            }

        }
    }


    /**
     * Binds the view's asset slots and fills them from nativeAd. The layout must hold the seven
     * ids below, with a TextView, Button, ImageView or RatingBar wherever the casts need one.
     */
    public static void populateNativeAdView(AdManager adManager, b_2 nativeAd, NativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // Headline, call to action and advertiser are read from this b30's remote object a. Any
        // read that throws RemoteException is logged and treated as null.
        b30 nativeAdImpl = (b30) nativeAd;

        String headline;
        try {
            headline = nativeAdImpl.a.q();
        } catch (RemoteException e) {
            ta0.e("", e);
            headline = null;
        }
        ((TextView) adView.getHeadlineView()).setText(headline);
        // The headline is set even when null, and the media content is attached in every case.
        adView.getMediaView().setMediaContent(nativeAd.b());

        // A missing body hides the view with INVISIBLE, so it keeps its space, unlike the icon
        // below, which uses GONE.
        if (nativeAd.a() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.a());
        }

        String callToAction;
        try {
            callToAction = nativeAdImpl.a.m();
        } catch (RemoteException e) {
            ta0.e("", e);
            callToAction = null;
        }
        // The call to action is fetched a second time for the button text, so a throw on the
        // second read leaves the button visible with null text.
        if (callToAction == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            String callToActionText;
            try {
                callToActionText = nativeAdImpl.a.m();
            } catch (RemoteException e) {
                ta0.e("", e);
                callToActionText = null;
            }
            ((Button) adView.getCallToActionView()).setText(callToActionText);
        }

        // A null c collapses the icon view; otherwise the drawable in c.b is shown.
        if (nativeAdImpl.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            adView.getIconView().setVisibility(View.VISIBLE);
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAdImpl.c.b);
        }

        // The rating is set before the view is made visible.
        if (nativeAd.c() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.c().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        String advertiser;
        try {
            advertiser = nativeAdImpl.a.l();
        } catch (RemoteException e) {
            ta0.e("", e);
            advertiser = null;
        }
        // Like the call to action, the advertiser is read once to decide visibility and again for
        // the text.
        if (advertiser == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            String advertiserText;
            try {
                advertiserText = nativeAdImpl.a.l();
            } catch (RemoteException e) {
                ta0.e("", e);
                advertiserText = null;
            }
            ((TextView) adView.getAdvertiserView()).setText(advertiserText);
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Runs after every asset view has been bound and filled.
        adView.setNativeAd(nativeAd);

        // Casts the media content to f3_2. When its remote a.f() returns a value, that value goes
        // to the controller in b; a RemoteException is logged and the step skipped.
        f3_2 mediaContent = (f3_2) nativeAd.b();
        try {
            if (mediaContent.a.f() != null) {
                mediaContent.b.b(mediaContent.a.f());
            }
        } catch (RemoteException e) {
            ta0.e("Exception occurred while getting video controller", e);
        }

        v_2 videoController = mediaContent.b;
        boolean hasVideoContent;
        // Reads b under the controller's own lock a.
        synchronized (videoController.a) {
            hasVideoContent = videoController.b != null;
        }

        if (hasVideoContent) {

            // A VideoEndCallback is attached only when the controller holds something in b.
            videoController.a(new VideoEndCallback(adManager));
        }
    }

}
