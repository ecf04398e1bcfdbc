/*
 * Receives the media scanner's completion notice for a saved image on behalf of the save task it
 * holds, and takes no action in response.
 */
package app.ui.callbacks;

import android.media.MediaScannerConnection;
import android.net.Uri;

import seltezo.beauty.filter.beautycam.youbeautymakeup.App_Activity.Caller_EditPhotoActivity;

public class MediaScanCallback implements MediaScannerConnection.OnScanCompletedListener {

    public final Caller_EditPhotoActivity.SaveImageTask holder;

    public MediaScanCallback(Caller_EditPhotoActivity.SaveImageTask holder) {
        this.holder = holder;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
