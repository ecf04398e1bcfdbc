/*
 * Binds a list of EditEffect entries to rows that each show a thumbnail and a check mark on the
 * one selected row. A tap on a row stores its position, passes the matching effect to the
 * FilterListener and redraws every row so that the check mark moves.
 */
package editor;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.bumptech.glide.Glide;

import model.EditEffect;

import seltezo.beauty.filter.beautycam.youbeautymakeup.R;

public class FilterAdapter extends RecyclerView.Adapter {

    /**
     * The constructor stores the caller's list itself, not a copy. ToolAdapter reads
     * filters.get(selectedPosition) directly, so the list must not be empty.
     */
    public List<EditEffect> filters;
    public Context context;
    public FilterListener listener;
    /**
     * Starts at 0, so the first row is checked before any tap. No code here ever resets it to no
     * selection.
     */
    public int selectedPosition = 0;


    public interface FilterListener {
        public void onEffectSelected(EditEffect filter);
    }


    public class FilterHolder extends RecyclerView.ViewHolder {
        public ImageView filterView;
        public LinearLayout wrapper;
        public ImageView check;

        public FilterHolder(View itemView) {
            super(itemView);
            this.filterView = itemView.findViewById(R.id.filterView);
            this.wrapper = itemView.findViewById(R.id.wrap);
            this.check = itemView.findViewById(R.id.check);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole adapter is refreshed after the listener call, so the previous row
                    // hides its check mark.
                    FilterAdapter.this.selectedPosition = getLayoutPosition();
                    listener.onEffectSelected(filters.get(selectedPosition));
                    notifyDataSetChanged();
                }
            });
        }


    }

    public FilterAdapter(Context context, FilterListener listener, List<EditEffect> filters) {
        this.context = context;
        this.listener = listener;
        this.filters = filters;
    }


    @Override
    public int getItemCount() {
        return this.filters.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both branches are needed because holders are recycled and can still show another row's
        // check state.
        if (selectedPosition == position) {
            ((FilterHolder) holder).check.setVisibility(View.VISIBLE);
        } else {
            ((FilterHolder) holder).check.setVisibility(View.GONE);
        }
        FilterHolder vh = (FilterHolder) holder;
        // thumbnailUri is parsed into a Uri, and Glide loads it as a bitmap center-cropped into
        // the row's image view.
        Glide.with(context).asBitmap().load(Uri.parse(this.filters.get(position).thumbnailUri)).centerCrop().into(vh.filterView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        View v = layoutInflater.inflate(R.layout.caller_filter_item, parent, false);

        return new FilterHolder(v);

    }

}
