/*
 * Centred, full-width dialog with a title, content text and cancel and confirm buttons, which
 * reports the tapped button through IClickListener. createDialog builds the instance and keeps it
 * in a static field. setListener then looks up the text and image views on that instance and
 * attaches one shared DialogListener to both buttons. setTitle, setContent and setButtonText write
 * to those looked-up views, so setListener must be called first. Either button calls its callback
 * and then stop, which dismisses the stored dialog and clears the field.
 */
package com.brivoro.bird.ui.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.brivoro.bird.R;
import com.lea.theme.widget.BaseTextView;

public class DialogActive extends Dialog {

    private Context context;
    private BaseTextView tv_cancel, tv_ok, tv_title, tv_content;
    private ImageView img_tips;
    /**
     * Latest instance from createDialog; stop and setListener act on it, not on this.
     */
    private static DialogActive dialog = null;
    private IClickListener iClickListener;

    public DialogActive(Context context) {
        super(context);
        this.context = context;
    }

    public DialogActive(Context context, int theme) {
        super(context, theme);
    }

    public static DialogActive createDialog(Context context) {
        dialog = new DialogActive(context, R.style.CustomProgressDialog);
        dialog.setContentView(R.layout.alert_active_failed);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        // A touch outside cancels the dialog without calling either callback.
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Full screen width, with the height sized to the layout's content.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        return dialog;
    }

    public void setTitle(String title) {
        this.tv_title.setText(title);
    }

    public void setContent(String content) {
        this.tv_content.setText(content);
    }

    /**
     * cancle labels the cancel button and confirm labels the OK button.
     */
    public void setButtonText(String cancle, String confirm) {
        this.tv_cancel.setText(cancle);
        this.tv_ok.setText(confirm);
    }

    /**
     * Each call builds a fresh DialogListener and replaces the click listeners on both buttons.
     */
    public void setListener(IClickListener iClickListener) {
        tv_ok = dialog.findViewById(R.id.tv_ok);
        tv_cancel = dialog.findViewById(R.id.tv_cancel);
        tv_title = dialog.findViewById(R.id.tv_title);
        tv_content = dialog.findViewById(R.id.tv_content);
        img_tips = dialog.findViewById(R.id.img_tips);
        DialogListener listener = new DialogListener(iClickListener);
        setOnOKListener(listener);
        setOnCloseListener(listener);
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
        tv_ok.setOnClickListener(listener);
    }

    private void setOnCloseListener(DialogListener listener) {
        tv_cancel.setOnClickListener(listener);
    }

    public interface IClickListener {
        void clickCancle();

        void clickConfirm();
    }

    public class DialogListener implements View.OnClickListener {
        private IClickListener i;

        public DialogListener(IClickListener i) {
            this.i = i;
        }

        /**
         * i must be non-null, since each click calls it directly. The callback runs before stop
         * dismisses the dialog.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_cancel:
                    i.clickCancle();
                    stop();
                    break;

                case R.id.tv_ok:
                    i.clickConfirm();
                    stop();
                    break;


                default:
                    break;
            }
        }
    }
}
