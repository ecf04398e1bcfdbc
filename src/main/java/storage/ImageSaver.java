/*
 * Saves bitmaps as JPEG files under external storage, in the folder SaveConfig names.
 */
package storage;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageSaver {

    // Writes the bitmap as a JPEG with a new name under external storage / SaveConfig.folderPath
    // and returns the file's absolute path.
    public static String save(Bitmap bitmap) throws IOException {
        File folder = new File(Environment.getExternalStorageDirectory(), SaveConfig.folderPath);
        // The result is ignored. If the folder cannot be made, createTempFile fails with an
        // IOException.
        folder.mkdirs();
        // createTempFile picks a name not yet in use, so saves never overwrite each other.
        File file = File.createTempFile("IMG_", ".jpg", folder);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file.getAbsolutePath();
    }
}
