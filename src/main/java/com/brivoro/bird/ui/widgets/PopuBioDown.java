/*
 * Shows a fixed-size drop-down popup below an anchor view that offers two labelled choices and
 * reports the tapped one through the IBioDown callback. The constructor inflates the layout,
 * configures the window and wires the touch and click listeners. show() then places the popup
 * below the parent passed in. A tap on either row calls the matching callback method and dismisses
 * the popup. A release above the popup panel dismisses it with no callback.
 */
package com.brivoro.bird.ui.widgets;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brivoro.bird.R;

public class PopuBioDown extends PopupWindow implements View.OnClickListener{

    private Context context;
    private IBioDown iBioDown;
    private View parent;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_name_0:
                // Without a callback, a tap on the row does nothing and the popup stays open.
                if (iBioDown != null) {
                    iBioDown.bioName0();
                    hide();
                }
                break;

            case R.id.ll_name_1:
                if (iBioDown != null) {
                    iBioDown.bioName1();
                    hide();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Sizes are in pixels, 280 wide and 200 high. name0 labels the first row and name1 the second.
     */
    public PopuBioDown(Context context, View parent, IBioDown iBioDown, String name0, String name1) {
        this.context = context;
        this.parent = parent;
        this.iBioDown = iBioDown;

        View view = View.inflate(this.context, R.layout.view_bio_down, null);

        setWidth(280);
        setHeight(200);
        // A non-null background, together with focusable and outside-touchable, lets a touch
        // outside the window dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);

        final View finalView = view;
        // Dismiss when the touch is released above the popup content
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The panel's top edge is measured on each event. For example, with the top at 40,
                // a release at y 25 dismisses the popup and one at y 60 does not.
                int height = finalView.findViewById(R.id.ll_popup).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }

                // Returning true consumes every touch that reaches the root view.
                return true;
            }
        });

        initView(view, name0, name1);
    }

    private void initView(View view, String name0, String name1) {
        view.findViewById(R.id.ll_name_0).setOnClickListener(this);
        view.findViewById(R.id.ll_name_1).setOnClickListener(this);

        ((TextView)view.findViewById(R.id.tv_name_0)).setText(name0);
        ((TextView)view.findViewById(R.id.tv_name_1)).setText(name1);
    }

    private void initData() {

    }

    public void show() {
        showAsDropDown(this.parent);
        update();
    }
    public void hide() {
        dismiss();
    }

    public interface IBioDown {
        void bioName0();
        void bioName1();
    }
}
