/*
 * Draws a colour wheel through a ColorWheelRenderer and keeps the selection as HSV plus alpha in
 * hue, saturation, lightness and alpha. A touch picks a circle through renderer.nearest, and a
 * slider callback sets lightness or alpha. Both paths run onColorChanged, which builds the ARGB
 * colour, stores it in initialColors at colorSelection, refreshes the attached views and tells the
 * listeners. setSelectedColor works the other way, splitting an ARGB value into the HSV fields.
 * The renderer must be set before the wheel draws or takes touches, and each attached view is
 * skipped while it is null.
 */
package colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import common.CommonUtils;

import pickerrenderer.ColorWheelRenderer;

import pickerslider.AlphaSlider;
import pickerslider.LightnessSlider;

import java.util.ArrayList;
import java.util.List;

/**
 * The colour wheel. A touch picks the hue and saturation of the circle under the finger, the
 * lightness and alpha sliders set the rest, and each change reaches the sliders, the colour edit,
 * the preview swatch at colorSelection and the colorChangedListeners.
 */
public class ColorPickerView extends View {

    public enum WheelType {
        FLOWER
    }

    public final List<ColorChangedListener> colorChangedListeners = new ArrayList<>();
    /**
     * The swatch palette, indexed by colorSelection; onColorChanged overwrites the selected slot
     * in place.
     */
    public Integer[] initialColors;
    public int colorSelection;
    public LinearLayout colorPreview;

    public ColorWheelRenderer renderer;
    /**
     * The number of rings handed to the renderer; onDraw also divides the radius by it to size the
     * marker.
     */
    public int density = 10;
    public boolean showBorder;
    public float hue;
    public float saturation;
    public float lightness = 1;
    public float alpha = 1;
    public LightnessSlider lightnessSlider;
    public AlphaSlider alphaSlider;
    public EditText colorEdit;
    public final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorPickerView(Context context) {
        super(context);
        markerPaint.setStyle(Paint.Style.STROKE);
        markerPaint.setStrokeWidth(3);
        markerPaint.setColor(Color.WHITE);
    }

    public void setRenderer(ColorWheelRenderer renderer) {
        this.renderer = renderer;
        invalidate();
    }

    public void setDensity(int density) {
        this.density = density;
        invalidate();
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    public void setLightnessSlider(LightnessSlider slider) {
        this.lightnessSlider = slider;
        // The slider value becomes the V of HSV directly, so dragging to 0.3 sets lightness to 0.3
        // and rebuilds the colour.
        slider.listener = value -> {
            lightness = value;
            onColorChanged();
        };
    }

    public void setAlphaSlider(AlphaSlider slider) {
        this.alphaSlider = slider;
        slider.listener = value -> {
            alpha = value;
            onColorChanged();
        };
    }

    public void setColorEdit(EditText colorEdit) {
        this.colorEdit = colorEdit;
    }

    public int getSelectedColor() {
        // Alpha is scaled and rounded, so 0.5 gives 128; the array order is hue in degrees,
        // saturation, then value.
        return Color.HSVToColor(Math.round(alpha * 255), new float[]{hue, saturation, lightness});
    }

    public Integer[] getAllColors() {
        return initialColors;
    }

    /** Shows color on the wheel; with updateViews, also on the sliders, the colour edit and the preview. */
    public void setSelectedColor(int color, boolean updateViews) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hue = hsv[0];
        saturation = hsv[1];
        lightness = hsv[2];
        // Alpha is held as a fraction, so 0x80 becomes 128/255, about 0.502. This path neither
        // notifies listeners nor writes to initialColors.
        alpha = Color.alpha(color) / 255f;
        if (updateViews) {
            updateViews(color);
        }
        invalidate();
    }

    public void onColorChanged() {
        int color = getSelectedColor();
        if (initialColors != null) {
            initialColors[colorSelection] = color;
        }
        updateViews(color);
        for (ColorChangedListener listener : colorChangedListeners) {
            listener.onColorChanged(color);
        }
        invalidate();
    }

    public void updateViews(int color) {
        if (lightnessSlider != null) {
            lightnessSlider.setColor(color);
        }
        if (alphaSlider != null) {
            alphaSlider.setColor(color);
        }
        if (colorEdit != null) {
            // The hex text shows alpha digits only when an alpha slider is attached.
            colorEdit.setText(CommonUtils.colorToHex(color, alphaSlider != null));
        }
        // The bounds check skips the preview when colorSelection has no matching swatch row.
        if (colorPreview != null && colorSelection < colorPreview.getChildCount()) {
            ImageView preview = colorPreview.getChildAt(colorSelection).findViewById(PickerIds.image_preview);
            preview.setImageDrawable(new ColorDrawable(color));
        }
    }

    /** Lays the renderer's circles out over the view's current size. */
    public float layoutWheel() {
        // Uses half the shorter side, and the circles are laid out again on every call, so a size
        // change needs no separate hook.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        renderer.layout(getWidth() / 2f, getHeight() / 2f, radius, density);
        return radius;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Square: as wide as allowed, no taller than allowed.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // With an unspecified height the square follows the width; otherwise the smaller side
        // wins, so a 600 wide, 400 high limit gives 400x400.
        int size = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? width : Math.min(width, MeasureSpec.getSize(heightMeasureSpec));
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (renderer == null) {
            return;
        }
        float radius = layoutWheel();
        renderer.draw(canvas, lightness, alpha, showBorder);
        // Uses the same geometry as FlowerWheelRenderer, whose outer ring sits one step in: with
        // radius 100 and density 10 the step is 10, full saturation puts the marker 90 from the
        // centre, and the marker ring has radius 5.
        float step = radius / density;
        float r = (radius - step) * saturation;
        double angle = Math.toRadians(hue);
        // Subtracting on y, because screen y grows downward, makes hue increase anticlockwise, as
        // it does in the renderer.
        canvas.drawCircle(getWidth() / 2f + r * (float) Math.cos(angle),
                getHeight() / 2f - r * (float) Math.sin(angle), step / 2, markerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (renderer == null) {
            return false;
        }
        // Laying out before the lookup keeps the circles matched to the current size, even before
        // the first draw.
        layoutWheel();
        ColorWheelRenderer.Circle circle = renderer.nearest(event.getX(), event.getY());
        if (circle != null) {
            hue = circle.hue;
            saturation = circle.saturation;
            onColorChanged();
        }
        // Returning true claims the gesture, so move events keep coming and dragging keeps
        // updating the colour.
        return true;
    }
}
