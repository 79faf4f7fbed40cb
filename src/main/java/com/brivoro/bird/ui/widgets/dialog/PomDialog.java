/*
 * Shows a full-window dialog with a progress bar and a percentage label. createDialog builds the
 * instance and keeps it in a shared static field. bindView then looks up the label and bar in that
 * shared instance and stores a back-press callback. update writes the current percent, and stop
 * dismisses the shared instance and clears the field. The calls must run in that order, since
 * update uses the views that bindView finds.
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

/**
 * Full-screen dialog showing a progress percentage
 */
public class PomDialog extends Dialog {

    private Context context;

    public PomDialog(Context context) {
        super(context);
        this.context = context;
    }

    public PomDialog(Context context, int theme) {
        super(context, theme);
    }


    protected PomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Holds the last instance made by createDialog. bindView and stop act on this shared instance,
     * not on the object they are called on, so creating a second dialog replaces the first here.
     */
    private static PomDialog dialog = null;


    /**
     * Uses the custom progress style and the dialog_pom layout. The window is set to match its
     * parent in both directions and the decor padding is zeroed, so the dialog fills the screen.
     * Touches outside it do not cancel it.
     */
    public static PomDialog createDialog(Context context) {
        dialog = new PomDialog(context, R.style.CustomProgressDialog);
        dialog.setContentView(R.layout.dialog_pom);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.setCanceledOnTouchOutside(false);
        Window win = dialog.getWindow();
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(lp);
        return dialog;
    }

    private TextView tv_tips;
    private ProgressBar progressBar;
    private IBackDialog iBackDialog;

    /**
     * super is not called, so the back key never closes the dialog by itself. It only forwards to
     * the callback from bindView and does nothing when none was set.
     */
    @Override
    public void onBackPressed() {
        if (iBackDialog != null) {
            iBackDialog.backPressed();
        }
    }

    public interface IBackDialog {
        /**
         * Called when the back button is pressed while the dialog is shown
         */
        void backPressed();
    }

    /**
     * Takes the views from the shared instance, so call it on the dialog that createDialog
     * returned.
     */
    public void bindView(IBackDialog iBackDialog) {
        this.iBackDialog = iBackDialog;
        tv_tips = (TextView) dialog.findViewById(R.id.tv_tips);
        progressBar = (ProgressBar) dialog.findViewById(R.id.progressBar);

    }

    /**
     * num becomes both the label text and the bar progress, e.g. 42 shows "42%". The bar's maximum
     * comes from the layout.
     */
    public void update(int num) {
        tv_tips.setText(num + "%");
        progressBar.setProgress(num);

    }

    @Override
    public void show() {
        super.show();
        if (dialog == null) return;
    }

    /**
     * Clearing the field makes a second call do nothing.
     */
    public void stop() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

}
