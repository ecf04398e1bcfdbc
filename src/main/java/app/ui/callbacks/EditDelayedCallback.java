/*
 * Resumes the edit-photo activity 500 ms after an ad closes.
 */
package app.ui.callbacks;

import android.os.Handler;

import ads.AdManager;
import seltezo.beauty.filter.beautycam.youbeautymakeup.App_Activity.Caller_EditPhotoActivity;

public class EditDelayedCallback implements AdManager.AdCloseListener {

    public final Caller_EditPhotoActivity activity;

    public EditDelayedCallback(Caller_EditPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Handler() uses the calling thread's Looper, so onAdClosed has to run on a thread that
        // has one, such as the main thread.
        new Handler().postDelayed(() -> activity.resumeAfterAd(), 500L);
    }
}
