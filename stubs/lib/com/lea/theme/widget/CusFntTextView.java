/*
 * Stands in for the com.lea.theme widget library's CusFntTextView: a plain TextView usable from layouts.
 */
package com.lea.theme.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CusFntTextView extends TextView {

    public CusFntTextView(Context context) {
        super(context);
    }

    public CusFntTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CusFntTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
