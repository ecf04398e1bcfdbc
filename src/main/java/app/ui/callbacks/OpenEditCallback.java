/*
 * After an ad closes, carries the camera screen's filter choices and the captured photo path into
 * a new edit-photo activity. For each of five filter adapters it sends the selected position and
 * that filter's intensity.
 */
package app.ui.callbacks;

import android.content.Intent;

import ads.AdManager;
import seltezo.beauty.filter.beautycam.youbeautymakeup.App_Activity.Caller_CameraActivity;
import seltezo.beauty.filter.beautycam.youbeautymakeup.App_Activity.Caller_EditPhotoActivity;

/**
 * After interstitial closes, opens edit photo activity
 */
public class OpenEditCallback implements AdManager.AdCloseListener {

    public final Caller_CameraActivity.CaptureHandler holder;
    public final String path;

    public OpenEditCallback(Caller_CameraActivity.CaptureHandler holder, String path) {
        this.holder = holder;
        this.path = path;
    }

    @Override
    public void onAdClosed() {
        // The adapters are read through the capture handler's activity at the moment the ad
        // closes, so later selections made before closing are the ones sent.
        Intent intent = new Intent(holder.activity, Caller_EditPhotoActivity.class);
        // Keys "0" to "4" follow adapter order first to fifth, each paired with "<key>_intensive",
        // and the edit screen has to read these same keys. selectedPosition is used as a list
        // index into filters, so it must be valid or get throws.
        intent.putExtra("0", holder.activity.firstFilterAdapter.selectedPosition);
        intent.putExtra("0_intensive", holder.activity.firstFilterAdapter.filters.get(holder.activity.firstFilterAdapter.selectedPosition).intensity);
        intent.putExtra("2", holder.activity.thirdFilterAdapter.selectedPosition);
        intent.putExtra("2_intensive", holder.activity.thirdFilterAdapter.filters.get(holder.activity.thirdFilterAdapter.selectedPosition).intensity);
        intent.putExtra("1", holder.activity.secondFilterAdapter.selectedPosition);
        intent.putExtra("1_intensive", holder.activity.secondFilterAdapter.filters.get(holder.activity.secondFilterAdapter.selectedPosition).intensity);
        intent.putExtra("4", holder.activity.fifthFilterAdapter.selectedPosition);
        intent.putExtra("4_intensive", holder.activity.fifthFilterAdapter.filters.get(holder.activity.fifthFilterAdapter.selectedPosition).intensity);
        intent.putExtra("3", holder.activity.fourthFilterAdapter.selectedPosition);
        intent.putExtra("3_intensive", holder.activity.fourthFilterAdapter.filters.get(holder.activity.fourthFilterAdapter.selectedPosition).intensity);
        intent.putExtra("path", path);
        holder.activity.startActivity(intent);
    }
}
