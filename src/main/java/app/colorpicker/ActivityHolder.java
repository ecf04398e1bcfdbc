package app.colorpicker;

/**
 * Carries the screen a colour picker's OK reports to; ColorPickerClickListener casts it to the
 * screen's own holder.
 */
public interface ActivityHolder {
}
