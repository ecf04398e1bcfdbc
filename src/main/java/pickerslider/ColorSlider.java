/*
 * Draws a slider bar as a gradient from barColor(0) to barColor(1) with a round handle at value,
 * and turns touch positions back into value. Subclasses give the colour mapping and set value from
 * a colour; the listener is called only on touch.
 */
package pickerslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

import listeners.SliderListener;

/**
 * A horizontal bar of one colour's range with a handle at value (0 to 1). Dragging moves the handle
 * and tells the listener.
 */
public abstract class ColorSlider extends View {

    public SliderListener listener;
    public int color = Color.WHITE;
    public float value = 1;
    public boolean showBorder;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorSlider(Context context) {
        super(context);
    }

    /** The bar's colour at v. */
    protected abstract int barColor(float v);

    /** Takes the colour the bar shows and sets value from it. */
    public abstract void setColor(int color);

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // Half the height is kept at each end, so the handle centre can reach both ends of the bar
        // and stay inside the view.
        float handle = h / 2;
        paint.setStyle(Paint.Style.FILL);
        // A new gradient is made on every draw, so a changed colour shows without extra state; the
        // shader is removed again before the handle is drawn.
        paint.setShader(new LinearGradient(handle, 0, w - handle, 0, barColor(0), barColor(1), Shader.TileMode.CLAMP));
        canvas.drawRect(handle, h / 4, w - handle, h * 3 / 4, paint);
        paint.setShader(null);
        if (showBorder) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.GRAY);
            canvas.drawRect(handle, h / 4, w - handle, h * 3 / 4, paint);
        }
        // With width 300 and height 40 the inset is 20 and the span 260, so value 0.5 puts the
        // handle at x = 150.
        float x = handle + value * (w - 2 * handle);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(barColor(value));
        canvas.drawCircle(x, handle, handle * 0.8f, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        // The white outline keeps the handle visible over a bar of the same colour.
        canvas.drawCircle(x, handle, handle * 0.8f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float handle = getHeight() / 2f;
        float span = getWidth() - 2 * handle;
        // This reverses the placement in onDraw: a touch at x = 85 on a 300 by 40 slider gives 65
        // / 260 = 0.25. Touches past either end clamp to 0 or 1, and a view too narrow for the bar
        // yields 0.
        value = span <= 0 ? 0 : Math.max(0, Math.min(1, (event.getX() - handle) / span));
        invalidate();
        if (listener != null) {
            listener.onValueChanged(value);
        }
        // Returning true keeps move events coming, so the handle follows a drag.
        return true;
    }
}
