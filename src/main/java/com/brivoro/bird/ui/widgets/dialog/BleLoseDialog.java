/*
 * Full-screen dialog with a progress bar and a tip text, built through the static createDialog
 * factory; an outside touch does not close it. createDialog stores the new instance in a static
 * field, and bindView, update and stop all act through that field. bindView must therefore follow
 * createDialog and come before update. At progress 100 the tip switches to a fixed string, and
 * stop dismisses the stored instance and clears it.
 */
package com.brivoro.bird.ui.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brivoro.bird.R;

public class BleLoseDialog extends Dialog {

    private IBackDialog iBackDialog;
    private ProgressBar progressBar;
    private Context context;
    private TextView tv_tips;
    /**
     * Holds the latest dialog from createDialog; each call replaces it, and stop clears it.
     */
    private static BleLoseDialog dialog = null;

    public BleLoseDialog(Context context) {
        super(context);
        this.context = context;

    }

    public BleLoseDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    protected BleLoseDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static BleLoseDialog createDialog(Context context) {
        dialog = new BleLoseDialog(context, R.style.CustomProgressDialog);
        dialog.setContentView(R.layout.dialog_ble_lose);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;

        dialog.setCanceledOnTouchOutside(false);
        Window win = dialog.getWindow();
        // Zero decor padding plus MATCH_PARENT width and height let the content fill the whole
        // window.
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(lp);
        return dialog;
    }

    /**
     * super is not called, so the back key never closes this dialog; it only forwards to the
     * callback, if one is bound.
     */
    @Override
    public void onBackPressed() {
        if (iBackDialog != null) {
            iBackDialog.backPressed();
        }
    }

    /**
     * Views are looked up on the stored static instance, not on this one, so call this after
     * createDialog.
     */
    public void bindView(IBackDialog iBackDialog) {
        this.iBackDialog = iBackDialog;
        tv_tips = dialog.findViewById(R.id.tv_tips);
        progressBar = dialog.findViewById(R.id.progressBar);
    }

    /**
     * value goes to the bar unchanged, and only exactly 100 changes the tip. Passing 99 then 100
     * swaps the text once.
     */
    public void update(int value) {
        progressBar.setProgress(value);
        if (value == 100) {
            tv_tips.setText(context.getResources().getString(R.string.device_off_hibernated));
        }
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

    public interface IBackDialog {
        void backPressed();
    }
}
