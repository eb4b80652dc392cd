/* Replacement for the material-dialogs library (not served here), on Android's AlertDialog: a button runs onAny, then its own callback, and closes the dialog. */
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;

public class MaterialDialog extends AlertDialog {

    public interface SingleButtonCallback {
        void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which);
    }

    MaterialDialog(Context context) {
        super(context);
    }

    public static class Builder implements DialogInterface.OnClickListener {

        private final MaterialDialog dialog;
        /** By ordinal; AlertDialog's buttons -1, -2, -3 are ordinals 0, 1, 2. */
        private final SingleButtonCallback[] callbacks = new SingleButtonCallback[3];
        private SingleButtonCallback any;

        public Builder(Context context) {
            dialog = new MaterialDialog(context);
        }

        public Builder iconRes(int iconRes) {
            dialog.setIcon(iconRes);
            return this;
        }

        /**
         * Does nothing in this stub, so the icon keeps its own size; in material-dialogs it caps
         * the icon at the default icon size.
         */
        public Builder limitIconToDefaultSize() {
            return this;
        }

        public Builder title(CharSequence title) {
            dialog.setTitle(title);
            return this;
        }

        public Builder content(CharSequence content) {
            dialog.setMessage(content);
            return this;
        }

        public Builder positiveText(CharSequence text) {
            dialog.setButton(BUTTON_POSITIVE, text, this);
            return this;
        }

        public Builder negativeText(CharSequence text) {
            dialog.setButton(BUTTON_NEGATIVE, text, this);
            return this;
        }

        public Builder neutralText(CharSequence text) {
            dialog.setButton(BUTTON_NEUTRAL, text, this);
            return this;
        }

        public Builder onAny(SingleButtonCallback callback) {
            any = callback;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            return on(DialogAction.POSITIVE, callback);
        }

        public Builder onNegative(SingleButtonCallback callback) {
            return on(DialogAction.NEGATIVE, callback);
        }

        public Builder onNeutral(SingleButtonCallback callback) {
            return on(DialogAction.NEUTRAL, callback);
        }

        private Builder on(DialogAction action, SingleButtonCallback callback) {
            callbacks[action.ordinal()] = callback;
            return this;
        }

        public MaterialDialog show() {
            dialog.show();
            return dialog;
        }

        @Override
        public void onClick(DialogInterface d, int which) {
            DialogAction action = DialogAction.values()[-1 - which];
            for (SingleButtonCallback callback : new SingleButtonCallback[] {any, callbacks[action.ordinal()]}) {
                if (callback != null) {
                    callback.onClick(dialog, action);
                }
            }
        }
    }
}
