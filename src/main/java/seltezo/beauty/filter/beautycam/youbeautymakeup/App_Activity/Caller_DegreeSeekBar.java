/*
 * Draws the ruler and the centre line, and turns horizontal drags into scrollOffset and
 * currentDegree. Drawing and touch share one mapping: a degree d lies d * pointSpacing /
 * degreeStep pixels from the origin. The scroll is clamped so the centre line never leaves
 * minDegree to maxDegree.
 */
package seltezo.beauty.filter.beautycam.youbeautymakeup.App_Activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Ruler of degrees from minDegree to maxDegree, one tick every degreeStep degrees, pointSpacing
 * pixels apart. Dragging scrolls it; the centre line marks currentDegree.
 */
public class Caller_DegreeSeekBar extends View {
    public int minDegree = -45;
    public int maxDegree = 45;
    public int currentDegree = 0;
    /**
     * This is in pixels. 0 puts degree 0 under the centre line.
     */
    public int scrollOffset = 0;
    public float pointSpacing = 20.0f;
    public int degreeStep = 1;
    public ScrollingListener scrollingListener;
    /**
     * This is updated on every touch event, so each move measures from the previous event.
     */
    public float lastX;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public interface ScrollingListener {
        /**
         * The default body does nothing, so a listener needs to override only what it uses.
         */
        default void onScroll(int degree) {
        }
    }

    public Caller_DegreeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollingListener(ScrollingListener listener) {
        this.scrollingListener = listener;
    }

    @Override
    public void onDraw(Canvas canvas) {
        float center = getWidth() / 2.0f;
        int height = getHeight();
        paint.setColor(Color.GRAY);
        for (int degree = minDegree; degree <= maxDegree; degree += degreeStep) {
            // With the defaults and scrollOffset 0, degree 10 sits 200 px right of the centre. At
            // scrollOffset 200 it sits on the centre.
            float x = center + degree * pointSpacing / degreeStep - scrollOffset;
            // Every tenth degree gets a longer tick
            float inset = degree % 10 == 0 ? height / 4.0f : height / 3.0f;
            canvas.drawLine(x, inset, x, height - inset, paint);
        }
        paint.setColor(Color.WHITE);
        // The white centre line is drawn last, so it lies on top of the ticks.
        canvas.drawLine(center, 0, center, height, paint);
    }

    // A drag moves the ruler within its range and reports the degree under the centre line.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Moving the finger left makes the offset grow, so higher degrees slide under the
            // centre line.
            float offset = scrollOffset + lastX - event.getX();
            // With the defaults the offset stays within -900 to 900 px, that is -45 to 45 degrees.
            offset = Math.max(minDegree * pointSpacing / degreeStep, Math.min(maxDegree * pointSpacing / degreeStep, offset));
            // The cast truncates toward zero, so 20.7 becomes 20.
            scrollOffset = (int) offset;
            // For example, scrollOffset 205 gives 205 / 20 = 10.25, which rounds to 10.
            currentDegree = Math.round(scrollOffset * degreeStep / pointSpacing);
            // onScroll is called without a null check, so setScrollingListener must run before the
            // first drag.
            scrollingListener.onScroll(currentDegree);
            invalidate();
        }
        // Recording DOWN as well as MOVE makes the first move start from where the finger touched.
        lastX = event.getX();
        return true;
    }
}
