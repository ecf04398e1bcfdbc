/*
 * Works out each bar shade by converting color to HSV and replacing only the value. setColor
 * stores the colour, sets value to that colour's HSV value and redraws.
 */
package pickerslider;

import android.content.Context;
import android.graphics.Color;

/**
 * Slides the lightness of the picked colour, from black to the colour at full lightness.
 */
public class LightnessSlider extends ColorSlider {

    public LightnessSlider(Context context) {
        super(context);
    }

    @Override
    protected int barColor(float v) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] = v;
        return Color.HSVToColor(hsv);
    }

    @Override
    public void setColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        this.color = color;
        this.value = hsv[2];
        invalidate();
    }
}
