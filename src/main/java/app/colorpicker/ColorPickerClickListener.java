/*
 * Applies the color chosen in the picker dialog to the photo-editing screen. On a dialog button
 * click it reads the picker's selected color, stores it on the activity and paints the color
 * swatch, the date display and the label of the current date format with it.
 */
package app.colorpicker;

import android.content.DialogInterface;

import seltezo.beauty.filter.beautycam.youbeautymakeup.App_Activity.Caller_EditPhotoActivity;

import app.ui.callbacks.EditPhotoListener;

public class ColorPickerClickListener implements DialogInterface.OnClickListener {

    public final ColorPickerDialogBuilder builder;
    public final ActivityHolder host;

    public ColorPickerClickListener(ColorPickerDialogBuilder builder, ActivityHolder host) {
        this.builder = builder;
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int selectedColorValue = builder.colorPickerView.getSelectedColor();
        builder.colorPickerView.getAllColors();
        // The cast throws ClassCastException unless host is an EditPhotoListener, whose activity
        // field supplies every view changed below.
        Caller_EditPhotoActivity activity = ((EditPhotoListener) host).activity;
        // The color is stored on the activity first, so each setter below reads the same saved
        // value.
        activity.selectedColor = selectedColorValue;
        activity.colorView.setFillColor(activity.selectedColor);
        activity.dateDisplay.setTextColor(activity.selectedColor);

        String format = activity.dateFormat;
        // Switching on a String throws NullPointerException when dateFormat is null. The chosen
        // format's label takes the new color; the other two stay black.
        switch (format) {
            // A format matching none of the three cases recolors no label.
            case "MM dd yy":
                activity.formatOneView.setTextColor(activity.selectedColor);
                break;
            case "dd MM yy":
                activity.formatTwoView.setTextColor(activity.selectedColor);
                break;
            case "yy MM dd":
                activity.formatThreeView.setTextColor(activity.selectedColor);
                break;
        }
    }
}
