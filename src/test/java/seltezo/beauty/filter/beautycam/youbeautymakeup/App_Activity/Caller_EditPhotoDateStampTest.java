/*
 * Tests the editor's date stamp controls. A spinner of modes hides the stamp, shows it, or opens a
 * date picker. Three format buttons each stamp their pattern, and only the chosen one is
 * highlighted. A colour picker dialog recolours the swatch, the stamp and the chosen format's
 * label. Views inside dialogs are found by walking the dialog's view tree by type, and the picker
 * is driven by single touch-down events at chosen points.
 */
package seltezo.beauty.filter.beautycam.youbeautymakeup.App_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.colorpicker.ColorPickerDialogBuilder;
import colorpicker.ColorPickerView;
import datepicker.SpinnerDatePickerDialog;
import pickerslider.AlphaSlider;
import pickerslider.LightnessSlider;

@RunWith(RobolectricTestRunner.class)
public class Caller_EditPhotoDateStampTest {

    Caller_EditPhotoActivity editor;

    @Before
    public void startEditor() throws Exception {
        // Each test gets a fresh editor on its own temporary photo.
        editor = Caller_EditPhotoActivityTest.open(new Intent());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    String stamp(String pattern) {
        // Expected text is formatted from the editor's own selected date, so the test never
        // depends on the current day.
        return new SimpleDateFormat(pattern).format(editor.selectedDate);
    }

    /** Picks a mode in the spinner's drop-down, which leaves out the item already selected. */
    void pickMode(int mode) {
        // For example, with mode 1 selected, picking mode 2 clicks row 1 and picking mode 0 clicks
        // row 0, because rows after the selected item shift up by one.
        int row = mode > editor.dateSpinner.getSelectedIndex() ? mode - 1 : mode;
        editor.dateSpinner.getListView().performItemClick(null, row, row);
        idle();
    }

    void assertStampShown(int visibility) {
        // When hidden, the stamp label goes INVISIBLE and keeps its space, while the other two
        // controls go GONE.
        assertEquals(visibility == View.VISIBLE ? View.VISIBLE : View.INVISIBLE, editor.dateDisplay.getVisibility());
        assertEquals(visibility, editor.dateFormatLayout.getVisibility());
        assertEquals(visibility, editor.colorView.getVisibility());
    }

    @Test
    public void dateModesHideShowAndPickTheStamp() {
        // The stamp starts in the first format's pattern.
        assertEquals(stamp("MM dd yy"), editor.dateDisplay.getText().toString());
        pickMode(0);
        assertStampShown(View.GONE);
        pickMode(1);
        assertStampShown(View.VISIBLE);
        assertEquals(stamp("yy MM dd"), editor.formatThreeView.getText().toString());

        // Format two is chosen first, so the date picked below is stamped as dd MM yy.
        editor.formatTwoView.performClick();
        // Mode 2 keeps the stamp shown and opens the spinner date picker dialog.
        pickMode(2);
        assertStampShown(View.VISIBLE);
        SpinnerDatePickerDialog dialog = (SpinnerDatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Calendar today = Calendar.getInstance();
        today.setTime(editor.selectedDate);
        // The spinners open on the stamp's date, within 1900 and 2100, over the month's days.
        assertEquals(today.get(Calendar.YEAR), dialog.yearPicker.getValue());
        assertEquals(today.get(Calendar.MONTH), dialog.monthPicker.getValue());
        assertEquals(today.get(Calendar.DAY_OF_MONTH), dialog.dayPicker.getValue());
        assertEquals(1900, dialog.yearPicker.getMinValue());
        assertEquals(2100, dialog.yearPicker.getMaxValue());
        assertEquals(today.getActualMaximum(Calendar.DAY_OF_MONTH), dialog.dayPicker.getMaxValue());

        dialog.yearPicker.setValue(2021);
        // The month picker is zero-based, so 2 is the third month and shows as 03.
        dialog.monthPicker.setValue(2);
        dialog.dayPicker.setValue(7);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The stamp follows the chosen format two, while each format label shows the same date in
        // its own pattern.
        assertEquals("07 03 21", editor.dateDisplay.getText().toString());
        assertEquals("03 07 21", editor.formatOneView.getText().toString());
        assertEquals("21 03 07", editor.formatThreeView.getText().toString());
    }

    @Test
    public void eachFormatButtonStampsItsFormatAndIsHighlighted() {
        TextView[] buttons = {editor.formatOneView, editor.formatTwoView, editor.formatThreeView};
        String[] patterns = {"MM dd yy", "dd MM yy", "yy MM dd"};
        for (int i = 0; i < 3; i++) {
            buttons[i].performClick();
            assertEquals(stamp(patterns[i]), editor.dateDisplay.getText().toString());
            for (int j = 0; j < 3; j++) {
                // Only the clicked button takes the selected colour, and the other two go back to
                // black.
                assertEquals(i == j ? editor.selectedColor : Color.BLACK, buttons[j].getCurrentTextColor());
            }
        }
    }

    /**
     * Searches depth-first and returns the first view of the type, the root included, or null if
     * none is found.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void touch(View view, float x, float y) {
        // Only ACTION_DOWN is sent, with no move or up, and the wheel and sliders take their value
        // from that alone.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    /** Opens the colour picker from the swatch, lets pick() choose, and presses OK. */
    void pickColor(java.util.function.Consumer<View> pick) {
        editor.colorView.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The decor view is the dialog's root, so find can reach every picker view inside it.
        pick.accept(dialog.getWindow().getDecorView());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void colourPickedOnTheWheelRecoloursSwatchStampAndChosenFormat() {
        editor.formatTwoView.performClick();
        pickColor(root -> {
            ColorPickerView wheel = find(root, ColorPickerView.class);
            // This is the colour the wheel opens on, before any touch.
            assertEquals(0xFFFF7700, wheel.getSelectedColor());
            // The wheel's right edge is hue 0 at full saturation; the lightness slider's middle halves it.
            touch(wheel, wheel.getWidth() - 1, wheel.getHeight() / 2f);
            assertEquals(Color.RED, wheel.getSelectedColor());
            LightnessSlider lightness = find(root, LightnessSlider.class);
            touch(lightness, lightness.getWidth() / 2f, 1);
        });
        // The swatch, the stamp and format two's label all take the picked colour because format
        // two is the chosen format.
        assertEquals(0xFF800000, editor.colorView.fillColor);
        assertEquals(0xFF800000, editor.dateDisplay.getCurrentTextColor());
        assertEquals(0xFF800000, editor.formatTwoView.getCurrentTextColor());

        // Format one chosen: the stamp and format one's label take the colour, format two's stays black.
        editor.formatOneView.performClick();
        pickColor(root -> {
            // The centre is white; at the kept half lightness, grey. The alpha slider's middle halves it.
            ColorPickerView wheel = find(root, ColorPickerView.class);
            touch(wheel, wheel.getWidth() / 2f, wheel.getHeight() / 2f);
            AlphaSlider alpha = find(root, AlphaSlider.class);
            touch(alpha, alpha.getWidth() / 2f, 1);
        });
        assertEquals(0x80808080, editor.colorView.fillColor);
        assertEquals(0x80808080, editor.dateDisplay.getCurrentTextColor());
        assertEquals(0x80808080, editor.formatOneView.getCurrentTextColor());
        // Format two's label had the earlier colour, but it returns to black once it is no longer
        // chosen.
        assertEquals(Color.BLACK, editor.formatTwoView.getCurrentTextColor());
    }

    @Test
    public void pickerStartsWhiteWhenNoColourIsGiven() {
        ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(editor);
        // With no initial colours given, the start colour is -1, every bit set, which is opaque
        // white.
        assertEquals(-1, builder.getStartColor(builder.initialColors));
    }
}
