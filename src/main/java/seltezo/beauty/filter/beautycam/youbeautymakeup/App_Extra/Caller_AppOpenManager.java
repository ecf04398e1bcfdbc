/*
 * Keeps at most one preloaded appOpenAd and shows it when the whole app process returns to the
 * foreground. The constructor registers for per-activity callbacks, used only to track
 * currentActivity, and for process lifecycle events. onStart shows a cached ad less than four
 * hours old over currentActivity. If none is usable, it calls loadAd so that a later foreground
 * start can show one. The load callback sets appOpenAd and loadTime together, and isAdAvailable
 * measures the ad's age against loadTime.
 */
package seltezo.beauty.filter.beautycam.youbeautymakeup.App_Extra;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;

import app.util.ta0;
import app.util.ti;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Date;

import seltezo.beauty.filter.beautycam.youbeautymakeup.App_Activity.Caller_SplashActivity;
import seltezo.beauty.filter.beautycam.youbeautymakeup.Caller_Myapplication;

import t7.f_2;
import t7.m_2;

import v7.a;

import ads.AppOpenContentCallback;

import z8.b_2;

public class Caller_AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public a appOpenAd = null;
    public a.a_2 loadCallback;
    /**
     * Static, so every manager instance shares the flag; onStart skips showing while it is true.
     */
    public static boolean isShowingAd = false;
    public long loadTime = 0;

    public Activity currentActivity;
    public final Caller_Myapplication myApplication;

    public Caller_AppOpenManager(Caller_Myapplication myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void loadAd(){
        // A cached ad that is still inside the four-hour window is kept rather than replaced by a
        // new request.
        if (isAdAvailable()) {
            return;
        }

        loadCallback =
                new a.a_2() {
                    @Override
                    public void b(a ad) {
                        Caller_AppOpenManager.this.appOpenAd = ad;
                        // Stamps the time together with the ad so that isAdAvailable can measure
                        // its age.
                        Caller_AppOpenManager.this.loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void a(m_2 loadAdError) {
                    }
                };
        f_2 request = new f_2(new f_2.a());
        a.a(myApplication, Caller_SplashActivity.appOpenKey, request, 1, this.loadCallback);
    }


    public boolean isAdAvailable(){
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        // Example: an ad stored 3 hours ago gives 10,800,000 < 14,400,000 and counts as available,
        // while one stored 5 hours ago does not. Before any load, appOpenAd is null, so this is
        // false whatever loadTime holds.
        return (dateDifference < (numMilliSecondsPerHour * 4)) && appOpenAd != null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;

    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity =activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }


    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }



    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }

    /**
     * ProcessLifecycleOwner sends ON_START when the app's first activity starts after the app was
     * in the background, not on every switch between activities.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!isShowingAd && isAdAvailable()){
            AppOpenContentCallback fullScreenContentCallback = new AppOpenContentCallback(this);

            // Sets the full screen content callback, then shows the ad over the current activity
            ti ad = (ti) appOpenAd;
            ad.b.c = fullScreenContentCallback;
            Activity activity = currentActivity;
            try {
                ad.a.O1(new b_2<>(activity), ad.b);
            } catch (RemoteException e) {
                ta0.i("#007 Could not call remote method.", e);
            }
        }
        else {
            loadAd();
        }
    }



}
