/*
 * Holds an anti-aliased Paint whose transfer mode is set through a call that can be chained.
 */
package app.colorpicker;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public class PorterDuffPaint {

    public Paint paint;

    public PorterDuffPaint(ColorPickerOwner owner) {

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    }

    /**
     * Each call replaces any earlier transfer mode and returns this, so calls can be chained.
     */
    public PorterDuffPaint setXfermodeMode(PorterDuff.Mode mode) {
        paint.setXfermode(new PorterDuffXfermode(mode));
        return this;
    }

}
