/*
 * Lists the .jpg files in the "DCIM/Selfie Camera" folder of external storage, newest first, in a
 * two-column grid with a full-width date header before each run of images that share a formatted
 * date. onCreate only binds views, the back button and the banner, and must run first because
 * onResume uses recyclerView and noDataText. onResume rebuilds everything, so files added or
 * removed while the screen was hidden show up on return. gridItems mixes header strings with image
 * paths, and the ".jpg" suffix is how the two are told apart.
 */
package seltezo.beauty.filter.beautycam.youbeautymakeup.App_Activity;

import android.os.Bundle;
import android.os.Environment;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import seltezo.beauty.filter.beautycam.youbeautymakeup.R;

import ads.AdManager;

import adapter.GalleryAdapter;

public class Caller_CreationActivity extends AppCompatActivity {
    public GridLayoutManager layoutManager;
    /**
     * Replaced on each resume by a freshly built list, then sorted newest first.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();
    public GalleryAdapter adapter;
    /**
     * Headers and paths in display order; an entry that does not end in ".jpg" is a date header.
     */
    public ArrayList<String> gridItems = new ArrayList<>();
    public RecyclerView recyclerView;
    public TextView noDataText;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.caller_activity_creation);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });
        AdManager.getInstance().showBanner(this, findViewById(R.id.al_banner));
        this.recyclerView = findViewById(R.id.rv_creation);
        this.noDataText = findViewById(R.id.txt_noData);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.imagePaths.clear();
        AdManager.getInstance().initAds(this);
        String folderPath = Environment.getExternalStorageDirectory() + "/DCIM/Selfie Camera";
        ArrayList<String> files = new ArrayList<>();
        // listFiles returns null when the folder is missing or unreadable, which leaves the list
        // empty and shows the no-data text.
        File[] listFiles = new File(folderPath).listFiles();
        if (listFiles != null) {
            for (File file : listFiles) {
                // The suffix test is case-sensitive, so a file ending in ".JPG" is not listed.
                if (file.getAbsolutePath().endsWith(".jpg")) {
                    files.add(file.getAbsolutePath());
                }
            }
        }
        this.imagePaths = files;
        if (files.isEmpty()) {
            this.noDataText.setVisibility(View.VISIBLE);
        } else {
            this.noDataText.setVisibility(View.GONE);
        }
        // Newest files first
        Collections.sort(this.imagePaths, new Comparator<String>() {
            @Override
            public int compare(String path, String otherPath) {
                Date date = new Date(new File(path).lastModified());
                return new Date(new File(otherPath).lastModified()).compareTo(date);
            }
        });
        this.gridItems.clear();
        String lastDate = "";
        // For dates A, A, B this yields [A, path1, path2, B, path3].
        for (int i = 0; i < this.imagePaths.size(); i++) {
            File file = new File(this.imagePaths.get(i));
            // The format follows the device's date setting, so two images from the same day share
            // a header whatever their times.
            String date = DateFormat.getDateFormat(getApplicationContext()).format(new Date(file.lastModified()));
            // A date header goes before the first image and whenever the date changes
            if (i == 0) {
                this.gridItems.add(date);
                lastDate = date;
            }
            if (!lastDate.equals(date)) {
                this.gridItems.add(date);
                lastDate = date;
            }
            this.gridItems.add(this.imagePaths.get(i));
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        this.layoutManager = gridLayoutManager;
        // Date headers span the whole row, images take one column
        GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // A header fills both columns, so the next image starts a fresh row; [A, path1,
                // path2, B, path3] gets spans 2, 1, 1, 2, 1.
                if (!Caller_CreationActivity.this.gridItems.get(i).endsWith(".jpg")) {
                    return 2;
                }
                return 1;
            }
        };
        gridLayoutManager.setSpanSizeLookup(spanSizeLookup);
        this.recyclerView.setLayoutManager(gridLayoutManager);
        // The adapter gets both the sorted paths and the mixed grid list.
        this.adapter = new GalleryAdapter(this.imagePaths, this.gridItems, this);
        this.recyclerView.setAdapter(this.adapter);
    }
}
