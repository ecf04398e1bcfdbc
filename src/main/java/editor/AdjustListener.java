/*
 * Declares the callback AdjustAdapter uses to pass the tapped adjust effect to the editor.
 */
package editor;

import model.EditEffect;

public interface AdjustListener {
    public void onEffectSelected(EditEffect effect);
}
