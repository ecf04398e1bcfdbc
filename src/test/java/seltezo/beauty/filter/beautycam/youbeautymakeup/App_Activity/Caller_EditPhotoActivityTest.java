/*
 * Drives the photo editor under Robolectric. open writes a small JPEG, makes the bitmap decoder
 * report it as 400x300, and starts the editor with its path and any tool extras. Tests then tap
 * rows of the tool strip and of the item lists. Each tap is judged by the editor's filter chain
 * string, the panels' translations and the intensity slider. save() polls until the save-and-share
 * screen starts, and the written JPEG is read back to locate the green date stamp in its corner.
 * open and idle are static so the date stamp tests can reuse them.
 */
package seltezo.beauty.filter.beautycam.youbeautymakeup.App_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowToast;

import app.util.AppUtils;
import editor.ToolAdapter;
import seltezo.beauty.filter.beautycam.youbeautymakeup.R;
import tool.EditTool;

@RunWith(RobolectricTestRunner.class)
public class Caller_EditPhotoActivityTest {
    // Rows of the tool strip
    static final int LIGHT = 1, DUST = 2, FILTER = 4, ADJUST = 5, TIME = 6;

    /**
     * Set by start and used by every non-static helper, so each test works on its own editor.
     */
    Caller_EditPhotoActivity editor;

    // Opens the editor with the given extras on a JPEG that the media store reads as 400x300.
    void start(Intent intent) throws Exception {
        editor = open(intent);
    }

    static Caller_EditPhotoActivity open(Intent intent) throws Exception {
        // A real 4x3 JPEG is written so the file can be decoded, and the size hint makes it decode
        // as 400x300, the size the saved image must keep.
        File photo = File.createTempFile("photo", ".jpg");
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        ShadowBitmapFactory.provideWidthAndHeightHints(Uri.fromFile(photo), 400, 300);
        intent.putExtra("path", photo.getPath());
        Caller_EditPhotoActivity activity = Robolectric.buildActivity(Caller_EditPhotoActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        // Advances the fake main-looper clock by two seconds, so delayed work and animations
        // finish, not only tasks that are already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    void tapTool(int row) {
        // Scrolling first gives the row a bound view holder, since
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        editor.toolRecycler.scrollToPosition(row);
        idle();
        ((ToolAdapter.ToolHolder) editor.toolRecycler.findViewHolderForAdapterPosition(row)).wrapper.performClick();
        idle();
    }

    static void tapItem(RecyclerView list, int row) {
        list.scrollToPosition(row);
        idle();
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        idle();
    }

    /**
     * The editor view's filter config is the string every chain assertion compares.
     */
    String chain() {
        return editor.imageView.filterConfig;
    }

    @Test
    public void extrasBuildTheChainInOrderWithPresetsAtFull() throws Exception {
        // Extras come in pairs: a tool key picks an item and key_intensive its strength; the
        // expected chain puts key 0 as preset, 2 as dust, 1 as light, 3 as gradient and 4 as mask,
        // in that order.
        start(new Intent().putExtra("0", 2).putExtra("0_intensive", 7).putExtra("2", 1).putExtra("2_intensive", 70)
                .putExtra("1", 3).putExtra("1_intensive", 60).putExtra("3", 1).putExtra("3_intensive", 30)
                .putExtra("4", 2).putExtra("4_intensive", 20));
        // The preset is written at 100 though 7 was passed, while every other entry keeps its
        // passed intensity.
        assertEquals(" @blend sl preset_2.png 100 @blend sr dust_1.png 70 @blend add light_3.png 60"
                + " @blend ol gradient_1.png 30 @blend mp mask_2.png 20 ", chain());
        assertEquals(400, editor.imageView.bitmap.getWidth());
        // The light list keeps the selection and intensity from the extras, so it opens with row 3
        // selected at 60.
        assertEquals(3, editor.lightAdapter.selectedPosition);
        assertEquals(60, editor.lightAdapter.filters.get(3).intensity);
    }

    @Test
    public void toolTapsOpenAndClosePanelsAndSwapTheList() throws Exception {
        start(new Intent().putExtra("2", 1).putExtra("2_intensive", 70));
        // Closed panels sit translated down by the filter list's height, and an open panel sits at
        // 0.
        float down = editor.filterRecycler.getHeight();
        assertTrue(down > 0);
        assertEquals(down, editor.filterRecycler.getTranslationY(), 0);
        assertEquals(down, editor.timerLayout.getTranslationY(), 0);
        assertEquals(down, editor.adjustLayout.getTranslationY(), 0);

        // Dust was set to 70 by the extras, so opening it shows the slider at that value.
        tapTool(DUST);
        assertSame(editor.dustAdapter, editor.filterRecycler.getAdapter());
        assertEquals(EditTool.DUST, editor.currentTool);
        assertEquals(0, editor.filterRecycler.getTranslationY(), 0);
        assertEquals(View.VISIBLE, editor.intensitySeekBar.getVisibility());
        assertEquals(70, editor.intensitySeekBar.getProgress());

        // Light's selection is "none": the list swaps and the slider hides
        tapTool(LIGHT);
        assertSame(editor.lightAdapter, editor.filterRecycler.getAdapter());
        assertEquals(0, editor.filterRecycler.getTranslationY(), 0);
        assertEquals(View.GONE, editor.intensitySeekBar.getVisibility());

        // Time and adjust have their own layouts; opening either moves the filter list back down.
        tapTool(TIME);
        assertEquals(EditTool.TIME, editor.currentTool);
        assertEquals(down, editor.filterRecycler.getTranslationY(), 0);
        assertEquals(0, editor.timerLayout.getTranslationY(), 0);

        tapTool(ADJUST);
        assertEquals(EditTool.ADJUST, editor.currentTool);
        assertEquals(down, editor.timerLayout.getTranslationY(), 0);
        assertEquals(0, editor.adjustLayout.getTranslationY(), 0);
        // Tapping the tool that is already open closes it and resets the current tool to NONE.
        tapTool(ADJUST);
        assertEquals(EditTool.NONE, editor.currentTool);
        assertEquals(down, editor.adjustLayout.getTranslationY(), 0);

        // Presets are type 0: no slider
        tapTool(FILTER);
        assertSame(editor.presetAdapter, editor.filterRecycler.getAdapter());
        assertEquals(View.GONE, editor.intensitySeekBar.getVisibility());
        tapTool(FILTER);
        assertEquals(EditTool.NONE, editor.currentTool);
        assertEquals(down, editor.filterRecycler.getTranslationY(), 0);
    }

    @Test
    public void picksReplaceTheirEntrySliderAppliesOnReleaseAdjustLeads() throws Exception {
        start(new Intent());
        // With nothing picked every slot is empty, so the chain is only spaces.
        assertEquals("      ", chain());
        tapTool(LIGHT);
        tapItem(editor.filterRecycler, 2);
        // Row 2 of the light list gives light_2.png at a default of 80, in the light slot in the
        // middle of the chain.
        assertEquals("   @blend add light_2.png 80   ", chain());
        assertEquals(2, editor.lightAdapter.selectedPosition);
        assertEquals(View.VISIBLE, editor.intensitySeekBar.getVisibility());
        assertEquals(80, editor.intensitySeekBar.getProgress());

        // setProgress alone leaves the chain as it was; the chain changes only on
        // onStopTrackingTouch, when the touch ends.
        editor.intensitySeekBar.setProgress(30);
        assertEquals("   @blend add light_2.png 80   ", chain());
        shadowOf(editor.intensitySeekBar).getOnSeekBarChangeListener().onStopTrackingTouch(editor.intensitySeekBar);
        assertEquals("   @blend add light_2.png 30   ", chain());
        assertEquals(30, editor.lightAdapter.filters.get(2).intensity);

        // Row 0 clears the light slot and hides the slider.
        tapItem(editor.filterRecycler, 0);
        assertEquals("      ", chain());
        assertEquals(View.GONE, editor.intensitySeekBar.getVisibility());

        tapTool(ADJUST);
        tapItem(editor.adjustRecycler, 1);
        // The adjust entry takes the first slot, ahead of every blend, and it shows the slider.
        assertEquals("@selfblend mp 50      ", chain());
        assertEquals(View.VISIBLE, editor.intensitySeekBar.getVisibility());

        tapTool(FILTER);
        tapItem(editor.filterRecycler, 1);
        // Preset row 1 fills the next slot after adjust, and presets hide the slider.
        assertEquals("@selfblend mp 50 @adjust saturation 0     ", chain());
        assertEquals(View.GONE, editor.intensitySeekBar.getVisibility());
    }

    @Test
    public void backClosesThePanelThenWarnsThenLeaves() throws Exception {
        start(new Intent());
        tapTool(TIME);
        // The first back press only closes the open panel, the second shows the warning toast, and
        // the third finishes.
        editor.onBackPressed();
        idle();
        assertEquals(EditTool.NONE, editor.currentTool);
        assertEquals(editor.timerLayout.getHeight(), editor.timerLayout.getTranslationY(), 0);
        editor.onBackPressed();
        assertEquals("Press one more time to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
    }

    // Taps Save and waits, past the interstitial and the background task, for Save & Share.
    Intent save() throws Exception {
        // A solid label, so that its stamp shows in the saved pixels
        editor.dateDisplay.setBackgroundColor(Color.GREEN);
        // The stamp's expected size below is derived from this fixed 120x40 label.
        editor.dateDisplay.setWidth(120);
        editor.dateDisplay.setHeight(40);
        idle();
        editor.findViewById(R.id.save).performClick();
        // Saving involves a background task, so the loop alternates looper idling with real sleeps
        // for up to about five seconds and passes over any other started activity.
        for (int i = 0; i < 100; i++) {
            idle();
            Intent next = shadowOf(editor).getNextStartedActivity();
            if (next != null && next.getComponent().getClassName().equals(Caller_SaveAndShareActivity.class.getName())) {
                return next;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("Save & Share did not open");
    }

    static boolean green(int rgb) {
        // Takes green, red and blue from the packed RGB int; the wide thresholds absorb JPEG's
        // lossy colours.
        return (rgb >> 8 & 255) > 150 && (rgb >> 16 & 255) < 100 && (rgb & 255) < 100;
    }

    @Test
    public void saveStampsTheDateAndShareSendsTheFile() throws Exception {
        start(new Intent());
        Intent next = save();
        String path = next.getStringExtra("path");
        File file = new File(path);
        assertEquals(new File(Environment.getExternalStorageDirectory(), "DCIM/Selfie Camera"), file.getParentFile());
        BufferedImage saved = ImageIO.read(file);
        assertEquals(400, saved.getWidth());
        assertEquals(300, saved.getHeight());
        // The stamp takes the label's share of the view's width, keeps its aspect, 22dp and 17dp in
        int w = (int) (400 * (120f / editor.imageView.getWidth()));
        int h = 40 * w / 120;
        int right = 400 - AppUtils.dpToPxInt(editor, 22);
        int bottom = 300 - AppUtils.dpToPxInt(editor, 17);
        // The first two samples lie 4 px inside opposite corners and the last four lie 4 px past
        // each edge, so the stamp can be neither smaller nor larger than expected.
        assertTrue(green(saved.getRGB(right - 4, bottom - 4)));
        assertTrue(green(saved.getRGB(right - w + 4, bottom - h + 4)));
        assertFalse(green(saved.getRGB(right + 4, bottom - 4)));
        assertFalse(green(saved.getRGB(right - 4, bottom + 4)));
        assertFalse(green(saved.getRGB(right - w - 4, bottom - 4)));
        assertFalse(green(saved.getRGB(right - 4, bottom - h - 4)));

        // The share screen is built from the intent the editor started, so it receives the saved
        // path.
        Caller_SaveAndShareActivity share = Robolectric.buildActivity(Caller_SaveAndShareActivity.class, next).setup().get();
        Uri uri = Caller_CreationFullActivityTest.sharedUri(share, R.id.share);
        // The provider resolves the URI to the saved file
        try (Cursor cursor = share.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals(file.getName(), cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(file.length(), cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void noDateSavesThePhotoPlain() throws Exception {
        start(new Intent());
        // Mode 0 is the no-date choice, so the stamp's corner must then have no green.
        editor.onDateModeSelected(0);
        BufferedImage saved = ImageIO.read(new File(save().getStringExtra("path")));
        assertEquals(400, saved.getWidth());
        assertFalse(green(saved.getRGB(400 - AppUtils.dpToPxInt(editor, 22) - 4, 300 - AppUtils.dpToPxInt(editor, 17) - 4)));
    }
}
