/*
 * Modal spinner dialog showing a message, in the Holo light theme with no title, that taps outside
 * do not dismiss.
 */
package com.brivoro.bird.http;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.Window;

public class WaitLoadingDialog extends ProgressDialog {
    public WaitLoadingDialog(Context context, String msg) {
        super(context, ProgressDialog.THEME_HOLO_LIGHT);

        // Must run before the dialog's content is created, so it stays in the constructor.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        this.setCanceledOnTouchOutside(false);

        this.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        setMessage(msg);
    }
}
