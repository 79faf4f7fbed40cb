/*
 * Shows a popup, sized to its inflated tip layout, just below a given view. A tap outside the
 * popup or a call to hide() dismisses it.
 */
package com.brivoro.bird.ui.widgets.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.brivoro.bird.R;

public class ChartTimeTipsPop extends PopupWindow {

    private Context context;
    private View parent;

    public ChartTimeTipsPop(Context context, View parent) {

        this.context = context;
        this.parent = parent;

        View view = View.inflate(this.context, R.layout.view_chart_time_tips, null);

        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // A non-null background lets the outside-touch setting take effect.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
    }

    public void show() {
        showAsDropDown(this.parent);
        // update() applies the current window settings to the popup that is now showing.
        update();
    }
    public void hide() {
        dismiss();
    }
}
