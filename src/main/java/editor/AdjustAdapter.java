/*
 * Lists four self-blend adjustments as plain text rows and hands the tapped EditEffect to the
 * AdjustListener. NAMES and effects are parallel arrays, matched by index, so a new entry must be
 * added to both.
 */
package editor;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import model.EditEffect;

/**
 * Adjust panel list: each row blends the photo with itself in one mode. The entries are type 5,
 * which the editor puts at the head of the filter chain.
 */
public class AdjustAdapter extends RecyclerView.Adapter<AdjustAdapter.AdjustHolder> {

    public static final String[] NAMES = {"Bright", "Dark", "Contrast", "Soft"};
    /**
     * Each adapter has its own entries at intensity 50 with no thumbnail, so an intensity change
     * in one editor does not reach another.
     */
    public final EditEffect[] effects = {new EditEffect(5, "@selfblend sr {0}", 50, null),
            new EditEffect(5, "@selfblend mp {0}", 50, null), new EditEffect(5, "@selfblend ol {0}", 50, null),
            new EditEffect(5, "@selfblend sl {0}", 50, null)};
    public Context context;
    public AdjustListener listener;

    public AdjustAdapter(Context context, AdjustListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * An inner class, so the click handler can reach the adapter's listener and effects.
     */
    public class AdjustHolder extends RecyclerView.ViewHolder {
        public AdjustHolder(TextView view) {
            super(view);
            // getLayoutPosition is read at tap time, so a recycled holder sends the entry it
            // currently shows.
            view.setOnClickListener(v -> listener.onEffectSelected(effects[getLayoutPosition()]));
        }
    }

    @Override
    public int getItemCount() {
        return effects.length;
    }

    @Override
    public void onBindViewHolder(AdjustHolder holder, int position) {
        ((TextView) holder.itemView).setText(NAMES[position]);
    }

    @Override
    public AdjustHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        // The padding is in pixels, so rows look smaller on denser screens.
        view.setPadding(24, 24, 24, 24);
        return new AdjustHolder(view);
    }
}
