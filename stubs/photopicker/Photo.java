// Stand-in for the photo picker library's photo entry: path is the file path.
package photopicker;

public class Photo {
    public final String path;

    public Photo(String path) {
        this.path = path;
    }
}
