// Stand-in for the photo picker library's tap listener: onPhotoClick hands the tapped photo on.
package photopicker;

public interface OnPhotoClickListener {
    boolean onPhotoClick(Photo photo);
}
