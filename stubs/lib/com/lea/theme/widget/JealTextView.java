/*
 * Stands in for the com.lea.theme widget library's JealTextView: a plain TextView usable from layouts.
 */
package com.lea.theme.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class JealTextView extends TextView {

    public JealTextView(Context context) {
        super(context);
    }

    public JealTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JealTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
