/*
 * Builds a new Dialog on each show, with a ProgressBar above a TextView, and stores it in dialog.
 * label, dimAmount and maxProgress are read only when show runs, so set them first. dismiss works
 * on the stored dialog, so it needs an earlier show.
 */
package progress;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Progress dialog: a ring over its label, shown above the dimmed screen until dismissed.
 */
public class ProgressHud {

    public enum Style {
        ANNULAR_DETERMINATE
    }

    public final Context context;
    public Style style;
    public String label;
    public float dimAmount;
    public int maxProgress;
    public Dialog dialog;

    public ProgressHud(Context context) {
        this.context = context;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void show() {
        ProgressBar ring = new ProgressBar(context);
        // maxProgress starts at 0 unless it is set before show.
        ring.setMax(maxProgress);
        TextView text = new TextView(context);
        text.setText(label);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(ring);
        layout.addView(text);
        dialog = new Dialog(context);
        dialog.setContentView(layout);
        // Back presses and outside taps cannot close it; only dismiss does.
        dialog.setCancelable(false);
        // The window dim amount runs from 0, which leaves the screen as is, to 1, which blacks it
        // out.
        dialog.getWindow().setDimAmount(dimAmount);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
