/*
 * Lets screens fill AlertController.AlertParams through Builder.params and then call create, which
 * copies only the set fields into an AppCompat AlertDialog.Builder.
 */
package dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Builds an AppCompat AlertDialog from the params the screens set.
 */
public class AlertDialogHelper {

    public static class Builder {
        public final AlertController.AlertParams params;
        public final int theme;

        public Builder(Context context) {
            // Theme 0 lets the AppCompat builder take the alert dialog theme from the context.
            this(context, 0);
        }

        public Builder(Context context, int theme) {
            this.params = new AlertController.AlertParams(context);
            this.theme = theme;
        }

        public AlertDialog create() {
            AlertDialog.Builder builder = new AlertDialog.Builder(params.mContext, theme);
            builder.setTitle(params.mTitle);
            builder.setMessage(params.mMessage);
            builder.setCancelable(params.mCancelable);
            // A button is added only when its text is set; a listener without text is dropped.
            if (params.mPositiveButtonText != null) {
                builder.setPositiveButton(params.mPositiveButtonText, params.mPositiveButtonListener);
            }
            if (params.mNegativeButtonText != null) {
                builder.setNegativeButton(params.mNegativeButtonText, params.mNegativeButtonListener);
            }
            // A ready view wins over a layout id, and with neither the dialog shows only its
            // title, message and buttons.
            if (params.mView != null) {
                builder.setView(params.mView);
            } else if (params.mViewLayoutResId != 0) {
                builder.setView(params.mViewLayoutResId);
            }
            // Each call builds a new dialog, so one Builder can produce several dialogs from the
            // same params.
            return builder.create();
        }
    }
}
