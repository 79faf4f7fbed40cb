/*
 * Centred dialog that reports an update outcome with an icon and a message; the back key or an
 * outside touch cancels it. createDialog builds it and keeps it in a static field. setContext
 * looks up the icon and text on that instance, and setSuccess then fills them in. stop dismisses
 * the stored dialog and clears the field.
 */
package com.brivoro.bird.ui.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivoro.bird.R;

public class DialogToast extends Dialog implements View.OnClickListener {

    private Context context;
    private ImageView img_status;
    private TextView tv_status;
    private static DialogToast dialog = null;

    private Animation rotateAnimation = null;

    public DialogToast(Context context) {
        super(context);
        this.context = context;
    }

    public DialogToast(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public static DialogToast createDialog(Context context) {
        dialog = new DialogToast(context, R.style.CustomProgressDialog);
        dialog.setContentView(R.layout.dialog_toast);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        return dialog;
    }

    /**
     * Returns the stored static dialog, so calls can chain as createDialog(ctx).setContext(). It
     * must come before setSuccess.
     */
    public DialogToast setContext() {
        
        this.img_status = dialog.findViewById(R.id.img_status);
        this.tv_status = dialog.findViewById(R.id.tv_status);
        return dialog;
    }

    public void setSuccess(boolean isSuccess) {
        // Stops any animation on the icon before the outcome image is swapped in.
        this.img_status.clearAnimation();
        // true picks the success icon and text, false the failure pair.
        if (isSuccess) {
            img_status.setImageResource(R.drawable.icon_toast_inventory_ok);
            tv_status.setText(context.getResources().getString(R.string.device_ota_success));
        } else {
            img_status.setImageResource(R.drawable.icon_toast_inventory_no);
            tv_status.setText(context.getResources().getString(R.string.device_ota_failed));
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

    @Override
    public void onClick(View v) {

    }
}
