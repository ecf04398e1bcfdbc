/*
 * Gives the picker its wheel renderer and the hex text shown in the colour edit.
 */
package common;

import colorpicker.ColorPickerView;

import pickerrenderer.ColorWheelRenderer;
import pickerrenderer.FlowerWheelRenderer;

/**
 * Helpers of the colour picker.
 */
public class CommonUtils {

    // FLOWER is the only wheel type.
    public static ColorWheelRenderer rendererFor(ColorPickerView.WheelType type) {
        // The type is not read; every call returns a new FlowerWheelRenderer.
        return new FlowerWheelRenderer();
    }

    /** "#AARRGGBB" with alpha, else "#RRGGBB", in capitals. */
    public static String colorToHex(int color, boolean showAlpha) {
        // For 0x80FF0000 this gives "#80FF0000" with alpha and "#FF0000" without; the mask drops
        // the alpha byte, so a negative int still prints six digits.
        return showAlpha ? String.format("#%08X", color) : String.format("#%06X", color & 0xFFFFFF);
    }
}
