/*
 * Lists seven editing tools and turns each tap into a change of the host editor's open panel. A
 * tap reads the ToolItem at the tapped position. For list tools it then puts that tool's adapter
 * into the shared filterRecycler. It slides the previously open panel away and opens the tapped
 * tool's panel, or closes it when that tool was already open, and records the tool in
 * host.currentTool. Afterwards the seek bar takes the current effect's intensity, and the tapped
 * row's highlight is toggled. The listener is cast to Caller_EditPhotoActivity on every tap, so it
 * must be that activity.
 */
package editor;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import model.EditEffect;
import tool.EditTool;
import seltezo.beauty.filter.beautycam.youbeautymakeup.App_Activity.Caller_EditPhotoActivity;
import seltezo.beauty.filter.beautycam.youbeautymakeup.R;

public class ToolAdapter extends RecyclerView.Adapter {

    /**
     * Filled once by the constructor. An index in this list is the row position that handleClick
     * reads back through getLayoutPosition.
     */
    public List<ToolItem> items = new ArrayList<>();
    public Activity activity;
    /**
     * Declared as ToolHost, but used only after a cast to Caller_EditPhotoActivity.
     */
    public ToolHost listener;
    /**
     * -1 equals RecyclerView.NO_POSITION, so no tool is highlighted until the first tap.
     */
    public int selectedPosition = -1;

    /**
     * Declares no methods; it only gives the listener argument a type.
     */
    public interface ToolHost {

    }


    public class ToolHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView label;
        public LinearLayout wrapper;

        public ToolHolder(final View itemView) {
            super(itemView);
            this.icon = itemView.findViewById(R.id.imgToolIcon);
            this.label = itemView.findViewById(R.id.txtTool);
            this.wrapper = itemView.findViewById(R.id.wrapTool);
                // The click listener is on the wrapper layout, not on the whole row, so only taps
                // inside the wrapper switch tools.
                wrapper.setOnClickListener(v -> {
                    this.handleClick();
                });

        }


        /**
         * Must run on a bound holder, because getLayoutPosition both picks the tool and drives the
         * highlight toggle.
         */
        public void handleClick() {
            EditTool tool = items.get(getLayoutPosition()).tool;
            Caller_EditPhotoActivity host = (Caller_EditPhotoActivity) listener;

            // The host decides which panel belongs to the tapped tool; tapping the open tool again closes it.
            switch (tool) {
                // Example: with the time panel open, tapping Filter slides timerLayout down. It
                // finds currentTool is not FILTER, slides filterRecycler up, sets currentTool to
                // FILTER and takes the preset adapter's checked effect as currentEffect.
                case FILTER: {
                    // The adapter is swapped before any panel moves, so filterRecycler holds this
                    // tool's effects even when this tap closes it.
                    host.filterRecycler.setAdapter(host.presetAdapter);
                    EditTool current = host.currentTool;
                    // When another list tool such as DUST is open, none of these branches match,
                    // so filterRecycler is not slid down. It only receives the new adapter and is
                    // slid up again below.
                    if (current == EditTool.TIME) {
                        host.slideDown(host.timerLayout);
                    } else if (current == EditTool.ADJUST) {
                        host.slideDown(host.adjustLayout);
                    } else if (current == EditTool.FILTER) {
                        host.slideDown(host.filterRecycler);
                    }
                    if (host.currentTool == EditTool.FILTER) {
                        host.currentTool = EditTool.NONE;
                        host.intensitySeekBar.setVisibility(View.GONE);
                        break;
                    }
                    host.slideUp(host.filterRecycler);
                    host.currentTool = EditTool.FILTER;
                    FilterAdapter adapter = host.presetAdapter;
                    // presetAdapter must hold at least one effect, because its selectedPosition
                    // starts at 0 and get would throw on an empty list.
                    host.currentEffect = adapter.filters.get(adapter.selectedPosition);
                    host.intensitySeekBar.setVisibility(View.VISIBLE);
                    host.filterRecycler.scrollToPosition(host.selectedOffset(host.presetAdapter));
                    break;
                }
                // Same sequence as FILTER, but with dustAdapter and the DUST constant.
                case DUST: {
                    host.filterRecycler.setAdapter(host.dustAdapter);
                    EditTool current = host.currentTool;
                    if (current == EditTool.TIME) {
                        host.slideDown(host.timerLayout);
                    } else if (current == EditTool.ADJUST) {
                        host.slideDown(host.adjustLayout);
                    } else if (current == EditTool.DUST) {
                        host.slideDown(host.filterRecycler);
                    }
                    if (host.currentTool == EditTool.DUST) {
                        host.currentTool = EditTool.NONE;
                        host.intensitySeekBar.setVisibility(View.GONE);
                        break;
                    }
                    host.slideUp(host.filterRecycler);
                    host.currentTool = EditTool.DUST;
                    FilterAdapter adapter = host.dustAdapter;
                    host.currentEffect = adapter.filters.get(adapter.selectedPosition);
                    host.intensitySeekBar.setVisibility(View.VISIBLE);
                    host.filterRecycler.scrollToPosition(host.selectedOffset(host.dustAdapter));
                    break;
                }
                // Same sequence as FILTER, but with lightAdapter and the LIGHT constant.
                case LIGHT: {
                    host.filterRecycler.setAdapter(host.lightAdapter);
                    EditTool current = host.currentTool;
                    if (current == EditTool.TIME) {
                        host.slideDown(host.timerLayout);
                    } else if (current == EditTool.ADJUST) {
                        host.slideDown(host.adjustLayout);
                    } else if (current == EditTool.LIGHT) {
                        host.slideDown(host.filterRecycler);
                    }
                    if (host.currentTool == EditTool.LIGHT) {
                        host.currentTool = EditTool.NONE;
                        host.intensitySeekBar.setVisibility(View.GONE);
                        break;
                    }
                    host.slideUp(host.filterRecycler);
                    host.currentTool = EditTool.LIGHT;
                    FilterAdapter adapter = host.lightAdapter;
                    host.currentEffect = adapter.filters.get(adapter.selectedPosition);
                    host.intensitySeekBar.setVisibility(View.VISIBLE);
                    host.filterRecycler.scrollToPosition(host.selectedOffset(host.lightAdapter));
                    break;
                }
                // Same sequence as FILTER, but with maskAdapter and the MASK constant.
                case MASK: {
                    host.filterRecycler.setAdapter(host.maskAdapter);
                    EditTool current = host.currentTool;
                    if (current == EditTool.TIME) {
                        host.slideDown(host.timerLayout);
                    } else if (current == EditTool.ADJUST) {
                        host.slideDown(host.adjustLayout);
                    } else if (current == EditTool.MASK) {
                        host.slideDown(host.filterRecycler);
                    }
                    if (host.currentTool == EditTool.MASK) {
                        host.currentTool = EditTool.NONE;
                        host.intensitySeekBar.setVisibility(View.GONE);
                        break;
                    }
                    host.slideUp(host.filterRecycler);
                    host.currentTool = EditTool.MASK;
                    FilterAdapter adapter = host.maskAdapter;
                    host.currentEffect = adapter.filters.get(adapter.selectedPosition);
                    host.intensitySeekBar.setVisibility(View.VISIBLE);
                    host.filterRecycler.scrollToPosition(host.selectedOffset(host.maskAdapter));
                    break;
                }
                // Same sequence as FILTER, but with gradientAdapter and the GRADIENT constant.
                case GRADIENT: {
                    host.filterRecycler.setAdapter(host.gradientAdapter);
                    EditTool current = host.currentTool;
                    if (current == EditTool.TIME) {
                        host.slideDown(host.timerLayout);
                    } else if (current == EditTool.ADJUST) {
                        host.slideDown(host.adjustLayout);
                    } else if (current == EditTool.GRADIENT) {
                        host.slideDown(host.filterRecycler);
                    }
                    if (host.currentTool == EditTool.GRADIENT) {
                        host.currentTool = EditTool.NONE;
                        host.intensitySeekBar.setVisibility(View.GONE);
                        break;
                    }
                    host.slideUp(host.filterRecycler);
                    host.currentTool = EditTool.GRADIENT;
                    FilterAdapter adapter = host.gradientAdapter;
                    host.currentEffect = adapter.filters.get(adapter.selectedPosition);
                    host.intensitySeekBar.setVisibility(View.VISIBLE);
                    host.filterRecycler.scrollToPosition(host.selectedOffset(host.gradientAdapter));
                    break;
                }
                // This branch leaves filterRecycler's adapter and currentEffect unchanged. The seek
                // bar is hidden whether the time panel opens or closes.
                case TIME: {
                    EditTool current = host.currentTool;
                    if (current == EditTool.TIME) {
                        host.slideDown(host.timerLayout);
                    } else if (current == EditTool.ADJUST) {
                        host.slideDown(host.adjustLayout);
                    }
                    // Any open tool other than NONE slides filterRecycler down here, even TIME and
                    // ADJUST, whose own panel has already been slid down above.
                    if (host.currentTool != EditTool.NONE) {
                        host.slideDown(host.filterRecycler);
                    }
                    // Example: with currentTool TIME, the tap closes to NONE. With currentTool
                    // DUST, the recycler slides down, timerLayout slides up and currentTool
                    // becomes TIME.
                    if (host.currentTool != EditTool.TIME) {
                        host.slideUp(host.timerLayout);
                        host.currentTool = EditTool.TIME;
                    } else {
                        host.currentTool = EditTool.NONE;
                    }
                    host.intensitySeekBar.setVisibility(View.GONE);
                    break;
                }
                case ADJUST: {
                    EditTool current = host.currentTool;
                    if (current == EditTool.TIME) {
                        host.slideDown(host.timerLayout);
                    } else if (current == EditTool.ADJUST) {
                        host.slideDown(host.adjustLayout);
                    } else if (current != EditTool.NONE) {
                        host.slideDown(host.filterRecycler);
                    }
                    if (host.currentTool != EditTool.ADJUST) {
                        host.slideUp(host.adjustLayout);
                        host.currentTool = EditTool.ADJUST;
                    } else {
                        host.currentTool = EditTool.NONE;
                    }
                    host.intensitySeekBar.setVisibility(View.GONE);
                    break;
                }
                // Tools not listed here change no panel, but the effect and highlight steps below
                // still run.
                default:
                    break;
            }

            // Runs after every branch, including default. currentEffect still holds the last list
            // effect after switching to time or adjust, so its intensity is still pushed into the
            // hidden seek bar.
            EditEffect effect = host.currentEffect;
            if (effect != null) {
                // The progress is set before the visibility check, so a bar hidden just below
                // still holds the effect's intensity.
                host.intensitySeekBar.setProgress(effect.intensity);
                // An effect with an empty config or of type 0 has nothing to adjust, so the bar
                // is hidden even for list tools.
                if (host.currentEffect.config.isEmpty() || host.currentEffect.type == 0) {
                    host.intensitySeekBar.setVisibility(View.GONE);
                }
            }

            // The highlight toggles on its own. Tapping row 4 (Filter) sets 4, tapping it again
            // gives NO_POSITION, which matches the host closing the panel. Tapping a different row
            // moves the highlight to that row.
            if (selectedPosition == getLayoutPosition()) {
                selectedPosition = RecyclerView.NO_POSITION;
            } else {
                selectedPosition = getLayoutPosition();
            }
            // Every row is rebound so that onBindViewHolder clears the old highlight.
            notifyDataSetChanged();
        }
    }


    /**
     * One row's data: the display label, a drawable resource id for the icon, and the EditTool
     * that handleClick switches on.
     */
    public class ToolItem {
        public String label;
        public int icon;
        public EditTool tool;

        public ToolItem(String label, int icon, EditTool tool) {
            this.label = label;
            this.icon = icon;
            this.tool = tool;
        }
    }

    public ToolAdapter(ToolHost listener, Activity activity) {
        this.activity = activity;
        this.listener = listener;

        // The order fixes the positions: Gradient 0, Light 1, Dust 2, Mask 3, Filter 4, Adjust 5,
        // Time 6.
        items.add(new ToolItem("Gradient", R.drawable.gradient_icon, EditTool.GRADIENT));
        items.add(new ToolItem("Light", R.drawable.light_icon, EditTool.LIGHT));
        items.add(new ToolItem("Dust", R.drawable.dust_icon, EditTool.DUST));
        items.add(new ToolItem("Mask", R.drawable.mask_icon, EditTool.MASK));
        items.add(new ToolItem("Filter", R.drawable.filter_icon, EditTool.FILTER));
        items.add(new ToolItem("Adjust", R.drawable.adjust_icon, EditTool.ADJUST));
        items.add(new ToolItem("Time", R.drawable.date_icon, EditTool.TIME));


    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ToolItem item = items.get(position);
        ToolHolder vh = (ToolHolder) holder;
        vh.label.setText(item.label);
        vh.icon.setImageResource(item.icon);

        // The else branch clears a background left on a recycled holder that showed a highlighted
        // row before.
        if (position == selectedPosition) {
            vh.icon.setBackgroundResource(R.drawable.selected_icon_bg);
        } else {
            vh.icon.setBackground(null);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // Inflated with attachToRoot set to false, so the RecyclerView attaches the row itself.
        View v = layoutInflater.inflate(R.layout.caller_row_editing_tools, parent, false);

        return new ToolHolder(v);

    }

}
