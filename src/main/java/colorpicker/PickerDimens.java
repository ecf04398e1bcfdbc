/*
 * Maps the colour picker's slider height, slider margin and top margin to their dimen resource
 * ids.
 */
package colorpicker;

import seltezo.beauty.filter.beautycam.youbeautymakeup.R;

/**
 * The colour picker's dimen resources.
 */
public final class PickerDimens {
    public static final int default_slider_height = R.dimen.default_slider_height;
    public static final int default_slider_margin = R.dimen.default_slider_margin;
    public static final int default_margin_top = R.dimen.default_margin_top;
}
