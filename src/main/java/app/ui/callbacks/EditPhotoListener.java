/*
 * Keeps an edit-photo activity reference behind the ActivityHolder interface and adds no behaviour
 * beyond holding it.
 */
package app.ui.callbacks;

import app.colorpicker.ActivityHolder;

import seltezo.beauty.filter.beautycam.youbeautymakeup.App_Activity.Caller_EditPhotoActivity;

public class EditPhotoListener implements ActivityHolder {

    public final Caller_EditPhotoActivity activity;

    public EditPhotoListener(Caller_EditPhotoActivity activity) {
        this.activity = activity;
    }
}
