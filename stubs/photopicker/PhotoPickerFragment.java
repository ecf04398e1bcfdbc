// Stand-in for the photo picker library's fragment: a grid of the image files under the shared
// DCIM and Pictures folders; a tap hands the photo to photoGridAdapter.onPhotoClickListener.
package photopicker;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

public class PhotoPickerFragment extends Fragment {
    public final PhotoGridAdapter photoGridAdapter = new PhotoGridAdapter();

    /**
     * Keeps only column and ignores showCamera, showGif, previewEnable, maxCount and originals,
     * which the library's fragment uses.
     */
    public static PhotoPickerFragment newInstance(boolean showCamera, boolean showGif, boolean previewEnable, int column,
                         int maxCount, ArrayList<String> originals) {
        PhotoPickerFragment fragment = new PhotoPickerFragment();
        Bundle args = new Bundle();
        args.putInt("column", column);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        photoGridAdapter.photos.clear();
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        RecyclerView grid = new RecyclerView(inflater.getContext());
        grid.setLayoutManager(new GridLayoutManager(inflater.getContext(), requireArguments().getInt("column")));
        grid.setAdapter(photoGridAdapter);
        return grid;
    }

    private void collect(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file);
            } else if (file.getName().toLowerCase().matches(".*\\.(jpe?g|png|webp)")) {
                photoGridAdapter.photos.add(new Photo(file.getAbsolutePath()));
            }
        }
    }

    public static class PhotoGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final ArrayList<Photo> photos = new ArrayList<>();
        public OnPhotoClickListener onPhotoClickListener;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView view = new ImageView(parent.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int size = (int) (120 * parent.getResources().getDisplayMetrics().density);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            return new RecyclerView.ViewHolder(view) {};
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Photo photo = photos.get(position);
            Glide.with(holder.itemView).load(new File(photo.path)).into((ImageView) holder.itemView);
            holder.itemView.setOnClickListener(v -> onPhotoClickListener.onPhotoClick(photo));
        }

        @Override
        public int getItemCount() {
            return photos.size();
        }
    }
}
