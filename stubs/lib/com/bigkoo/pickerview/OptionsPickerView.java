/*
 * Stands in for the bigkoo pickerview library's OptionsPickerView: a plain dialog listing the
 * options of the first level with the start option checked. Clicking an option checks it; the
 * submit button calls OnOptionsSelectListener with the checked index (the second and third level
 * indexes are 0, as only the first level is shown) and the submit button as the view. The wheel's
 * look settings (text sizes, centre colour, line spacing, cyclic) have no counterpart in the list
 * and change nothing.
 */
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView {

    public interface OnOptionsSelectListener {

        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {

        private final Context context;
        private final OnOptionsSelectListener listener;
        private String submitText;
        private String cancelText;
        private Integer submitColor;
        private Integer cancelColor;
        private boolean outSideCancelable = true;
        private int option1;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setOutSideCancelable(boolean outSideCancelable) {
            this.outSideCancelable = outSideCancelable;
            return this;
        }

        /** The options checked when the dialog opens; only the first level is shown. */
        public Builder setSelectOptions(int option1, int option2, int option3) {
            this.option1 = option1;
            return this;
        }

        public Builder setSubCalSize(int subCalSize) {
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            return this;
        }

        public Builder setContentTextSize(int contentTextSize) {
            return this;
        }

        public Builder setLineSpacingMultiplier(float lineSpacingMultiplier) {
            return this;
        }

        public Builder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    private final Builder builder;
    private final List<String> options1Items = new ArrayList<>();
    private int selected;
    private AlertDialog dialog;

    private OptionsPickerView(Builder builder) {
        this.builder = builder;
        this.selected = builder.option1;
    }

    public void setPicker(List<String> options1Items) {
        this.options1Items.clear();
        this.options1Items.addAll(options1Items);
    }

    public void show() {
        String[] items = options1Items.toArray(new String[0]);
        if (selected < 0 || selected >= items.length) {
            selected = 0;
        }
        AlertDialog.Builder b = new AlertDialog.Builder(builder.context);
        b.setSingleChoiceItems(items, selected, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                selected = which;
            }
        });
        b.setPositiveButton(builder.submitText != null ? builder.submitText
                : builder.context.getString(android.R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                if (builder.listener != null && selected < options1Items.size()) {
                    builder.listener.onOptionsSelect(selected, 0, 0,
                            dialog.getButton(DialogInterface.BUTTON_POSITIVE));
                }
            }
        });
        b.setNegativeButton(builder.cancelText != null ? builder.cancelText
                : builder.context.getString(android.R.string.cancel), null);
        dialog = b.create();
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        dialog.show();
        Button submit = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (submit != null && builder.submitColor != null) {
            submit.setTextColor(builder.submitColor);
        }
        Button cancel = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (cancel != null && builder.cancelColor != null) {
            cancel.setTextColor(builder.cancelColor);
        }
    }
}
