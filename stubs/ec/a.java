// Stand-in for the photo picker library's photo entry: b is the file path.
package ec;

public class a {
    public final String b;

    public a(String path) {
        this.b = path;
    }
}
