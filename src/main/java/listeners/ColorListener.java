/*
 * Declares the callback that gets the picker's final colour as an ARGB int.
 */
package listeners;

/**
 * Hears the colour the picker settles on.
 */
public interface ColorListener {
    void onColorSelected(int color);
}
