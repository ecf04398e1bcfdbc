/*
 * Forwards the camera's auto-focus outcome to the camera activity's onAutoFocusResult, passing
 * only the success flag so the activity decides how to react.
 */
package app.ui.callbacks;

import android.hardware.Camera;

import seltezo.beauty.filter.beautycam.youbeautymakeup.App_Activity.Caller_CameraActivity;

/**
 * Auto-focus callback for camera
 */
public class CameraFocusCallback implements Camera.AutoFocusCallback {

    public final Caller_CameraActivity activity;

    public CameraFocusCallback(Caller_CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAutoFocus(boolean success, Camera camera) {
        activity.onAutoFocusResult(success);
    }
}
