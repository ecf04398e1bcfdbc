/*
 * Gives ColorSlider an alpha range: the bar runs from clear to opaque in the current RGB, and the
 * handle follows the colour's alpha.
 */
package pickerslider;

import android.content.Context;
import android.graphics.Color;

/**
 * Slides the alpha of the picked colour, from clear to opaque.
 */
public class AlphaSlider extends ColorSlider {

    public AlphaSlider(Context context) {
        super(context);
    }

    @Override
    protected int barColor(float v) {
        // Keeps the RGB and puts round(v * 255) in the top byte, so v = 0.5 gives alpha 128.
        return (color & 0xFFFFFF) | (Math.round(v * 255) << 24);
    }

    @Override
    public void setColor(int color) {
        this.color = color;
        // Does not call the listener, so the picker can set the slider without a feedback loop.
        this.value = Color.alpha(color) / 255f;
        invalidate();
    }
}
