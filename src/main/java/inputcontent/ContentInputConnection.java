/*
 * Wraps an InputConnection so that rich content committed by a keyboard goes first to an
 * OnCommitContentListener. The platform InputContentInfo is boxed into an InputContentInfoCompat,
 * and only content the listener declines is passed on to the wrapped connection.
 */
package inputcontent;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public class ContentInputConnection extends InputConnectionWrapper {
  public final OnCommitContentListener callback;

  public ContentInputConnection(InputConnection target, boolean mutable,
                                OnCommitContentListener callback) {
    super(target, mutable);
    this.callback = callback;
  }

  @Override
  public boolean commitContent(InputContentInfo inputContentInfo, int flags,
                               Bundle opts) {
    InputContentInfoCompat inputContentInfoCompat = null;
    // On releases before N_MR1, or when the info is null, the listener receives null instead of a
    // wrapper.
    if (inputContentInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
      inputContentInfoCompat = new InputContentInfoCompat(
          new InputContentInfoCompat.Api25Impl(inputContentInfo));
    }
    // callback is called with no null check, so it must be set in the constructor.
    if (callback.onCommitContent(inputContentInfoCompat, flags, opts)) {
      return true;
    }
    return super.commitContent(inputContentInfo, flags, opts);
  }
}
