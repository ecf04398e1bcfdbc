/*
 * Checks the full-screen photo view. It is opened with the shown photo's path and the list of
 * every path, and it builds a page per photo. The share button must send the shown photo as a
 * content URI from the app's own file provider. Delete asks for confirmation and then removes only
 * the shown file. The open helper decides which files exist, so delete can be made to succeed or
 * fail. sharedUri is static so other screens' share buttons can be checked the same way.
 */
package seltezo.beauty.filter.beautycam.youbeautymakeup.App_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import seltezo.beauty.filter.beautycam.youbeautymakeup.R;

@RunWith(RobolectricTestRunner.class)
public class Caller_CreationFullActivityTest {
    /**
     * Both photos sit in the folder the activity reads; the second is the one opened in every
     * test.
     */
    private final File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Selfie Camera");
    private final File first = new File(dir, "1.jpg");
    private final File second = new File(dir, "2.jpg");

    /** Opens the full view on the second of two photos; only those in {@code onDisk} exist. */
    private Caller_CreationFullActivity open(File... onDisk) throws Exception {
        // Files left out of onDisk stay absent, which is how the failed-delete test gets a missing
        // shown photo.
        dir.mkdirs();
        for (File file : onDisk) {
            file.createNewFile();
        }
        // cpath names the second photo, so the pager should start on index 1 of arrayList.
        Intent intent = new Intent().putExtra("cpath", second.getAbsolutePath())
                .putExtra("arrayList", new ArrayList<>(Arrays.asList(first.getAbsolutePath(), second.getAbsolutePath())));
        return Robolectric.buildActivity(Caller_CreationFullActivity.class, intent).setup().get();
    }

    private static void confirmDelete(Caller_CreationFullActivity activity) {
        activity.findViewById(R.id.img_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work queued by the confirm press before the dialog and the files are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    /** Taps the share button and returns the content URI that the chooser's SEND carries from the app's provider. */
    static Uri sharedUri(Activity activity, int shareButton) {
        // FileProvider keeps the roots it read first, which may be an earlier test's storage folder
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        activity.findViewById(shareButton).performClick();
        // The share press starts a chooser that wraps the real SEND intent, so both layers are
        // unpacked and checked.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The authority must be the package name plus .provider, which ties the URI to the app's
        // own provider.
        assertEquals(activity.getPackageName() + ".provider", uri.getAuthority());
        return uri;
    }

    @Test
    public void shareSendsShownPhotoThroughProvider() throws Exception {
        Caller_CreationFullActivity activity = open(first, second);
        // Each photo has its page: the shown one and its neighbour.
        assertEquals(2, activity.viewPager.getChildCount());
        assertTrue(activity.viewPager.getChildAt(0) instanceof ImageView);
        // The shared path must end in the shown photo's name, the one cpath opened on.
        assertTrue(sharedUri(activity, R.id.img_share).getPath().endsWith("/2.jpg"));
    }

    @Test
    public void confirmedDeleteRemovesFileToastsAndCloses() throws Exception {
        Caller_CreationFullActivity activity = open(first, second);
        confirmDelete(activity);
        // Only the shown photo is removed; its neighbour stays on disk.
        assertFalse(second.exists());
        assertTrue(first.exists());
        assertEquals("Delete SuccessFully", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedDeleteToastsAndStays() throws Exception {
        // Only the first file exists, so deleting the shown second photo fails, and the activity
        // must then stay open.
        Caller_CreationFullActivity activity = open(first);
        confirmDelete(activity);
        assertEquals("Fail To Delete File", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
