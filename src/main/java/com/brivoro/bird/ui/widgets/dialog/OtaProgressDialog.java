/*
 * Centred progress dialog for an update that shows a tip text. createDialog builds it and keeps it
 * in a static field. setView looks up the tip on that instance and sets its text, and stop
 * dismisses the stored dialog and clears the field.
 */
package com.brivoro.bird.ui.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.TextView;

import com.brivoro.bird.R;

public class OtaProgressDialog extends Dialog {

    private Context context;
    private TextView tv_tips;

    private static OtaProgressDialog dialog = null;

    public OtaProgressDialog(Context context) {
        super(context);
        this.context = context;
    }

    public OtaProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    protected OtaProgressDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static OtaProgressDialog createDialog(Context context) {
        dialog = new OtaProgressDialog(context, R.style.CustomProgressDialog);
        dialog.setContentView(R.layout.dialog_progress_ota);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;

        // Outside touches are ignored, so only the back key or stop can close it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Looks the view up again on each call and works on the stored instance, so createDialog must
     * come first.
     */
    public void setView(String text) {
        tv_tips = dialog.findViewById(R.id.tv_tips);
        tv_tips.setText(text);
    }


    @Override
    public void show() {
        super.show();
        if (dialog == null) {
        }
    }

    public void stop() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
