/*
 * Drives Caller_CameraActivity under Robolectric with Camera shadowed by JpegCamera, so a capture
 * delivers fixed bytes at once instead of a device photo. The capture test picks one row in each
 * filter list, captures, and checks the started editor intent. It checks the file contents, each
 * list's row under keys "0" to "4", and each intensity under "<i>_intensive". The focus test feeds
 * both autofocus results and reads the latest toast.
 */
package seltezo.beauty.filter.beautycam.youbeautymakeup.App_Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import editor.FilterAdapter;
import seltezo.beauty.filter.beautycam.youbeautymakeup.R;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Caller_CameraActivityTest.JpegCamera.class)
public class Caller_CameraActivityTest {

    /** Start and end markers of a JPEG. */
    static final byte[] JPEG = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9};

    /** The device camera: a capture hands the test's JPEG to the JPEG callback. */
    @Implements(Camera.class)
    public static class JpegCamera extends ShadowCamera {
        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            jpeg.onPictureTaken(JPEG, null);
        }
    }

    @Test
    public void captureOpensEditorWithPhotoAndChosenFilters() throws Exception {
        // setupActivity runs onCreate through onResume, so the shadowed camera is open.
        Caller_CameraActivity activity = Robolectric.setupActivity(Caller_CameraActivity.class);
        int[] lists = {R.id.rvPresets, R.id.rvLight, R.id.rvDust, R.id.rvGradient, R.id.rvMask};
        // These are row positions in the same order as lists. Row 0 in the gradient list covers
        // the first item.
        int[] rows = {1, 2, 3, 0, 2};
        // Idling lets the RecyclerViews lay out, so view holders exist at the chosen positions.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 5; i++) {
            RecyclerView list = activity.findViewById(lists[i]);
            list.findViewHolderForAdapterPosition(rows[i]).itemView.performClick();
        }
        activity.findViewById(R.id.capture).performClick();
        // This flushes the interstitial flow so the editor start is recorded.
        shadowOf(Looper.getMainLooper()).idle();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Caller_EditPhotoActivity.class.getName(), intent.getComponent().getClassName());
        assertArrayEquals(JPEG, Files.readAllBytes(new File(intent.getStringExtra("path")).toPath()));
        FilterAdapter[] adapters = {activity.firstFilterAdapter, activity.secondFilterAdapter,
                activity.thirdFilterAdapter, activity.fourthFilterAdapter, activity.fifthFilterAdapter};
        // These are the expected intensity extras per list, in the same order as lists.
        int[] intensities = {100, 80, 100, 40, 25};
        for (int i = 0; i < 5; i++) {
            assertEquals(rows[i], adapters[i].selectedPosition);
            assertEquals(rows[i], intent.getIntExtra(String.valueOf(i), -1));
            assertEquals(intensities[i], intent.getIntExtra(i + "_intensive", -1));
        }
    }

    @Test
    public void tapFocusesAndShowsTheResult() {
        Caller_CameraActivity activity = Robolectric.setupActivity(Caller_CameraActivity.class);
        // This shadows the camera that onResume opened, whose autofocus callback the tap
        // registers.
        ShadowCamera camera = shadowOf(activity.camera);
        activity.findViewById(R.id.preview).performClick();
        // invokeAutoFocusCallback hands the result to the callback registered by the tap, which
        // ends in the toast.
        camera.invokeAutoFocusCallback(true, activity.camera);
        assertEquals("Focused", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.preview).performClick();
        camera.invokeAutoFocusCallback(false, activity.camera);
        assertEquals("Focus failed", ShadowToast.getTextOfLatestToast());
    }
}
