// Stand-in for the photo picker library's tap listener: a hands the tapped photo on.
package fc;

public interface a {
    boolean a(ec.a photo);
}
