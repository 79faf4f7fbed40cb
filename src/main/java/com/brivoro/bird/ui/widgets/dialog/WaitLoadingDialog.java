/*
 * A spinner progress dialog in the light Holo theme with no title bar, showing the given message
 * and not cancelled by touches outside it.
 */
package com.brivoro.bird.ui.widgets.dialog;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.Window;

/**
 * Dialog for loading data
 */
public class WaitLoadingDialog extends ProgressDialog {

    public WaitLoadingDialog(Context context, String content) {
        super(context, AlertDialog.THEME_HOLO_LIGHT);
        // A window feature has to be requested before the dialog's content is set, which is why
        // this happens in the constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setProgressStyle(ProgressDialog.STYLE_SPINNER);
        setMessage(content);
    }

}
