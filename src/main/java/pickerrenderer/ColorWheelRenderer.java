/*
 * Holds the wheel's circles for a subclass to fill in layout, paints them all with one lightness
 * and alpha in draw, and finds a touched circle in nearest. ColorPickerView calls layout before
 * both draw and nearest, so the circle list always matches the view's current size.
 */
package pickerrenderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays the wheel out as colour circles, each a hue and a saturation, draws them at one lightness
 * and alpha, and finds the circle nearest a touch.
 */
public abstract class ColorWheelRenderer {

    /** One circle of the wheel: centre, drawn radius, and the hue and saturation it stands for. */
    public static class Circle {
        public final float x, y, radius, hue, saturation;

        public Circle(float x, float y, float radius, float hue, float saturation) {
            this.x = x;
            this.y = y;
            this.radius = radius;
            this.hue = hue;
            this.saturation = saturation;
        }
    }

    /**
     * Refilled by layout on every call; draw and nearest read it.
     */
    public final List<Circle> circles = new ArrayList<>();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Fills circles for a wheel of the given outer radius around (cx, cy). */
    public abstract void layout(float cx, float cy, float radius, int density);

    public void draw(Canvas canvas, float lightness, float alpha, boolean showBorder) {
        // Every circle shares one alpha and one lightness, so only hue and saturation tell the
        // circles apart.
        int alphaValue = Math.round(alpha * 255);
        for (Circle c : circles) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.HSVToColor(alphaValue, new float[]{c.hue, c.saturation, lightness}));
            canvas.drawCircle(c.x, c.y, c.radius, paint);
            if (showBorder) {
                // The border is a stroke of the same radius in gray, drawn over the fill.
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.GRAY);
                canvas.drawCircle(c.x, c.y, c.radius, paint);
            }
        }
    }

    /** The circle whose centre is closest to (x, y), or null before layout. */
    public Circle nearest(float x, float y) {
        Circle best = null;
        // Starts at the largest float, so the first circle always wins the first comparison.
        float bestDistance = Float.MAX_VALUE;
        for (Circle c : circles) {
            float dx = c.x - x;
            float dy = c.y - y;
            // Squared distances are compared, which keeps the order without a square root; on a
            // tie the earlier circle stays.
            float distance = dx * dx + dy * dy;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = c;
            }
        }
        return best;
    }
}
