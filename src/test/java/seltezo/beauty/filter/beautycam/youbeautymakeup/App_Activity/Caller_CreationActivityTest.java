/*
 * Checks the gallery of saved photos under Robolectric. Each file is written with a set
 * modification time before the activity is built. The list must be ordered newest first, with a
 * date header spanning both grid columns above each day's photos. Tapping a photo must open the
 * full-screen pager on that photo's index in the path list. A second test checks the empty state
 * when the folder holds no photos.
 */
package seltezo.beauty.filter.beautycam.youbeautymakeup.App_Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import seltezo.beauty.filter.beautycam.youbeautymakeup.R;

@RunWith(RobolectricTestRunner.class)
public class Caller_CreationActivityTest {

    /**
     * Creates an empty file in the photo folder and sets its modification time to the given day
     * and hour, so that order comes from time and not from name; returns the absolute path the
     * activity is expected to list.
     */
    private static String put(String name, int day, int hour) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/Selfie Camera/" + name);
        file.getParentFile().mkdirs();
        file.createNewFile();
        file.setLastModified(new GregorianCalendar(2024, 2, day, hour, 0).getTimeInMillis());
        return file.getAbsolutePath();
    }

    @Test
    public void listsNewestFirstUnderDayHeadersAndTapOpensFullViewOnThatPage() throws Exception {
        String a = put("a.jpg", 1, 10);
        String b = put("b.jpg", 2, 9);
        String c = put("c.jpg", 2, 11);
        // This file has an upper-case extension, and it is expected in neither list.
        put("d.JPG", 2, 12);
        Caller_CreationActivity activity = Robolectric.buildActivity(Caller_CreationActivity.class).setup().get();
        // Runs posted main-thread work so the grid items and view holders exist before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
        String day1 = DateFormat.getDateFormat(activity).format(new Date(new File(a).lastModified()));
        String day2 = DateFormat.getDateFormat(activity).format(new Date(new File(c).lastModified()));
        // For example, day 2 comes first, then c at 11h, b at 9h, the day 1 header and a; each
        // header is the locale's short date format of its photos' time.
        assertEquals(Arrays.asList(day2, c, b, day1, a), activity.gridItems);
        assertEquals(Arrays.asList(c, b, a), activity.imagePaths);
        assertEquals(View.GONE, activity.noDataText.getVisibility());
        // Position 3 is the day 1 header, which spans both columns, while photo a at position 4
        // takes one.
        assertEquals(2, activity.layoutManager.getSpanSizeLookup().getSpanSize(3));
        assertEquals(1, activity.layoutManager.getSpanSizeLookup().getSpanSize(4));
        TextView header = activity.recyclerView.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.txt_date);
        assertEquals(day1, header.getText().toString());

        // Position 2 is photo b, the second entry of imagePaths, so the pager must open on page 1.
        activity.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Caller_CreationFullActivity.class.getName(), intent.getComponent().getClassName());
        Caller_CreationFullActivity full = Robolectric.buildActivity(Caller_CreationFullActivity.class, intent).setup().get();
        assertEquals(1, full.viewPager.getCurrentItem());
        assertEquals(b, full.imagePaths.get(1));
    }

    @Test
    public void noPhotosShowsNoDataText() {
        Caller_CreationActivity activity = Robolectric.buildActivity(Caller_CreationActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.noDataText.getVisibility());
        assertEquals(0, activity.adapter.getItemCount());
    }
}
