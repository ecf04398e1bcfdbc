/*
 * Declares the callback for content an input method commits to an editor view.
 */
package inputcontent;

import android.os.Bundle;

/**
 * Takes the content an input method commits; returns true when it has handled it.
 */
public interface OnCommitContentListener {
    boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts);
}
