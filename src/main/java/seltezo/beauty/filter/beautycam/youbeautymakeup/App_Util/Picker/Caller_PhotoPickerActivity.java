/*
 * Hosts PhotoPickerFragment, configures it from intent extras and routes the clicked photo through
 * onPhotoSelected. When opened with MAIN_ACTIVITY true, it just closes after a pick. Otherwise it
 * opens Caller_EditPhotoActivity with the photo's path in the "path" extra.
 */
package seltezo.beauty.filter.beautycam.youbeautymakeup.App_Util.Picker;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import photopicker.OnPhotoClickListener;
import photopicker.Photo;
import photopicker.PhotoPickerFragment;

import java.util.ArrayList;

import seltezo.beauty.filter.beautycam.youbeautymakeup.App_Activity.Caller_EditPhotoActivity;
import seltezo.beauty.filter.beautycam.youbeautymakeup.R;

public class Caller_PhotoPickerActivity extends AppCompatActivity {
    public int maxCount = 9;
    public PhotoPickerFragment photoFragment;
    public ArrayList<String> originalPhotos = null;
    public boolean fromMainActivity;

    /**
     * Returns true whichever branch runs, and is reached only through the click listener set in
     * onCreate.
     */
    public boolean onPhotoSelected(Photo photo) {
        if (fromMainActivity)
        {
            finish();
        }
        else
        {

            Intent i = new Intent(getApplicationContext(), Caller_EditPhotoActivity.class);
            i.putExtra("path",photo.path);
            startActivity(i);
        }

        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean showCamera = getIntent().getBooleanExtra("SHOW_CAMERA", true);
        boolean showGif = getIntent().getBooleanExtra("SHOW_GIF", false);
        boolean previewEnable = getIntent().getBooleanExtra("PREVIEW_ENABLED", true);
        fromMainActivity=getIntent().getBooleanExtra("MAIN_ACTIVITY", false);
        setContentView(R.layout.caller_activity_photo_picker);


        findViewById(R.id.img_back).setOnClickListener(view -> onBackPressed());

        // Defaults apply when an extra is absent: 9 photos and 3 columns. ORIGINAL_PHOTOS is null
        // when missing and is passed on unchanged.
        maxCount = getIntent().getIntExtra("MAX_COUNT", 9);
        int columnNumber = getIntent().getIntExtra("column", 3);
        originalPhotos = getIntent().getStringArrayListExtra("ORIGINAL_PHOTOS");





        // After recreation the fragment manager restores the fragment under "tag", so the existing
        // fragment is reused instead of adding a second one.
        photoFragment = (PhotoPickerFragment) getSupportFragmentManager().findFragmentByTag("tag");
        if (photoFragment == null) {
            photoFragment = PhotoPickerFragment.newInstance(showCamera, showGif, previewEnable, columnNumber, maxCount, originalPhotos);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.replace(R.id.container, photoFragment, "tag");
            transaction.commit();
            // Applies the commit at once, so the fragment is in place before its photoGridAdapter
            // is read below.
            getSupportFragmentManager().executePendingTransactions();
        }
        // Set on every onCreate, including when the fragment was reused, so that clicks call
        // onPhotoSelected on the current activity instance.
        photoFragment.photoGridAdapter.onPhotoClickListener = new OnPhotoClickListener() {
            @Override
            public boolean onPhotoClick(Photo photo) {
                return onPhotoSelected(photo);
            }
        };


    }


    /**
     * Returning true while adding nothing leaves the options menu with no items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return true;
    }

}
