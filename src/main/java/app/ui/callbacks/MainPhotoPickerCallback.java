/*
 * When an ad closes, launches the photo picker for a result, set up to allow a single photo, with
 * preview and the in-picker camera turned off.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.os.Bundle;

import ads.AdManager;
import seltezo.beauty.filter.beautycam.youbeautymakeup.App_Activity.Caller_MainActivity;
import seltezo.beauty.filter.beautycam.youbeautymakeup.App_Util.Picker.Caller_PhotoPickerActivity;

public class MainPhotoPickerCallback implements AdManager.AdCloseListener {
    public final Caller_MainActivity activity;

    public MainPhotoPickerCallback(Caller_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("MAX_COUNT", 1);
        bundle.putBoolean("PREVIEW_ENABLED", false);
        bundle.putBoolean("SHOW_CAMERA", false);
        intent.setClass(activity, Caller_PhotoPickerActivity.class);
        intent.putExtras(bundle);
        // The chosen photo comes back to the main activity's onActivityResult tagged with request
        // code 233, which that handler has to match.
        activity.startActivityForResult(intent, 233);
    }
}
