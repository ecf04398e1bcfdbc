/*
 * Shows an exit screen with a native ad slot and three actions: exit the app, open this package's
 * store listing, or go back to Caller_MainActivity. The back button needs two presses within three
 * seconds to exit.
 */
package seltezo.beauty.filter.beautycam.youbeautymakeup.App_Extra;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import seltezo.beauty.filter.beautycam.youbeautymakeup.App_Activity.Caller_MainActivity;
import seltezo.beauty.filter.beautycam.youbeautymakeup.R;

import ads.AdManager;

public class Caller_ExitActivity extends AppCompatActivity {
    public TextView exitButton, rateButton, cancelButton;
    public boolean backPressedOnce = false;

    @Override
    public void onBackPressed() {
        if (backPressedOnce) {
            finish();
            // finishAffinity also closes the activities beneath this one in the task that share
            // its affinity, so the app's whole stack goes, not just this screen.
            finishAffinity();

        } else {
            Toast.makeText(this, "Press Again To Exit", Toast.LENGTH_SHORT).show();
            backPressedOnce = true;
        }

        // Each press schedules a reset after 3000 ms. A press at 0 s arms the flag, and a second
        // press before 3 s exits. A second press at 4 s only shows the toast again.
        new Handler().postDelayed(() -> backPressedOnce = false, 3000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.caller_back);


        AdManager.getInstance().loadNativeAd(this, findViewById(R.id.ll_native));

        exitButton = findViewById(R.id.tv_exit);
        rateButton = findViewById(R.id.tv_rate);
        cancelButton = findViewById(R.id.tv_cancel);

        exitButton.setOnClickListener(v -> {
            finish();
            finishAffinity();

        });
        rateButton.setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()))
            );
        });
        cancelButton.setOnClickListener(v -> {

            startActivity(new Intent(this, Caller_MainActivity.class));
            finish();
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        AdManager.getInstance().initAds(this);
    }

}
