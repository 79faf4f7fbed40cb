/*
 * Centred information dialog with a title, content text, a confirm button and a cancel button.
 * createDialog builds it and stores it in a static field. setListener looks up the views on that
 * instance and attaches one DialogListener to both buttons, and the text setters need it called
 * first. Confirm calls clickConfirm and then closes the dialog; cancel only closes it, as
 * IClickListener has no cancel method. An outside touch also cancels it with no callback.
 */
package com.brivoro.bird.ui.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.brivoro.bird.R;
import com.lea.theme.widget.BaseTextView;

public class NormalDialog extends Dialog {

    private Context context;
    private BaseTextView tv_confrim, tv_cancel, tv_title, tv_content;
    private static NormalDialog dialog = null;
    private IClickListener iClickListener;
    public NormalDialog(Context context) {
        super(context);
        this.context = context;
    }

    public NormalDialog(Context context, int theme) {
        super(context, theme);
    }

    public static NormalDialog createDialog(Context context) {
        dialog = new NormalDialog(context, R.style.CustomProgressDialog);
        dialog.setContentView(R.layout.alert_dialog_info);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;

        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    public void setTitle(String title) {
        this.tv_title.setText(title);
    }

    public void setContent(String content) {
        this.tv_content.setText(content);
    }

    /**
     * Sets only the confirm button's text; the cancel label comes from the layout.
     */
    public void setButton(String text) {
        this.tv_confrim.setText(text);
    }

    public void setListener(IClickListener iClickListener) {
        tv_title = dialog.findViewById(R.id.tv_title);
        tv_content = dialog.findViewById(R.id.tv_content);
        tv_confrim = dialog.findViewById(R.id.tv_confrim);
        tv_cancel = dialog.findViewById(R.id.tv_cancel);

        DialogListener listener = new DialogListener(iClickListener);
        setOnOKListener(listener);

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

    private void setOnOKListener(DialogListener listener) {
        tv_confrim.setOnClickListener(listener);
        tv_cancel.setOnClickListener(listener);
    }

    public interface IClickListener {

        void clickConfirm();

    }

    public class DialogListener implements View.OnClickListener {
        private IClickListener i;

        public DialogListener(IClickListener i) {
            this.i = i;
        }

        @Override
        public void onClick(View v) {
            // The null check skips stop when the static field has already been cleared, for
            // example by an earlier stop call.
            switch (v.getId()) {

                case R.id.tv_confrim:
                    i.clickConfirm();
                    if (dialog != null) {
                        dialog.stop();
                    }
                    break;

                case R.id.tv_cancel:
                    if (dialog != null) {
                        dialog.stop();
                    }
                    break;


                default:
                    break;
            }
        }
    }


}
