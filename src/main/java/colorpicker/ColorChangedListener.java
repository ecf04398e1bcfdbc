/*
 * The callback that ColorPickerView.onColorChanged calls with each new ARGB colour.
 */
package colorpicker;

/**
 * Hears each colour the wheel or a slider makes.
 */
public interface ColorChangedListener {
    void onColorChanged(int color);
}
