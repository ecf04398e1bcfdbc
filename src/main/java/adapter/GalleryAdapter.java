/*
 * Backs a RecyclerView of creations from gridItems, a mixed list of date header strings and image
 * file paths. getItemViewType sorts each entry by its ".jpg" ending, onCreateViewHolder inflates
 * the matching row layout, and onBindViewHolder fills the row: a header gets its text, and an
 * image gets a Glide load and a tap handler. The tap sends imagePaths and the tapped path to
 * Caller_CreationFullActivity, so gridItems drives the rows while imagePaths is only passed on.
 */
package adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import seltezo.beauty.filter.beautycam.youbeautymakeup.App_Activity.Caller_CreationFullActivity;
import seltezo.beauty.filter.beautycam.youbeautymakeup.R;

/**
 * The creations grid: a date row for each header item, an image row for each ".jpg" path. A tap
 * on an image opens the full view on it.
 */
public class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Only handed to the full view on a tap; the rows themselves are built from gridItems.
     */
    public ArrayList<String> imagePaths;
    public ArrayList<String> gridItems;
    public Activity activity;

    public GalleryAdapter(ArrayList<String> imagePaths, ArrayList<String> gridItems, Activity activity) {
        this.imagePaths = imagePaths;
        this.gridItems = gridItems;
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // Same rule as the grid's span sizes: anything not ending in ".jpg" is a date header.
        return this.gridItems.get(position).endsWith(".jpg") ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == 1 ? R.layout.caller_item_creation : R.layout.caller_item_creation_date;
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is made; the child
        // views are looked up by id at bind time.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final String item = this.gridItems.get(position);
        if (holder.getItemViewType() == 0) {
            ((TextView) holder.itemView.findViewById(R.id.txt_date)).setText(item);
            return;
        }
        // The image is loaded from the file path itself, so a path whose file is gone leaves an
        // empty or placeholder image rather than an error here.
        Glide.with(this.activity).load(new File(item)).into((ImageView) holder.itemView.findViewById(R.id.img_creation));
        // The listener is set again on every bind, so a recycled row opens the path it now shows,
        // the one captured in item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(activity, Caller_CreationFullActivity.class);
                intent.putExtra("arrayList", imagePaths);
                intent.putExtra("cpath", item);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.gridItems.size();
    }
}
