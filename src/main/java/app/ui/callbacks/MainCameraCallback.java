/*
 * When an ad closes, opens the camera screen and finishes the main activity, so pressing back from
 * the camera does not lead back to the main screen.
 */
package app.ui.callbacks;

import android.content.Intent;

import ads.AdManager;
import seltezo.beauty.filter.beautycam.youbeautymakeup.App_Activity.Caller_CameraActivity;
import seltezo.beauty.filter.beautycam.youbeautymakeup.App_Activity.Caller_MainActivity;

/**
 * Main camera ad callback
 */
public class MainCameraCallback implements AdManager.AdCloseListener {

    public final Caller_MainActivity activity;

    public MainCameraCallback(Caller_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity, Caller_CameraActivity.class));
        activity.finish();
    }
}
