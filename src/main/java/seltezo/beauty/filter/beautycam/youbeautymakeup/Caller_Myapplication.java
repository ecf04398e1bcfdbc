/*
 * Creates one Caller_AppOpenManager per process in onCreate, before any activity starts, and keeps
 * it in a field.
 */
package seltezo.beauty.filter.beautycam.youbeautymakeup;

import android.app.Application;

import seltezo.beauty.filter.beautycam.youbeautymakeup.App_Extra.Caller_AppOpenManager;

/**
 * The application: creates the app-open ad manager, which then follows every app start.
 */
public class Caller_Myapplication extends Application {
    public Caller_AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenManager = new Caller_AppOpenManager(this);
    }
}
