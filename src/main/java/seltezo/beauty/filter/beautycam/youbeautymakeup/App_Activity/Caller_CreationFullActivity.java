/*
 * Pages through full-screen images whose paths arrive in the intent extra "arrayList", opening at
 * the page whose path equals the "cpath" extra. The share and delete buttons both act on the path
 * at the pager's current item. Delete asks for confirmation first; on success it triggers a media
 * rescan and closes the screen, and on failure it shows a message and leaves the pager as it was.
 * imagePaths is shared by the pager adapter and the button handlers.
 */
package seltezo.beauty.filter.beautycam.youbeautymakeup.App_Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.util.ArrayList;

import adapter.ImagePageFragment;
import dialog.AlertController;
import dialog.AlertDialogHelper;

import seltezo.beauty.filter.beautycam.youbeautymakeup.R;

import ads.AdManager;

public class Caller_CreationFullActivity extends AppCompatActivity {
    public ImageView deleteButton;
    /**
     * Read once from the intent in onCreate and never changed here.
     */
    public ArrayList<String> imagePaths;
    public ImagePagerAdapter pagerAdapter;
    public ImageView shareButton;
    public int startPosition = 0;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.caller_activity_creation_full);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });
        this.imagePaths = getIntent().getStringArrayListExtra("arrayList");
        String currentPath = getIntent().getStringExtra("cpath");
        // The loop keeps the last matching index; if no path matches, the pager opens at page 0.
        for (int i = 0; i < this.imagePaths.size(); i++) {
            if (currentPath.equals(this.imagePaths.get(i))) {
                this.startPosition = i;
            }
        }
        this.viewPager = findViewById(R.id.vp_creation);
        this.shareButton = findViewById(R.id.img_share);
        this.deleteButton = findViewById(R.id.img_delete);
        this.pagerAdapter = new ImagePagerAdapter(getSupportFragmentManager());
        this.viewPager.setAdapter(this.pagerAdapter);
        // setCurrentItem comes after setAdapter, because the pager needs to know its page count
        // before it can move to a page.
        this.viewPager.setCurrentItem(this.startPosition);
        this.shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                File file = new File(imagePaths.get(viewPager.getCurrentItem()));
                // getUriForFile needs a FileProvider registered under the package name plus
                // ".provider" whose paths cover this file; otherwise it throws.
                Uri uri = FileProvider.getUriForFile(Caller_CreationFullActivity.this, getPackageName() + ".provider", file);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.setType("image/*");
                startActivity(Intent.createChooser(intent, "Share with"));
            }
        });
        this.deleteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                showDeleteDialog();
            }
        });
    }

    public final void showDeleteDialog() {
        int currentItem = this.viewPager.getCurrentItem();
        // The file is fixed when the dialog opens, so the delete button acts on the page shown at
        // that moment.
        final File file = new File(this.imagePaths.get(currentItem));
        AlertDialogHelper.Builder builder = new AlertDialogHelper.Builder(this);
        AlertController.AlertParams params = builder.params;
        params.mTitle = "DELETE";
        params.mMessage = "Are You Sure Want To Delete This File ?";
        // With cancelable off, back and outside taps do not close the dialog; only the two buttons
        // do.
        params.mCancelable = false;
        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        };
        params.mNegativeButtonText = "CANCEL";
        params.mNegativeButtonListener = cancelListener;
        DialogInterface.OnClickListener deleteListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                deleteFile(file, dialogInterface, i);
            }
        };
        params.mPositiveButtonText = "DELETE";
        params.mPositiveButtonListener = deleteListener;
        builder.create().show();
    }

    /**
     * Dismisses the dialog before deleting, so it closes whichever way the delete goes.
     */
    public void deleteFile(File file, DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        if (file.delete()) {
            // The scan broadcast on the now-missing file lets the media index drop its entry.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(file));
            sendBroadcast(intent);
            Toast.makeText(this, "Delete SuccessFully", Toast.LENGTH_SHORT).show();
            // Finishing avoids showing pages again, since imagePaths still holds the deleted path.
            finish();
            return;
        }
        Toast.makeText(this, "Fail To Delete File", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        AdManager.getInstance().initAds(this);
    }

    /**
     * FragmentStatePagerAdapter can destroy pages that are off screen, keeping only their saved
     * state, so the memory used stays limited for long lists.
     */
    public class ImagePagerAdapter extends FragmentStatePagerAdapter {
        public ImagePagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return Caller_CreationFullActivity.this.imagePaths.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets a new fragment built from just its path.
            return ImagePageFragment.newInstance(Caller_CreationFullActivity.this.imagePaths.get(position));
        }
    }
}
