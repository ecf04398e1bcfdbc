/*
 * Sets up the content of a color picker dialog. The constructor turns two dimension resources into
 * pixels, wraps a new ColorPickerView in a vertical, horizontally centered LinearLayout padded by
 * those pixels, and installs that layout as the custom view of a new AlertDialogHelper.Builder.
 * The public fields hold the picker options and widgets for other code to read and set. The two
 * slot helpers choose a start color from an array of optional colors, where a null entry is an
 * empty slot.
 */
package app.colorpicker;

import android.content.Context;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

import dialog.AlertController;

import dialog.AlertDialogHelper;

import listeners.ColorListener;
import listeners.SliderListener;

import colorpicker.ColorPickerView;
import colorpicker.PickerDimens;

import pickerslider.AlphaSlider;
import pickerslider.LightnessSlider;

public class ColorPickerDialogBuilder {

    /**
     * Adding 0.5 before the int cast rounds non-negative sizes to the nearest pixel: 12.6 becomes
     * 13.1 and truncates to 13, while 12.4 gives 12.
     */
    public static int getDimensionAsPx(Context context, int resId) {
        return (int) (context.getResources().getDimension(resId) + 0.5f);
    }

    /**
     * This reads the slot at the index getStartOffset returns. For {5, 7, 9, null, null} the
     * first empty index is 3, 3 / 2 is 1, and it returns 7. An empty slot there gives -1.
     */
    public final int getStartColor(final Integer[] slots) {
        // An empty array makes getStartOffset return 0, so slots[0] throws
        // ArrayIndexOutOfBoundsException.
        Integer result = getStartOffset(slots);
        if (result == null || slots[result] == null) {
            return -1;
        } else {
            return slots[result.intValue()];
        }
    }

    // Half the index of the first empty slot, or half the array length when none is empty.
    public final Integer getStartOffset(Integer[] slots) {
        // A null array throws NullPointerException when its length is read.
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] == null) {
                return i / 2;
            }
        }
        // With no empty slot, a full five-entry array gives 5 / 2, which is 2, the middle entry.
        return slots.length / 2;
    }

    public boolean isPreviewEnabled = true;
    public boolean isLightnessSliderEnabled = true;
    public boolean isAlphaSliderEnabled = true;
    public boolean isColorEditEnabled = false;
    public boolean isBorderEnabled = false;
    public int pickerCount = 1;
    /**
     * This field and marginTopPx are overwritten by the constructor, so the 0 defaults never reach
     * the layout.
     */
    public int sliderMarginPx = 0;
    public int marginTopPx = 0;
    /**
     * All five slots start empty, so getStartOffset(initialColors) gives 0 and getStartColor gives
     * -1 until a slot is filled.
     */
    public Integer[] initialColors = {null, null, null, null, null};

    public LinearLayout pickerContainer;
    public ColorPickerView colorPickerView;
    public AlertDialogHelper.Builder dialogBuilder;
    public EditText colorEdit;
    public LinearLayout colorPreview;
    public ColorListener colorListener;
    public SliderListener sliderListener;
    public LightnessSlider lightnessSlider;
    public AlphaSlider alphaSlider;

    public ColorPickerDialogBuilder(Context context) {
        sliderMarginPx = getDimensionAsPx(context, PickerDimens.default_slider_margin);
        marginTopPx = getDimensionAsPx(context, PickerDimens.default_margin_top);

        this.dialogBuilder = new AlertDialogHelper.Builder(context, 0);
        pickerContainer = new LinearLayout(context);
        pickerContainer.setOrientation(LinearLayout.VERTICAL);
        pickerContainer.setGravity(Gravity.CENTER_HORIZONTAL);
        pickerContainer.setPadding(sliderMarginPx, marginTopPx, sliderMarginPx, 0);
        // A height of 0 with weight 1 makes the picker take the vertical space left over in
        // pickerContainer.
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
        params.weight = 1;

        colorPickerView = new ColorPickerView(context);
        pickerContainer.addView(colorPickerView, params);
        // These writes change the params object held by dialogBuilder, so a dialog built from
        // dialogBuilder later shows pickerContainer.
        AlertController.AlertParams alertParams = dialogBuilder.params;
        alertParams.mView = pickerContainer;
        alertParams.mViewLayoutResId = 0;
        alertParams.mViewSpacingSpecified = false;
    }
}
