/*
 * Static, mutable save-location setting that ImageSaver reads on each save.
 */
package storage;

public class SaveConfig {
    /** Folder under external storage that ImageSaver writes to. */
    public static String folderPath = "DCIM/Selfie Camera";
}
