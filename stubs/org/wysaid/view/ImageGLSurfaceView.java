// Stand-in for org.wysaid.view.ImageGLSurfaceView (the GL filter renderer), which no registry
// here serves: a plain image view that shows the bitmap it is given unfiltered and keeps the last
// filter config.
package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageGLSurfaceView extends ImageView {

    public enum DisplayMode {
        DISPLAY_ASPECT_FIT
    }

    public interface OnSurfaceCreatedCallback {
        void surfaceCreated();
    }

    public interface QueryResultBitmapCallback {
        void get(Bitmap bitmap);
    }

    public Bitmap bitmap;
    public String filterConfig;
    public OnSurfaceCreatedCallback surfaceCreatedCallback;

    public ImageGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisplayMode(DisplayMode mode) {
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setSurfaceCreatedCallback(OnSurfaceCreatedCallback callback) {
        this.surfaceCreatedCallback = callback;
    }

    // The "surface" exists once the view is attached.
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (surfaceCreatedCallback != null) {
            surfaceCreatedCallback.surfaceCreated();
        }
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        this.bitmap = bitmap;
    }

    public void setFilterWithConfig(String config) {
        this.filterConfig = config;
    }

    // Hands a copy of the shown bitmap to the callback, on the calling thread.
    public void getResultBitmap(QueryResultBitmapCallback callback) {
        callback.get(bitmap.copy(bitmap.getConfig(), false));
    }

    // No GL resources to free or pause here.
    public void release() {
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
