/*
 * Handles SHOW_PROGRESS_DIALOG and DISMISS_PROGRESS_DIALOG messages on the main looper, so code on
 * any thread can send them and only the main thread touches the dialog. The dialog is created on
 * the first show and dropped on dismiss, so the next show builds a new one with the same
 * cancelable flag and cancel listener. Other message codes are ignored.
 */
package com.galtalin.baselibrary.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Shows (message 1) and dismisses (message 2) a progress dialog on the main thread. A cancelable
 * dialog tells the ProgressCancelListener when the user cancels it.
 */
public class ProgressDialogHandler extends Handler {

    public static final int SHOW_PROGRESS_DIALOG = 1;
    public static final int DISMISS_PROGRESS_DIALOG = 2;

    private final Context context;
    private final ProgressCancelListener cancelListener;
    private final boolean cancelable;
    private ProgressDialog dialog;

    public ProgressDialogHandler(Context context, ProgressCancelListener cancelListener, boolean cancelable) {
        // The main looper, not the caller's looper, is what lets background threads send these
        // messages.
        super(Looper.getMainLooper());
        this.context = context;
        this.cancelListener = cancelListener;
        this.cancelable = cancelable;
    }

    private void showProgressDialog() {
        if (dialog == null) {
            dialog = new ProgressDialog(context);
            dialog.setCancelable(cancelable);
            // Only a cancel by the user reaches this listener, because a dismiss through message 2
            // is not a cancel.
            dialog.setOnCancelListener(d -> {
                if (cancelListener != null) {
                    cancelListener.onCancelProgress();
                }
            });
        }
        // Two show messages in a row leave one dialog on screen: the existing dialog is reused,
        // and show is skipped while it is already showing.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    private void dismissProgressDialog() {
        if (dialog != null) {
            dialog.dismiss();
            // Clearing the field makes a second dismiss do nothing and lets the next show build a
            // new dialog.
            dialog = null;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case SHOW_PROGRESS_DIALOG:
                showProgressDialog();
                break;
            case DISMISS_PROGRESS_DIALOG:
                dismissProgressDialog();
                break;
            default:
                break;
        }
    }
}
