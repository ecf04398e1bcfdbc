/*
 * Provides pixel conversion, date formatting, bitmap rotation and scaling, and the five effect
 * lists that the camera and editor pick from. Each list is built by effects, which gives every
 * config the list's type and default intensity and numbers the thumbnails by position, so index 0
 * is always the empty "none" config.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import model.EditEffect;

/**
 * Helpers of the camera and the editor, and their effect lists. Each list call returns new
 * entries, because the screens change the intensities; both screens pick from them by index.
 */
public class AppUtils {

    public static int dpToPxInt(Context context, int dp) {
        // Multiplies by the display density and rounds: 10 dp at density 2.75 gives 27.5, rounded
        // to 28 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static String formatDate(Date date, String pattern) {
        // Uses the device's default locale, so month and day names follow the user's language.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    // Type 0, always applied at 100; the first entry of every list is "none".
    public static List<EditEffect> getFilterPresets() {
        return effects(0, 100, "preset", "", "@adjust saturation 0", "@blend sl preset_2.png {0}", "@blend sl preset_3.png {0}");
    }

    public static List<EditEffect> getLightFilters() {
        return effects(1, 80, "light", "", "@blend add light_1.png {0}", "@blend add light_2.png {0}", "@blend add light_3.png {0}");
    }

    public static List<EditEffect> getDustFilters() {
        return effects(2, 100, "dust", "", "@blend sr dust_1.png {0}", "@blend sr dust_2.png {0}", "@blend sr dust_3.png {0}");
    }

    public static List<EditEffect> getGradientFilters() {
        return effects(3, 40, "gradient", "", "@blend ol gradient_1.png {0}", "@blend ol gradient_2.png {0}", "@blend ol gradient_3.png {0}");
    }

    public static List<EditEffect> getMaskFilters() {
        return effects(4, 25, "mask", "", "@blend mp mask_1.png {0}", "@blend mp mask_2.png {0}", "@blend mp mask_3.png {0}");
    }

    // One entry per config; the thumbnails are assets named after the list and the position.
    private static List<EditEffect> effects(int type, int intensity, String name, String... configs) {
        List<EditEffect> list = new ArrayList<>();
        for (int i = 0; i < configs.length; i++) {
            // Thumbnails are numbered from 0: for "light", the entry at index 2 uses
            // thumbs/light_2.png in the assets, and the "none" entry uses light_0.
            list.add(new EditEffect(type, configs[i], intensity, "file:///android_asset/thumbs/" + name + "_" + i + ".png"));
        }
        return list;
    }

    // Turns the bitmap upright for its EXIF orientation; an upright one is returned as it is.
    public static Bitmap rotateBitmapByExif(Bitmap bitmap, int orientation) {
        // Only the three rotation values map to an angle; mirrored and undefined orientations fall
        // through to 0 and come back unchanged.
        int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Makes a new bitmap sized to the rotated bounds, so a 4000x3000 photo turned 90 degrees
        // becomes 3000x4000; the filter flag smooths the resampling.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        // Stretches to exactly width by height, so the caller must keep the aspect ratio itself.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
