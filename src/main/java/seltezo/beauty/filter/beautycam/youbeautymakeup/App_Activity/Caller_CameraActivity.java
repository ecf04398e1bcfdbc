/*
 * Runs a live camera preview on a SurfaceView above five horizontal filter lists. A capture writes
 * the JPEG to the cache folder and, after an interstitial, passes the file path on through
 * OpenEditCallback. The camera is opened in onResume and released in onPause. surfaceCreated, the
 * preview tap and the capture button all use the field set between those two calls. Focus results
 * come back through CameraFocusCallback to onAutoFocusResult as a toast.
 */
package seltezo.beauty.filter.beautycam.youbeautymakeup.App_Activity;

import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import ads.AdManager;
import app.ui.callbacks.CameraFocusCallback;
import app.ui.callbacks.OpenEditCallback;
import app.util.AppUtils;
import editor.FilterAdapter;
import model.EditEffect;

import seltezo.beauty.filter.beautycam.youbeautymakeup.R;

/**
 * Camera preview with five filter lists. A tap on the preview focuses; capture saves the JPEG and
 * opens the editor with the filter chosen in each list.
 */
public class Caller_CameraActivity extends AppCompatActivity implements FilterAdapter.FilterListener, SurfaceHolder.Callback {

    /**
     * Set in onResume and cleared in onPause, so it is null while the screen is paused.
     */
    public Camera camera;
    public SurfaceView preview;
    /**
     * Presets, light, dust, gradient and mask: the editor's keys "0" to "4" in this order.
     */
    public FilterAdapter firstFilterAdapter;
    public FilterAdapter secondFilterAdapter;
    public FilterAdapter thirdFilterAdapter;
    public FilterAdapter fourthFilterAdapter;
    public FilterAdapter fifthFilterAdapter;

    /**
     * JPEG callback of a capture: writes the picture to the cache folder, then opens the editor
     * after the interstitial.
     */
    public static class CaptureHandler implements Camera.PictureCallback {

        public final Caller_CameraActivity activity;

        public CaptureHandler(Caller_CameraActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            // The name is fixed, so each capture overwrites the previous photo.
            File file = new File(activity.getCacheDir(), "capture.jpg");
            // try-with-resources closes the stream even when the write fails.
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(data);
            } catch (IOException e) {
                Toast.makeText(activity, "Could not save the photo", Toast.LENGTH_SHORT).show();
                // Returning here means a failed write never reaches the interstitial or the
                // editor.
                return;
            }
            // Only a fully written file reaches this line, and its path goes on with the callback.
            AdManager.getInstance().showInterstitial(activity, new OpenEditCallback(this, file.getPath()));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.caller_camera_layout);
        this.preview = findViewById(R.id.preview);
        this.preview.getHolder().addCallback(this);
        // camera is read when the tap happens, so the tap uses whichever instance the latest
        // onResume opened.
        this.preview.setOnClickListener(v -> camera.autoFocus(new CameraFocusCallback(this)));
        // The order of these five calls gives each adapter its field, and the fields map to the
        // editor keys in the order described above.
        this.firstFilterAdapter = showList(R.id.rvPresets, AppUtils.getFilterPresets());
        this.secondFilterAdapter = showList(R.id.rvLight, AppUtils.getLightFilters());
        this.thirdFilterAdapter = showList(R.id.rvDust, AppUtils.getDustFilters());
        this.fourthFilterAdapter = showList(R.id.rvGradient, AppUtils.getGradientFilters());
        this.fifthFilterAdapter = showList(R.id.rvMask, AppUtils.getMaskFilters());
        // The shutter and raw callbacks are null, so only the JPEG callback runs.
        findViewById(R.id.capture).setOnClickListener(v -> camera.takePicture(null, null, new CaptureHandler(this)));
    }

    /**
     * Lays the list out horizontally and gives it a new adapter built from the activity, which is
     * also the FilterListener, and these filters. The adapter is returned so the caller can keep
     * it.
     */
    public FilterAdapter showList(int id, List<EditEffect> filters) {
        RecyclerView list = findViewById(id);
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        FilterAdapter adapter = new FilterAdapter(this, this, filters);
        list.setAdapter(adapter);
        return adapter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Camera.open takes the first back-facing camera. Opening it on every resume pairs with
        // the release in onPause.
        this.camera = Camera.open();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing frees the device camera for other apps. Clearing the field marks that no
        // camera is held.
        this.camera.release();
        this.camera = null;
    }

    /**
     * The preview starts once the surface exists; it comes back after each return to the screen.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // The display must be set before startPreview, or the preview has nowhere to draw.
            this.camera.setPreviewDisplay(holder);
            this.camera.startPreview();
        } catch (IOException e) {
            // On failure the screen stays without a preview, and only the toast reports it.
            Toast.makeText(this, "Camera preview failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Size changes need no work here.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /**
     * Releasing the camera is left to onPause, not to this callback.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    /**
     * Called by CameraFocusCallback with the camera's result.
     */
    public void onAutoFocusResult(boolean success) {
        Toast.makeText(this, success ? "Focused" : "Focus failed", Toast.LENGTH_SHORT).show();
    }

    /**
     * The adapter keeps the tapped filter as its selection; capture hands it to the editor.
     */
    @Override
    public void onEffectSelected(EditEffect effect) {
    }
}
