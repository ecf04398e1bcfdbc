/*
 * Shows one image file as a fragment page: newInstance stores the path in the arguments, and
 * onCreateView reads it back and loads it with Glide into the inflated ImageView.
 */
package adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import java.io.File;

import seltezo.beauty.filter.beautycam.youbeautymakeup.R;

/**
 * One page of the full view: shows the image at the "path" argument.
 */
public class ImagePageFragment extends Fragment {

    /**
     * The path goes through the arguments rather than a field, so the framework can rebuild the
     * fragment with its path after recreation.
     */
    public static ImagePageFragment newInstance(String path) {
        ImagePageFragment fragment = new ImagePageFragment();
        Bundle args = new Bundle();
        args.putString("path", path);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView view = (ImageView) inflater.inflate(R.layout.caller_page_creation, container, false);
        // requireArguments throws if the fragment was built without newInstance.
        Glide.with(this).load(new File(requireArguments().getString("path"))).into(view);
        return view;
    }
}
