/*
 * Stands in for the bigkoo pickerview library's TimePickerView: a plain dialog with a DatePicker
 * (Type.YEAR_MONTH_DAY) opened on the date given to setDate (today without one). The submit button
 * calls OnTimeSelectListener with the picked day, at the time of day of that date, and the submit
 * button as the view. The wheel's look settings (text sizes, centre colour, line spacing, cyclic,
 * centre label) have no counterpart in the DatePicker and change nothing.
 */
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public enum Type {
        YEAR_MONTH_DAY
    }

    public interface OnTimeSelectListener {

        void onTimeSelect(Date date, View v);
    }

    public static class Builder {

        private final Context context;
        private final OnTimeSelectListener listener;
        private String submitText;
        private String cancelText;
        private Integer submitColor;
        private Integer cancelColor;
        private boolean outSideCancelable = true;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** YEAR_MONTH_DAY, the only type, shows the DatePicker. */
        public Builder setType(Type type) {
            return this;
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

        public Builder setContentSize(int contentSize) {
            return this;
        }

        public Builder setTitleSize(int titleSize) {
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            return this;
        }

        public Builder setLineSpacingMultiplier(float lineSpacingMultiplier) {
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private final Builder builder;
    private Calendar date = Calendar.getInstance();
    private AlertDialog dialog;

    private TimePickerView(Builder builder) {
        this.builder = builder;
    }

    public void setDate(Calendar date) {
        this.date = (Calendar) date.clone();
    }

    public void show() {
        final DatePicker picker = new DatePicker(builder.context);
        picker.init(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH), null);
        AlertDialog.Builder b = new AlertDialog.Builder(builder.context);
        b.setView(picker);
        b.setPositiveButton(builder.submitText != null ? builder.submitText
                : builder.context.getString(android.R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                Calendar picked = (Calendar) date.clone();
                picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                if (builder.listener != null) {
                    builder.listener.onTimeSelect(picked.getTime(),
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
