/*
 * Gives picker code the id of the swatch image inside a preview row.
 */
package colorpicker;

import seltezo.beauty.filter.beautycam.youbeautymakeup.R;

/**
 * The colour picker's id resources.
 */
public final class PickerIds {
    public static final int image_preview = R.id.image_preview;
}
