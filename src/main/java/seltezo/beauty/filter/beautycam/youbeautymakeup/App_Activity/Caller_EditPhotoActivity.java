/*
 * Shows one photo on an OpenGL image view, lets the user layer filters, set their strength and add
 * a date stamp, then saves the rendered result and opens the share screen. The filter state is one
 * ordered map from effect type to a formatted config string; each change rewrites one entry and
 * the whole map is joined into a single config for the view. The image loads only once the GL
 * surface exists, with the chain built from intent extras. Saving runs after an interstitial ad
 * and a background task, which waits for the rendered bitmap and may draw the date text onto it.
 */
package seltezo.beauty.filter.beautycam.youbeautymakeup.App_Activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import dialog.AlertController;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import app.colorpicker.ColorPickerClickListener;
import app.colorpicker.ColorPickerDialogBuilder;

import app.ui.callbacks.BitmapResultCallback;
import app.ui.callbacks.EditDelayedCallback;
import app.ui.callbacks.EditPhotoListener;
import app.ui.callbacks.MediaScanCallback;

import model.EditEffect;
import tool.EditTool;

import ads.AdManager;

import editor.AdjustAdapter;
import editor.AdjustListener;
import editor.FilterAdapter;
import editor.ToolAdapter;

import androidx.exifinterface.media.ExifInterface;

import datepicker.SpinnerDatePickerDialog;

import pickerrenderer.ColorWheelRenderer;

import pickerslider.AlphaSlider;
import pickerslider.LightnessSlider;

import progress.ProgressHud;

import storage.ImageSaver;
import storage.SaveConfig;

import colorpicker.ColorPickerView;
import colorpicker.PickerDimens;
import colorpicker.PickerIds;
import colorpicker.PickerLayouts;
import colorpicker.PreviewClickListener;

import com.github.pavlospt.CircleView;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.io.File;
import java.io.InputStream;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.Map;

import org.wysaid.view.ImageGLSurfaceView;

import common.CommonUtils;

import seltezo.beauty.filter.beautycam.youbeautymakeup.R;

/**
 * Acts as host for the tool list and as listener for the filter lists and the adjust list, so the
 * adapters report choices back into this activity.
 */
public class Caller_EditPhotoActivity extends AppCompatActivity implements ToolAdapter.ToolHost, FilterAdapter.FilterListener, AdjustListener {
    public ImageGLSurfaceView imageView;
    public LinearLayout adjustLayout;
    public LinearLayout dateFormatLayout;
    public LinearLayout timerLayout;

    /**
     * Set by loadImage after EXIF rotation and recycled in onDestroy; stays null if loading fails.
     */
    public Bitmap loadedBitmap;
    /**
     * One adapter per filter category; each one's selected position and intensity are seeded in
     * onCreate from the same extras that build the first filter chain.
     */
    public FilterAdapter presetAdapter;
    public FilterAdapter lightAdapter;
    public FilterAdapter dustAdapter;
    public FilterAdapter maskAdapter;
    public FilterAdapter gradientAdapter;
    public AdjustAdapter adjustAdapter;

    /**
     * Starts as NONE; onBackPressed uses null to mean the next back press should leave the screen.
     */
    public EditTool currentTool;
    public RecyclerView toolRecycler;
    public RecyclerView filterRecycler;
    public RecyclerView adjustRecycler;

    public Caller_DegreeSeekBar degreeSeekBar;
    public SeekBar intensitySeekBar;
    public TextView formatOneView;
    public TextView formatTwoView;
    public TextView formatThreeView;
    public CircleView colorView;
    public TextView dateDisplay;
    public MaterialSpinner dateSpinner;

    /**
     * Used to highlight the chosen date format preview and as the starting colour of the colour
     * picker.
     */
    public int selectedColor = Color.parseColor("#FF7700");
    public Date selectedDate = new Date();
    /**
     * Pattern passed to AppUtils.formatDate for the visible stamp; the three format selectors set
     * it to one of three patterns.
     */
    public String dateFormat = "MM dd yy";
    public ToolAdapter toolAdapter;
    public EditEffect currentEffect;
    /**
     * Keyed by effect type. Put in order 5, 0, 2, 1, 3, 4 in onCreate, and a LinkedHashMap keeps
     * first insertion order when a key is replaced, so the joined filter chain keeps the same
     * order of layers.
     */
    public LinkedHashMap<Integer, String> effectStrings;
    public ProgressHud progressDialog;

    /**
     * The tool adapter is built here, before onCreate, with this activity as both its context and
     * its host.
     */
    public Caller_EditPhotoActivity() {
        this.currentTool = EditTool.NONE;
        this.toolAdapter = new ToolAdapter(this, this);
    }

    /**
     * Copies the first bitmap into a new one of the same size and config, then draws the second
     * one at the bottom right, inset 22 dp from the right and 17 dp from the bottom. For example,
     * at 3 px per dp, a 1080x1920 photo and a 300x80 stamp put the stamp at x = 1080 - 300 - 66 =
     * 714 and y = 1920 - 80 - 51 = 1789.
     */
    public Bitmap overlayWatermark(Bitmap bitmap, Bitmap bitmap2) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        canvas.drawBitmap(bitmap2, bitmap.getWidth() - bitmap2.getWidth() - AppUtils.dpToPxInt(getApplicationContext(), 22), bitmap.getHeight() - bitmap2.getHeight() - AppUtils.dpToPxInt(getApplicationContext(), 17), null);
        return result;
    }

    @Override
    public void onEffectSelected(EditEffect effect) {
        // Substitutes the intensity into the effect's config pattern and replaces only that effect
        // type's slot, leaving the other layers as they were.
        this.effectStrings.put(effect.type, MessageFormat.format(effect.config, effect.intensity));
        this.intensitySeekBar.setProgress(effect.intensity);
        this.intensitySeekBar.setVisibility(View.VISIBLE);
        this.currentEffect = effect;
        // An effect with an empty config, or one in slot 0 (the preset slot, which onCreate fills
        // at a fixed 100), has no strength to set, so the slider is hidden.
        if (effect.config.isEmpty() || this.currentEffect.type == 0) {
            this.intensitySeekBar.setVisibility(View.GONE);
        }
        // Joins every slot in map order, each followed by a space; the empty slot 5 adds only a
        // space. The view then gets the whole chain, not just the changed layer.
        String effectStr = "";
        for (Map.Entry<Integer, String> entry : this.effectStrings.entrySet()) {
            effectStr = new StringBuilder(effectStr).append(entry.getValue()).append(" ").toString();
        }
        this.imageView.setFilterWithConfig(effectStr);
    }

    /**
     * The mode is the date spinner position: 0 hides the stamp, 1 shows selectedDate in the
     * current format, and 2 shows it and opens a date picker.
     */
    public void onDateModeSelected(int mode) {
        if (mode == 0) {
            // INVISIBLE rather than VISIBLE is what makes the save task skip the stamp, since it
            // tests for VISIBLE.
            this.dateDisplay.setVisibility(View.INVISIBLE);
            this.dateFormatLayout.setVisibility(View.GONE);
            this.colorView.setVisibility(View.GONE);
        } else if (mode == 1) {
            this.dateDisplay.setVisibility(View.VISIBLE);
            this.dateFormatLayout.setVisibility(View.VISIBLE);
            this.colorView.setVisibility(View.VISIBLE);
            // Mode 1 shows whatever selectedDate holds, so after a date was picked it shows that
            // date, not today.
            this.dateDisplay.setText(AppUtils.formatDate(this.selectedDate, this.dateFormat));
            this.formatOneView.setText(AppUtils.formatDate(this.selectedDate, "MM dd yy"));
            this.formatTwoView.setText(AppUtils.formatDate(this.selectedDate, "dd MM yy"));
            this.formatThreeView.setText(AppUtils.formatDate(this.selectedDate, "yy MM dd"));
        } else if (mode == 2) {
            this.dateDisplay.setVisibility(View.VISIBLE);
            this.dateFormatLayout.setVisibility(View.VISIBLE);
            this.colorView.setVisibility(View.VISIBLE);
            Calendar c = Calendar.getInstance();
            c.setTime(this.selectedDate);
            // GregorianCalendar months start at 0, so these bounds are 1 January 1900 and 1
            // January 2100.
            GregorianCalendar calendarMin = new GregorianCalendar(1900, 0, 1);
            GregorianCalendar calendarMax = new GregorianCalendar(2100, 0, 1);
            SpinnerDatePickerDialog.OnDateSetListener listener = new SpinnerDatePickerDialog.OnDateSetListener() {
                public void onDateSet(int year, int monthOfYear, int dayOfMonth) {
                    setSelectedDate(year, monthOfYear, dayOfMonth);
                }
            };
            int year = c.get(Calendar.YEAR);
            int monthOfYear = c.get(Calendar.MONTH);
            int dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
            // The picker opens on the stored date, with its fields taken from a Calendar set to
            // selectedDate.
            GregorianCalendar calendarSelected = new GregorianCalendar(year, monthOfYear, dayOfMonth);
            // Checks that the picker's range is not empty; with the fixed bounds above it does not
            // throw.
            if (calendarMax.getTime().getTime() <= calendarMin.getTime().getTime()) {
                throw new IllegalArgumentException("Max date is not after Min date");
            }
            // A chosen date comes back through the listener into setSelectedDate.
            new SpinnerDatePickerDialog(this, 0, R.style.NumberPickerStyle, listener, calendarSelected, calendarMin, calendarMax, true, false).show();
        }
    }

    /**
     * Gives the selected position minus two, floored at zero: position 5 gives 3, and positions 0
     * to 2 give 0.
     */
    public final int selectedOffset(FilterAdapter adapter) {
        int sel = adapter.selectedPosition;
        return sel <= 2 ? 0 : sel - 2;
    }

    /**
     * The month is 0-based, as the date picker delivers it. The Calendar starts at the current
     * time, so only year, month and day change. All three format previews and the main stamp are
     * then redrawn.
     */
    public void setSelectedDate(int y, int m, int d) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, y);
        c.set(Calendar.MONTH, m);
        c.set(Calendar.DAY_OF_MONTH, d);
        this.selectedDate = c.getTime();
        this.formatOneView.setText(AppUtils.formatDate(this.selectedDate, "MM dd yy"));
        this.formatTwoView.setText(AppUtils.formatDate(this.selectedDate, "dd MM yy"));
        this.formatThreeView.setText(AppUtils.formatDate(this.selectedDate, "yy MM dd"));
        this.dateDisplay.setText(AppUtils.formatDate(this.selectedDate, this.dateFormat));
    }

    @Override
    public void onBackPressed() {
        // A null tool means back was already pressed with no panel open; the switch below would
        // throw on null, so this case is handled first.
        if (this.currentTool == null) {
            super.onBackPressed();
            return;
        }
        // Each panel tool slides its own panel off screen and returns to NONE without leaving;
        // only NONE leads to the exit path.
        switch (this.currentTool) {
            case FILTER:
                slideDown(this.filterRecycler);
                this.currentTool = EditTool.NONE;
                return;
            case DUST:
                slideDown(this.filterRecycler);
                this.currentTool = EditTool.NONE;
                return;
            case LIGHT:
                slideDown(this.filterRecycler);
                this.currentTool = EditTool.NONE;
                return;
            case MASK:
                slideDown(this.filterRecycler);
                this.currentTool = EditTool.NONE;
                return;
            case GRADIENT:
                slideDown(this.filterRecycler);
                this.currentTool = EditTool.NONE;
                return;
            case TIME:
                slideDown(this.timerLayout);
                this.currentTool = EditTool.NONE;
                return;
            case ADJUST:
                slideDown(this.adjustLayout);
                this.currentTool = EditTool.NONE;
                return;
            case NONE:
                // Cleared so that the next back press leaves the screen
                this.currentTool = null;
                Toast.makeText(getApplicationContext(), "Press one more time to exit", Toast.LENGTH_SHORT).show();
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.caller_edit_layout);

        AdManager.getInstance().showBanner(this, findViewById(R.id.al_banner));
        Intent intent = getIntent();
        // Extras "0" to "4" hold the chosen index for each category, and "<n>_intensive" its
        // strength, with defaults of 100, 80, 25 and 40; the preset has no strength extra and is
        // applied at 100.
        int presetIndex = intent.getIntExtra("0", 0);
        int dustIndex = intent.getIntExtra("2", 0);
        int dustIntensity = intent.getIntExtra("2_intensive", 100);
        int lightIndex = intent.getIntExtra("1", 0);
        int lightIntensity = intent.getIntExtra("1_intensive", 80);
        int maskIndex = intent.getIntExtra("4", 0);
        int maskIntensity = intent.getIntExtra("4_intensive", 25);
        int gradientIndex = intent.getIntExtra("3", 0);
        int gradientIntensity = intent.getIntExtra("3_intensive", 40);
        // Final because the surface-created callback below uses it to load the image later.
        final String imagePath = intent.getStringExtra("path");
        Log.e("Photo_Dev", "onCreate: " + imagePath);
        dateFormatLayout = findViewById(R.id.dateFormat);

        findViewById(R.id.back).setOnClickListener(v -> finish());
        // Saving is not started here; the interstitial's callback leads to resumeAfterAd, which
        // starts the save task.
        findViewById(R.id.save).setOnClickListener(
                v -> AdManager.getInstance().showInterstitial(Caller_EditPhotoActivity.this, new EditDelayedCallback(Caller_EditPhotoActivity.this)));
        // Key 5 starts empty so that it holds its place at the head of the chain before any effect
        // fills it.
        this.effectStrings = new LinkedHashMap<>();
        this.effectStrings.put(5, "");
        this.effectStrings.put(0, MessageFormat.format(AppUtils.getFilterPresets().get(presetIndex).config, 100));
        this.effectStrings.put(2, MessageFormat.format(AppUtils.getDustFilters().get(dustIndex).config, dustIntensity));
        this.effectStrings.put(1, MessageFormat.format(AppUtils.getLightFilters().get(lightIndex).config, lightIntensity));
        this.effectStrings.put(3, MessageFormat.format(AppUtils.getGradientFilters().get(gradientIndex).config, gradientIntensity));
        this.effectStrings.put(4, MessageFormat.format(AppUtils.getMaskFilters().get(maskIndex).config, maskIntensity));
        this.intensitySeekBar = findViewById(R.id.seek_intensive);
        this.intensitySeekBar.setVisibility(View.GONE);
        this.formatOneView = findViewById(R.id.format_one);
        this.formatOneView.setOnClickListener(this::selectFormatOne);
        this.formatTwoView = findViewById(R.id.format_two);
        this.formatTwoView.setOnClickListener(this::selectFormatTwo);
        this.formatThreeView = findViewById(R.id.format_three);
        this.formatThreeView.setOnClickListener(this::selectFormatThree);
        this.selectedDate = Calendar.getInstance().getTime();
        this.formatOneView.setText(AppUtils.formatDate(this.selectedDate, "MM dd yy"));
        this.formatTwoView.setText(AppUtils.formatDate(this.selectedDate, "dd MM yy"));
        this.formatThreeView.setText(AppUtils.formatDate(this.selectedDate, "yy MM dd"));
        this.dateSpinner = findViewById(R.id.dateDialog);
        // The item order must match the modes 0, 1 and 2 handled in onDateModeSelected.
        this.dateSpinner.setItems(new String[]{"No Date",
                new StringBuilder("Current (").append(new SimpleDateFormat("MM/dd/yy").format(new Date())).append(")").toString(),
                "Pick a date"});
        this.dateSpinner.setSelectedIndex(1);
        this.dateSpinner.setOnItemSelectedListener((view, position, id, item) -> {
            Caller_EditPhotoActivity.this.onDateModeSelected(position);
        });
        this.colorView = findViewById(R.id.color);
        this.colorView.setOnClickListener(this::showColorPicker);
        this.toolRecycler = findViewById(R.id.rvConstraintTools);
        this.toolRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.toolRecycler.setAdapter(this.toolAdapter);
        this.dateDisplay = findViewById(R.id.time);
        // A black shadow offset 4 px right and down with radius 3; it is part of the view, so it
        // also shows in the stamp copied from its drawing cache when saving.
        this.dateDisplay.setShadowLayer(3.0f, 4.0f, 4.0f, Color.BLACK);
        this.dateDisplay.setText(AppUtils.formatDate(this.selectedDate, this.dateFormat));
        this.adjustLayout = findViewById(R.id.adjust);
        this.degreeSeekBar = findViewById(R.id.adjustLevel);
        this.adjustRecycler = findViewById(R.id.rvAdjustView);
        this.adjustRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.adjustRecycler.setHasFixedSize(true);
        this.adjustAdapter = new AdjustAdapter(this, this);
        this.adjustRecycler.setAdapter(this.adjustAdapter);
        this.timerLayout = findViewById(R.id.timer);
        // Each adapter gets the same index and intensity used for its slot in the chain, so the
        // lists open on the effects already applied.
        this.dustAdapter = new FilterAdapter(this, this, AppUtils.getDustFilters());
        this.dustAdapter.selectedPosition = dustIndex;
        this.dustAdapter.filters.get(dustIndex).intensity = dustIntensity;
        this.presetAdapter = new FilterAdapter(this, this, AppUtils.getFilterPresets());
        this.presetAdapter.selectedPosition = presetIndex;
        this.lightAdapter = new FilterAdapter(this, this, AppUtils.getLightFilters());
        this.lightAdapter.selectedPosition = lightIndex;
        this.lightAdapter.filters.get(lightIndex).intensity = lightIntensity;
        this.maskAdapter = new FilterAdapter(this, this, AppUtils.getMaskFilters());
        this.maskAdapter.selectedPosition = maskIndex;
        this.maskAdapter.filters.get(maskIndex).intensity = maskIntensity;
        this.gradientAdapter = new FilterAdapter(this, this, AppUtils.getGradientFilters());
        this.gradientAdapter.selectedPosition = gradientIndex;
        this.gradientAdapter.filters.get(gradientIndex).intensity = gradientIntensity;
        this.filterRecycler = findViewById(R.id.rvFilterView);
        this.imageView = findViewById(R.id.mainImageView);
        this.imageView.setDisplayMode(ImageGLSurfaceView.DisplayMode.DISPLAY_ASPECT_FIT);
        // Loading waits for the GL surface, so the bitmap and filter chain go to the view only
        // once it can render them.
        this.imageView.setSurfaceCreatedCallback(() -> loadImage(imagePath));
        // Only the release of the thumb applies the new strength, so the chain is rebuilt once per
        // drag, not on every progress step.
        this.intensitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (Caller_EditPhotoActivity.this.currentEffect != null) {
                    Caller_EditPhotoActivity.this.currentEffect.intensity = Caller_EditPhotoActivity.this.intensitySeekBar.getProgress();
                    Caller_EditPhotoActivity.this.onEffectSelected(Caller_EditPhotoActivity.this.currentEffect);
                    return;
                }
                // With no effect picked yet there is nothing to apply the strength to, so the
                // slider hides itself.
                Caller_EditPhotoActivity.this.intensitySeekBar.setVisibility(View.GONE);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }
        });
        this.imageView.setDisplayMode(ImageGLSurfaceView.DisplayMode.DISPLAY_ASPECT_FIT);
        // Sets a range of -50 to 50. A value outside it is recentred to (-50 + 50) / 2 = 0, and
        // the scroll offset is recomputed from the degree: 10 degrees with a spacing of 20 and a
        // step of 2 gives 100.
        Caller_DegreeSeekBar seekBar = this.degreeSeekBar;
        seekBar.minDegree = -50;
        seekBar.maxDegree = 50;
        int degree = seekBar.currentDegree;
        // Recenter when the current value falls outside the new range
        if (degree > 50 || degree < -50) {
            seekBar.currentDegree = (seekBar.minDegree + seekBar.maxDegree) / 2;
        }
        seekBar.scrollOffset = (int) (seekBar.currentDegree * seekBar.pointSpacing / seekBar.degreeStep);
        seekBar.invalidate();
        this.degreeSeekBar.setScrollingListener(new Caller_DegreeSeekBar.ScrollingListener() {
        });
        // Shows a ring with progress out of 100 and dims the screen fully behind the saving label.
        this.progressDialog = new ProgressHud(this);
        this.progressDialog.setStyle(ProgressHud.Style.ANNULAR_DETERMINATE);
        this.progressDialog.dimAmount = 1.0f;
        this.progressDialog.setLabel("Saving...");
        this.progressDialog.maxProgress = 100;
        // The panels start transparent. After the first layout pass they are slid down by their
        // own height, which is only known after layout, hence the post. One second later they are
        // made opaque again, so they do not flash on screen before moving away.
        this.adjustLayout.setAlpha(0.0f);
        this.filterRecycler.setAlpha(0.0f);
        this.timerLayout.setAlpha(0.0f);
        findViewById(R.id.activitylayout).post(this::slideDownPanels);
        new Handler().postDelayed(this::showPanels, 1000);
    }

    public static void onPickedColor(int i) {
    }

    /**
     * Frees the pixels of the rotated photo that loadImage kept.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.loadedBitmap != null) {
            this.loadedBitmap.recycle();
        }
    }

    /**
     * The GL view is released and paused with the activity, and resumed in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        this.imageView.release();
        this.imageView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.imageView.onResume();
        AdManager.getInstance().initAds(this);
    }

    /**
     * The chosen format is shown in selectedColor and the other two in black, and the main stamp
     * is redrawn with it. The two methods that follow do the same for the other two formats.
     */
    public void selectFormatOne(View v) {
        this.formatOneView.setTextColor(this.selectedColor);
        this.formatTwoView.setTextColor(Color.BLACK);
        this.formatThreeView.setTextColor(Color.BLACK);
        this.dateFormat = "MM dd yy";
        this.dateDisplay.setText(AppUtils.formatDate(this.selectedDate, "MM dd yy"));
    }

    public void selectFormatTwo(View v) {
        this.formatTwoView.setTextColor(this.selectedColor);
        this.formatThreeView.setTextColor(Color.BLACK);
        this.formatOneView.setTextColor(Color.BLACK);
        this.dateFormat = "dd MM yy";
        this.dateDisplay.setText(AppUtils.formatDate(this.selectedDate, "dd MM yy"));
    }

    public void selectFormatThree(View v) {
        this.formatThreeView.setTextColor(this.selectedColor);
        this.formatTwoView.setTextColor(Color.BLACK);
        this.formatOneView.setTextColor(Color.BLACK);
        this.dateFormat = "yy MM dd";
        this.dateDisplay.setText(AppUtils.formatDate(this.selectedDate, "yy MM dd"));
    }

    /**
     * Animates from 0 to the view's own height, so it starts from 0 on each call, wherever the
     * view was.
     */
    public void slideDown(View view) {
        ObjectAnimator.ofFloat(view, "translationY", 0.0f, view.getHeight()).start();
    }

    /**
     * Animates from the view's own height back to 0, the reverse of slideDown.
     */
    public void slideUp(View view) {
        ObjectAnimator.ofFloat(view, "translationY", view.getHeight(), 0.0f).start();
    }

    /**
     * Builds the picker dialog by hand from the builder's fields: title, start colour from
     * selectedColor, a flower wheel at density 12, an OK button that passes the result to
     * EditPhotoListener, and Cancel to dismiss. The builder's flags then decide which extra
     * controls are added below the wheel.
     */
    public void showColorPicker(View view) {
        ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(this);
        builder.dialogBuilder.params.mTitle = "Choose color";
        builder.initialColors[0] = this.selectedColor;
        ColorWheelRenderer renderer = CommonUtils.rendererFor(ColorPickerView.WheelType.FLOWER);
        builder.colorPickerView.setRenderer(renderer);
        builder.colorPickerView.setDensity(12);
        builder.colorPickerView.colorChangedListeners.add(Caller_EditPhotoActivity::onPickedColor);
        AlertController.AlertParams alertParams = builder.dialogBuilder.params;
        alertParams.mPositiveButtonText = "OK";
        alertParams.mPositiveButtonListener = new ColorPickerClickListener(builder, new EditPhotoListener(this));
        alertParams.mNegativeButtonText = "Cancel";
        alertParams.mNegativeButtonListener = (dialog, i) -> dialog.dismiss();
        Context context = alertParams.mContext;
        ColorPickerView pickerView = builder.colorPickerView;
        Integer[] colors = builder.initialColors;
        // getStartOffset gives the index of the start slot among the initial colours, which the
        // picker view keeps as its current selection.
        int selection = builder.getStartOffset(colors);
        pickerView.initialColors = colors;
        pickerView.colorSelection = selection;
        // An empty start slot falls back to opaque white (-1).
        pickerView.setSelectedColor(builder.getStartColor(colors), true);
        builder.colorPickerView.setShowBorder(builder.isBorderEnabled);
        // Each slider is added to the container at full width and the default slider height,
        // linked to the wheel, and started at the same colour as the wheel.
        if (builder.isLightnessSliderEnabled) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    ColorPickerDialogBuilder.getDimensionAsPx(context, PickerDimens.default_slider_height));
            builder.lightnessSlider = new LightnessSlider(context);
            builder.lightnessSlider.setLayoutParams(params);
            builder.pickerContainer.addView(builder.lightnessSlider);
            builder.colorPickerView.setLightnessSlider(builder.lightnessSlider);
            builder.lightnessSlider.setColor(builder.getStartColor(builder.initialColors));
            builder.lightnessSlider.setShowBorder(builder.isBorderEnabled);
        }
        if (builder.isAlphaSliderEnabled) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    ColorPickerDialogBuilder.getDimensionAsPx(context, PickerDimens.default_slider_height));
            builder.alphaSlider = new AlphaSlider(context);
            builder.alphaSlider.setLayoutParams(params);
            builder.pickerContainer.addView(builder.alphaSlider);
            builder.colorPickerView.setAlphaSlider(builder.alphaSlider);
            builder.alphaSlider.setColor(builder.getStartColor(builder.initialColors));
            builder.alphaSlider.setShowBorder(builder.isBorderEnabled);
        }
        // The hex field forces capitals and is created hidden; the length filter set after it
        // replaces the first filter list and adds the length limit.
        if (builder.isColorEditEnabled) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            builder.colorEdit = (EditText) View.inflate(context, PickerLayouts.color_edit, null);
            builder.colorEdit.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
            builder.colorEdit.setSingleLine();
            builder.colorEdit.setVisibility(View.GONE);
            // "#RRGGBB" or "#AARRGGBB"
            int maxLength = builder.isAlphaSliderEnabled ? 9 : 7;
            builder.colorEdit.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(maxLength)});
            builder.pickerContainer.addView(builder.colorEdit, params);
            builder.colorEdit.setText(CommonUtils.colorToHex(builder.getStartColor(builder.initialColors), builder.isAlphaSliderEnabled));
            builder.colorPickerView.setColorEdit(builder.colorEdit);
        }
        if (builder.isPreviewEnabled) {
            builder.colorPreview = (LinearLayout) View.inflate(context, PickerLayouts.color_preview, null);
            builder.colorPreview.setVisibility(View.GONE);
            builder.pickerContainer.addView(builder.colorPreview);
            // Adds one swatch per initial colour, stopping at the first null slot, the end of the
            // array, or pickerCount, whichever comes first. With only slot 0 set to the orange
            // start colour, one swatch is added.
            if (builder.initialColors.length != 0) {
                int index = 0;
                while (true) {
                    Integer[] initialColors = builder.initialColors;
                    if (index >= initialColors.length || index >= builder.pickerCount || initialColors[index] == null) {
                        break;
                    }
                    LinearLayout colorLayout = (LinearLayout) View.inflate(context, PickerLayouts.color_selector, null);
                    ((ImageView) colorLayout.findViewById(PickerIds.image_preview))
                            .setImageDrawable(new ColorDrawable(builder.initialColors[index]));
                    builder.colorPreview.addView(colorLayout);
                    index++;
                }
            } else {
                ((ImageView) View.inflate(context, PickerLayouts.color_selector, null)).setImageDrawable(new ColorDrawable(Color.WHITE));
            }
            builder.colorPreview.setVisibility(View.VISIBLE);
            ColorPickerView previewPicker = builder.colorPickerView;
            LinearLayout previewLayout = builder.colorPreview;
            // A missing start offset is treated as 0, so the first swatch is highlighted.
            Integer previewSelection = builder.getStartOffset(builder.initialColors);
            if (previewLayout != null) {
                previewPicker.colorPreview = previewLayout;
                if (previewSelection == null) {
                    previewSelection = 0;
                }
                int childCount = previewLayout.getChildCount();
                // Only a visible preview with swatches is wired. The selected swatch gets a white
                // background, and each preview image is tagged with its index so that
                // PreviewClickListener can tell which one was tapped.
                if (childCount != 0 && previewLayout.getVisibility() == View.VISIBLE) {
                    for (int i = 0; i < childCount; i++) {
                        View childAt = previewLayout.getChildAt(i);
                        if (childAt instanceof LinearLayout) {
                            LinearLayout childLayout = (LinearLayout) childAt;
                            if (i == previewSelection) {
                                childLayout.setBackgroundColor(Color.WHITE);
                            }
                            ImageView preview = childLayout.findViewById(PickerIds.image_preview);
                            preview.setClickable(true);
                            preview.setTag(i);
                            preview.setOnClickListener(new PreviewClickListener(previewPicker));
                        }
                    }
                }
            }
        }
        builder.dialogBuilder.create().show();
    }

    /**
     * Decodes the file through the content resolver, rotates it upright, shows it, then applies
     * the whole current chain in map order. Any failure shows a toast and leaves loadedBitmap as
     * it was.
     */
    public void loadImage(String path) {
        try {
            Uri fileUri = Uri.fromFile(new File(path));
            Bitmap source = MediaStore.Images.Media.getBitmap(getContentResolver(), fileUri);
            // The bitmap is turned upright using the EXIF orientation. A missing tag defaults to
            // the normal orientation.
            try (InputStream exifStream = getContentResolver().openInputStream(fileUri)) {
                this.loadedBitmap = AppUtils.rotateBitmapByExif(source, new ExifInterface(exifStream).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL));
            }
            this.imageView.setImageBitmap(this.loadedBitmap);
            String effectStr = "";
            for (String effect : this.effectStrings.values()) {
                effectStr = new StringBuilder(effectStr).append(effect).append(" ").toString();
            }
            this.imageView.setFilterWithConfig(effectStr);
            // If no rotation was needed the same object may come back, and recycling it would
            // destroy the bitmap now on screen, so only a separate source is freed.
            if (this.loadedBitmap != source) {
                source.recycle();
            }
        } catch (Exception e) {
            Toast.makeText(this, "Could not load the photo", Toast.LENGTH_SHORT).show();
        }
    }

    public void slideDownPanels() {
        slideDown(this.adjustLayout);
        slideDown(this.filterRecycler);
        slideDown(this.timerLayout);
    }

    public void showPanels() {
        this.adjustLayout.setAlpha(1.0f);
        this.filterRecycler.setAlpha(1.0f);
        this.timerLayout.setAlpha(1.0f);
    }

    // EditDelayedCallback calls this once the interstitial has closed.
    public void resumeAfterAd() {
        startSave();
    }

    /**
     * Runs the save in an AsyncTask, so the progress display is shown on the UI thread first and
     * the result is handled there after.
     */
    public void startSave() {
        new SaveImageTask().execute();
    }

    /**
     * Returns the saved file's path, or an empty string on any failure, which onPostExecute treats
     * as an error.
     */
    public class SaveImageTask extends AsyncTask<Void, Void, String> {
        /**
         * Cleared when width is not greater than height, so a square image counts as portrait.
         */
        public boolean isLandscape = true;

        public SaveImageTask() {
        }

        @Override
        public void onPreExecute() {
            Caller_EditPhotoActivity.this.progressDialog.show();
        }

        @Override
        public String doInBackground(Void... params) {
            String path = "";
            try {
                // A one-element array serves as a holder that the result callback can fill from
                // the GL side while this thread waits.
                final Bitmap[] resultBitmap = new Bitmap[1];
                Caller_EditPhotoActivity.this.imageView.getResultBitmap(new BitmapResultCallback(this, resultBitmap));
                // The static folder path is set before ImageSaver.save runs, as both branches
                // below use it.
                SaveConfig.folderPath = "DCIM/Selfie Camera";
                // Wait until the GL surface delivers the rendered bitmap
                while (resultBitmap[0] == null) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // Only a VISIBLE stamp is drawn; "No Date" sets it INVISIBLE, so the rendered
                // bitmap is saved as it is.
                if (Caller_EditPhotoActivity.this.dateDisplay.getVisibility() != View.VISIBLE) {
                    path = ImageSaver.save(resultBitmap[0]);
                    return path;
                } else {
                    int height = resultBitmap[0].getHeight();
                    int width = resultBitmap[0].getWidth();
                    if (width <= height) {
                        this.isLandscape = false;
                    }
                    // Limit the shorter side to 1920 pixels
                    if (1920 < Math.min(height, width)) {
                        float ratio = 1920.0f / (!this.isLandscape ? (float) width : height);
                        resultBitmap[0] = AppUtils.scaleBitmap(resultBitmap[0], (int) (width * ratio), (int) (height * ratio));
                    }
                    // The stamp keeps the same share of the image width that it has on screen, and
                    // its height keeps the text view's proportions. A 300x80 view on a 1080-wide
                    // image view gives about 0.278; on a 1920-wide result that is 533 px wide and
                    // 80 * 533 / 300 = 142 px high in integer math.
                    float offset = ((float) Caller_EditPhotoActivity.this.dateDisplay.getWidth()) / Caller_EditPhotoActivity.this.imageView.getWidth();
                    Caller_EditPhotoActivity.this.dateDisplay.buildDrawingCache();
                    Bitmap date = Caller_EditPhotoActivity.this.dateDisplay.getDrawingCache();
                    int dateWidth = (int) (resultBitmap[0].getWidth() * offset);
                    path = ImageSaver.save(Caller_EditPhotoActivity.this.overlayWatermark(resultBitmap[0],
                            AppUtils.scaleBitmap(date, dateWidth,
                                    Caller_EditPhotoActivity.this.dateDisplay.getHeight() * dateWidth / Caller_EditPhotoActivity.this.dateDisplay.getWidth())));
                    return path;
                }
            } catch (Exception e) {
                e.printStackTrace();
                path = "";
                return path;
            }
        }

        @Override
        public void onPostExecute(String path) {
            // A failure to dismiss the progress display is logged and does not stop the result
            // handling below.
            try {
                Caller_EditPhotoActivity.this.progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (path.isEmpty()) {
                Toast.makeText(Caller_EditPhotoActivity.this, "Could not save the photo", Toast.LENGTH_SHORT).show();
                return;
            }
            // The new file is handed to the media scanner so that it can appear in the device
            // gallery, and the share screen opens with the same "path" extra key this activity
            // reads.
            MediaScannerConnection.scanFile(Caller_EditPhotoActivity.this.getApplicationContext(), new String[]{path}, null, new MediaScanCallback(this));
            Intent intent = new Intent(Caller_EditPhotoActivity.this, Caller_SaveAndShareActivity.class);
            intent.putExtra("path", path);
            Caller_EditPhotoActivity.this.startActivity(intent);
        }
    }
}
