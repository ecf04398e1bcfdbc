package app.colorpicker;

/**
 * A part of the colour picker that PorterDuffPaint builds paints for.
 */
public interface ColorPickerOwner {
}
