/*
 * Keeps at most one ProgressDialog per instance. It is created lazily on the first show and reused
 * after that. Both methods check isShowing, so repeated shows do not stack dialogs.
 */
package com.zalrator.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One non-cancelable spinner per screen.
 */
public class ProgressDialogs {

    private final Context context;
    private ProgressDialog progressDialog;

    public ProgressDialogs(Context context) {
        this.context = context;
    }

    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            // Back presses and outside taps cannot close it; only hideProgressDialog does.
            progressDialog.setCancelable(false);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Safe to call when nothing is shown.
     */
    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
