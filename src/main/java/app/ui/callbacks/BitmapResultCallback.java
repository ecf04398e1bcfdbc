/*
 * Receives the bitmap produced by an ImageGLSurfaceView result query and hands it back through a
 * shared array that the save task supplies when it creates the callback.
 */
package app.ui.callbacks;

import android.graphics.Bitmap;

import org.wysaid.view.ImageGLSurfaceView;

import seltezo.beauty.filter.beautycam.youbeautymakeup.App_Activity.Caller_EditPhotoActivity;

public class BitmapResultCallback implements ImageGLSurfaceView.QueryResultBitmapCallback {
    public final Caller_EditPhotoActivity.SaveImageTask holder;
    public final Bitmap[] bitmaps;

    public BitmapResultCallback(Caller_EditPhotoActivity.SaveImageTask holder, Bitmap[] bitmaps) {
        this.holder = holder;
        this.bitmaps = bitmaps;
    }

    @Override
    public final void get(Bitmap bitmap) {
        // Only slot 0 is written, so the array serves as a one-value out-parameter read by whoever
        // holds the same array.
        bitmaps[0] = bitmap;
    }
}
