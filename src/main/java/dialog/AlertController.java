/*
 * Carries the parts of an alert, its title, message, cancel flag, two buttons and content view,
 * from the screens that fill them to AlertDialogHelper.Builder.create, which turns them into a
 * dialog.
 */
package dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Holds what a dialog is built from. appcompat keeps its own AlertController to its package, so
 * the screens fill these params and AlertDialogHelper.Builder hands them to the AppCompat dialog.
 */
public class AlertController {

    public static class AlertParams {
        public final Context mContext;
        public CharSequence mTitle;
        public CharSequence mMessage;
        /**
         * Dialogs can be cancelled unless a screen turns this off.
         */
        public boolean mCancelable = true;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public View mView;
        /**
         * 0 means no layout; a non-null mView takes precedence over it.
         */
        public int mViewLayoutResId;
        public boolean mViewSpacingSpecified = false;

        public AlertParams(Context context) {
            this.mContext = context;
        }
    }
}
