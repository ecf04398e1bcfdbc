/*
 * Reads the "path" extra once in onCreate and shows that file through Glide. Share wraps the same
 * path in a FileProvider content URI for an ACTION_SEND chooser. The file must lie under the
 * provider's configured paths, because getUriForFile throws IllegalArgumentException otherwise.
 */
package seltezo.beauty.filter.beautycam.youbeautymakeup.App_Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;

import java.io.File;

import seltezo.beauty.filter.beautycam.youbeautymakeup.R;

/**
 * Shows the photo saved at "path". Share sends it the way the full view does.
 */
public class Caller_SaveAndShareActivity extends AppCompatActivity {
    public String path;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.caller_activity_save_share);
        this.path = getIntent().getStringExtra("path");
        Glide.with(this).load(new File(this.path)).into((ImageView) findViewById(R.id.img_saved));
        // Back reuses the activity's own back handling.
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.share).setOnClickListener(v -> share());
    }

    // A SEND of the file's content URI, which the app's FileProvider serves.
    public void share() {
        // The authority is the package name plus ".provider", and it must match the provider
        // declared for the app.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(this.path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        // NEW_TASK lets the chooser's target start in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("image/*");
        startActivity(Intent.createChooser(intent, "Share with"));
    }
}
