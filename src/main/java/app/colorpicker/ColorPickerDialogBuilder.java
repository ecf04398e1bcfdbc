package app.colorpicker;

import android.content.Context;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertController;

import dialog.AlertDialogHelper;

import listeners.ColorListener;
import listeners.SliderListener;

import picker.ColorPickerView;
import picker.PickerDimens;

public class ColorPickerDialogBuilder {

    /**
     * Adding 0.5 before the int cast rounds non-negative sizes to the nearest pixel, so 12.4 gives
     * 12 and 12.6 gives 13.
     */
    public static int getDimensionPixels(Context context, int resId) {
        return (int) (context.getResources().getDimension(resId) + 0.5f);
    }

    /**
     * This reads the slot at the index findFirstEmptySlot returns. For {5, 7, 9, null, null} the
     * first empty index is 3, 3 / 2 is 1, and it returns 7.
     */
    public final int getLastFilledValue(final Integer[] slots) {
        Integer result = findFirstEmptySlot(slots);
        if (result == null) {
            return -1;
        } else {
            return slots[result.intValue()];
        }
    }

    // Half the index of the first empty slot, or half the array length when none is empty.
    public final Integer findFirstEmptySlot(Integer[] slots) {
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] == null) {
                // Integer division rounds down, so indexes 2 and 3 both give 1, and the all-null
                // default array gives 0.
                return i / 2;
            }
        }
        return slots.length / 2;
    }

    public boolean showPreview = true;
    public boolean showSliders = true;
    public boolean showPresets = true;
    public boolean hideOnSelect = false;
    public boolean autoClose = false;
    public int columnCount = 1;
    public int sliderMarginPx = 0;
    public int marginTopPx = 0;
    public Integer[] slots = {null, null, null, null, null};

    public LinearLayout rootLayout;
    public ColorPickerView colorPicker;
    public AlertDialogHelper.Builder dialogBuilder;
    public EditText hexInput;
    public LinearLayout hexContainer;
    public ColorListener colorListener;
    public SliderListener sliderListener;

    public ColorPickerDialogBuilder(Context context) {
        // Both margins must be set before setPadding below reads them.
        sliderMarginPx = getDimensionPixels(context, PickerDimens.default_slider_margin);
        marginTopPx = getDimensionPixels(context, PickerDimens.default_margin_top);

        this.dialogBuilder = new AlertDialogHelper.Builder(context, 0);
        rootLayout = new LinearLayout(context);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        rootLayout.setPadding(sliderMarginPx, marginTopPx, sliderMarginPx, 0);
        // A height of 0 with weight 1 makes the picker take the vertical space left over in
        // rootLayout.
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
        params.weight = 1;

        colorPicker = new ColorPickerView(context);
        rootLayout.addView(colorPicker, params);
        AlertController.b_2 alertParams = dialogBuilder.params;
        alertParams.t = rootLayout;
        alertParams.s = 0;
        alertParams.u = false;
    }
}
