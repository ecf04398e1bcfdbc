/*
 * Declares the callback ColorSlider calls on every touch with its clamped value.
 */
package listeners;

/**
 * Hears a slider's value, from 0 at its left end to 1 at its right end.
 */
public interface SliderListener {
    void onValueChanged(float value);
}
