/*
 * Handles taps on preview swatches, using each swatch's Integer tag as its index into the picker's
 * initialColors.
 */
package colorpicker;

import android.view.View;

/**
 * A tap on a preview swatch makes its colour, found by the swatch's index tag, the selected one.
 */
public class PreviewClickListener implements View.OnClickListener {

    public final ColorPickerView picker;

    public PreviewClickListener(ColorPickerView picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View v) {
        int index = (Integer) v.getTag();
        // colorSelection is set before setSelectedColor, so its updateViews repaints this swatch
        // and later wheel edits write to this slot.
        picker.colorSelection = index;
        picker.setSelectedColor(picker.initialColors[index], true);
    }
}
