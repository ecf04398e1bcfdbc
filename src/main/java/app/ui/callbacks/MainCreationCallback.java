/*
 * When an ad closes, opens the creation screen on top of the main activity; main is not finished,
 * so back navigation returns to it.
 */
package app.ui.callbacks;

import android.content.Intent;

import ads.AdManager;
import seltezo.beauty.filter.beautycam.youbeautymakeup.App_Activity.Caller_CreationActivity;
import seltezo.beauty.filter.beautycam.youbeautymakeup.App_Activity.Caller_MainActivity;

public class MainCreationCallback implements AdManager.AdCloseListener {
    public final Caller_MainActivity activity;

    public MainCreationCallback(Caller_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity, Caller_CreationActivity.class));
    }
}
