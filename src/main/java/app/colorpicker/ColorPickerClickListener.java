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
        ColorPickerDialogBuilder builder = this.builder;
        ActivityHolder host = this.host;

        int selectedColorValue = builder.colorPickerView.getSelectedColor();
        builder.colorPickerView.getAllColors();
        // The cast throws ClassCastException unless host is also an EditPhotoListener.
        EditPhotoListener listener = (EditPhotoListener) host;

        Caller_EditPhotoActivity fs_litener = listener.activity;
        // The color is stored first so the swatch, the label and the date text all read one value.
        fs_litener.selectedColor=selectedColorValue;
        fs_litener.colorView.setFillColor(fs_litener.selectedColor);
        fs_litener.dateDisplay.setTextColor(fs_litener.selectedColor);

        String format = fs_litener.dateFormat;
        // Switching on a String throws NullPointerException when dateFormat is null. The chosen
        // format's label takes the new color; the other two stay black.
        switch (format) {
            case "MM dd yy":
                fs_litener.formatOneView.setTextColor(fs_litener.selectedColor);
                break;
            case "dd MM yy":
                fs_litener.formatTwoView.setTextColor(fs_litener.selectedColor);
                break;
            case "yy MM dd":
                fs_litener.formatThreeView.setTextColor(fs_litener.selectedColor);
                break;
        }
    }
}
