/*
 * Collects the layout resource ids of the picker's colour edit, preview swatch and selector.
 */
package colorpicker;

import seltezo.beauty.filter.beautycam.youbeautymakeup.R;

/**
 * The colour picker's layout resources.
 */
public final class PickerLayouts {
    public static final int color_edit = R.layout.color_edit;
    public static final int color_preview = R.layout.color_preview;
    public static final int color_selector = R.layout.color_selector;
}
