/*
 * Checks the photo picker against empty files written into the shared DCIM and Pictures folders of
 * Robolectric's file system. pick() starts Caller_PhotoPickerActivity with an intent and lets the
 * main looper run. It then checks that exactly two photos were listed and clicks the grid cell of
 * the wanted one. A plain intent should open the editor with the tapped path, while MAIN_ACTIVITY
 * true should only finish the picker.
 */
package seltezo.beauty.filter.beautycam.youbeautymakeup.App_Util.Picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import photopicker.Photo;

import seltezo.beauty.filter.beautycam.youbeautymakeup.App_Activity.Caller_EditPhotoActivity;

@RunWith(RobolectricTestRunner.class)
public class Caller_PhotoPickerActivityTest {

    private static File put(String dir, String name) throws Exception {
        // mkdirs creates subfolders such as Camera or Screens, so the picker's scan must also find
        // nested files.
        File file = new File(Environment.getExternalStoragePublicDirectory(dir), name);
        file.getParentFile().mkdirs();
        file.createNewFile();
        return file;
    }

    /** Starts the picker and taps the grid cell of the given photo. */
    private static Caller_PhotoPickerActivity pick(Intent intent, File photo) {
        Caller_PhotoPickerActivity activity = Robolectric.buildActivity(Caller_PhotoPickerActivity.class, intent).setup().get();
        // Drains pending main-looper tasks so that work posted while the activity started has run
        // before the fragment and its adapter are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = (RecyclerView) activity.photoFragment.getView();
        ArrayList<String> listed = new ArrayList<>();
        for (Photo p : activity.photoFragment.photoGridAdapter.photos) {
            listed.add(p.path);
        }
        // Only image names count: in the first test notes.txt is skipped, which leaves a.jpg and
        // b.png.
        assertEquals(2, listed.size());
        // Grid positions follow the scan order, so the cell is found by the photo's absolute path
        // rather than by a fixed index.
        grid.findViewHolderForAdapterPosition(listed.indexOf(photo.getAbsolutePath())).itemView.performClick();
        return activity;
    }

    @Test
    public void listsDevicePhotosAndTapOpensEditorWithPath() throws Exception {
        File camera = put(Environment.DIRECTORY_DCIM, "Camera/a.jpg");
        put(Environment.DIRECTORY_PICTURES, "b.png");
        put(Environment.DIRECTORY_PICTURES, "notes.txt");
        Caller_PhotoPickerActivity activity = pick(new Intent(), camera);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Caller_EditPhotoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(camera.getAbsolutePath(), next.getStringExtra("path"));
    }

    @Test
    public void fromMainActivityTapOnlyCloses() throws Exception {
        put(Environment.DIRECTORY_DCIM, "a.jpg");
        File photo = put(Environment.DIRECTORY_PICTURES, "Screens/b.jpeg");
        Caller_PhotoPickerActivity activity = pick(new Intent().putExtra("MAIN_ACTIVITY", true), photo);
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
