/*
 * Each button asks AdManager for an interstitial and passes a new callback object bound to this
 * activity, which then does the navigation. The banner goes into the al_banner frame once per
 * creation. initAds runs on every resume, so each return to this screen repeats it. Back starts
 * the exit screen and finishes this one.
 */
package seltezo.beauty.filter.beautycam.youbeautymakeup.App_Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.callbacks.MainCameraCallback;
import app.ui.callbacks.MainCreationCallback;
import app.ui.callbacks.MainPhotoPickerCallback;

import seltezo.beauty.filter.beautycam.youbeautymakeup.App_Extra.Caller_ExitActivity;
import seltezo.beauty.filter.beautycam.youbeautymakeup.R;

import ads.AdManager;

/**
 * The main screen. Camera, Gallery and My Creations each open after an interstitial, through the
 * listener; a banner sits below. Back hands over to the exit screen.
 */
public class Caller_MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.caller_main);

        // The banner needs the layout already set, so it is placed after setContentView.
        AdManager.getInstance().showBanner(this, (FrameLayout) findViewById(R.id.al_banner));

        findViewById(R.id.btn_camera).setOnClickListener(
                v -> AdManager.getInstance().showInterstitial(this, new MainCameraCallback(this)));
        findViewById(R.id.btn_gallery).setOnClickListener(
                v -> AdManager.getInstance().showInterstitial(this, new MainPhotoPickerCallback(this)));
        findViewById(R.id.btn_creation).setOnClickListener(
                v -> AdManager.getInstance().showInterstitial(this, new MainCreationCallback(this)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // initAds runs on each return to this screen, as well as on the first resume.
        AdManager.getInstance().initAds(this);
    }

    @Override
    public void onBackPressed() {
        // The exit screen's Cancel opens a new main screen, so this one closes.
        startActivity(new Intent(this, Caller_ExitActivity.class));
        finish();
    }
}
