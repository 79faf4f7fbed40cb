/*
 * Bottom-anchored popup that shows the details of one map fence, either a four-corner polygon or a
 * circle. The constructor inflates the layout, sets up the window and a tap-to-close touch
 * handler, then binds every text view in initView. setDataFence fills those views from a
 * FenceDetailsInfo and shows only the section that matches the fence type. It also works out an
 * area figure for that section. show() and hide() open and close the window, and setDataFence can
 * be called before or after show().
 */
package com.brivoro.bird.ui.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.brivoro.bird.R;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.entity.FenceDetailsInfo;
import com.brivoro.bird.map.google.SphericalUtil;
import com.google.android.gms.maps.model.LatLng;
import com.lea.theme.widget.BaseTextView;

import java.util.ArrayList;

public class MapFenceDetailDialog extends PopupWindow {
    /**
     * Anchor view handed to showAtLocation in show(); only its window is used to place the popup.
     */
    private View parent;
    /**
     * Used for every string lookup in setDataFence, so it must stay valid while the popup is
     * filled.
     */
    private Context context;
    //围栏名称
    private BaseTextView tv_fence_name;
    //设备数量
    private BaseTextView tv_device_num;
    //消息类型
    private BaseTextView tv_msg_type;

    //多边形
    private LinearLayout ll_polygon;
    //左上角纬度
    private BaseTextView tv_topleft_lat;
    //左上角经度
    private BaseTextView tv_topleft_lng;
    //右下角纬度
    private BaseTextView tv_botright_lat;
    //右下角经度
    private BaseTextView tv_botright_lng;

    //圆形
    private LinearLayout ll_round;
    //中心点纬度
    private BaseTextView tv_center_lat;
    //中心点经度
    private BaseTextView tv_center_lng;
    //半径
    private BaseTextView tv_radius;

    //面积
    private BaseTextView tv_area;


    /**
     * All view fields stay null until initView runs at the end of this constructor, so
     * setDataFence is only usable on a fully constructed instance.
     */
    public MapFenceDetailDialog(Context context, View view) {
        this.context = context;
        this.parent = view;

        View v = null;
        if (DruidApp.mInstance.isChinese()) {
            v = View.inflate(context, R.layout.item_map_fence_details, null);
        } else {
            v = View.inflate(context, R.layout.item_map_fence_details, null);
        }
        // Fade animation on the content view itself, played on top of the window animation set by
        // setAnimationStyle.
        v.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_ins));

        // Full width and content height, and together with Gravity.BOTTOM in show() the popup sits
        // as a sheet along the bottom edge.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setAnimationStyle(R.style.AnimBottom);
        // Focusable plus outside-touchable lets the window take focus and react to touches outside
        // its bounds as well as the in-content close area below.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(v);

        final View finalV = v;
        // 点击弹窗内容上方区域时关闭弹窗
        v.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // rl_popup's top is measured in the root view's coordinates, the same space as
                // event.getY(), so the test picks out taps on the strip above the visible panel;
                // with a top of 300, a release at y=120 dismisses and one at y=450 does not.
                int height = finalV.findViewById(R.id.rl_popup).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true for every action, including ACTION_DOWN, is what keeps the rest
                // of the gesture, and so the ACTION_UP checked above, coming to this listener.
                return true;
            }
        });

        initView(v);
    }

    /**
     * Each id must exist in item_map_fence_details, otherwise findViewById yields null and the
     * matching setText call in setDataFence throws.
     */
    private void initView(View view) {
        tv_fence_name = view.findViewById(R.id.tv_fence_name);
        tv_device_num = view.findViewById(R.id.tv_device_num);
        tv_msg_type = view.findViewById(R.id.tv_msg_type);

        ll_polygon = view.findViewById(R.id.ll_polygon);
        tv_topleft_lat = view.findViewById(R.id.tv_topleft_lat);
        tv_topleft_lng = view.findViewById(R.id.tv_topleft_lng);
        tv_botright_lat = view.findViewById(R.id.tv_botright_lat);
        tv_botright_lng = view.findViewById(R.id.tv_botright_lng);

        ll_round = view.findViewById(R.id.ll_round);
        tv_center_lat = view.findViewById(R.id.tv_center_lat);
        tv_center_lng = view.findViewById(R.id.tv_center_lng);
        tv_radius = view.findViewById(R.id.tv_radius);

        tv_area = view.findViewById(R.id.tv_area);
    }

    /**
     * Chooses the section by exact, case-sensitive match on type; a value other than "Polygon" or
     * "Round" leaves all text and both sections' visibility as they were.
     */
    public void setDataFence(FenceDetailsInfo fenceDetailsInfo) {
        tv_fence_name.setText(fenceDetailsInfo.area_name);
        if (fenceDetailsInfo.type.equals("Polygon")) {
            // A missing device list is shown as a count of 0 rather than failing; otherwise the
            // count is the list size.
            if (fenceDetailsInfo.device_id == null) {
                tv_device_num.setText(context.getString(R.string.device_num) + ":0");
            } else {
                tv_device_num.setText(context.getString(R.string.device_num) + ":" + fenceDetailsInfo.device_id.size());
            }
            // Only "1" (in-fence) and "2" (out-fence) set this text; any other code keeps whatever
            // the view held before.
            if (fenceDetailsInfo.msg_type.equals("1")) {
                tv_msg_type.setText(context.getString(R.string.msg_type) + " " + context.getString(R.string.in_fence));
            }
            if (fenceDetailsInfo.msg_type.equals("2")) {
                tv_msg_type.setText(context.getString(R.string.msg_type) + " " + context.getString(R.string.out_fence));
            }
            // Coordinate arrays hold latitude at index 0 and longitude at index 1; only the
            // top-left and bottom-right corners are shown, but all four are needed for the area
            // below.
            tv_topleft_lat.setText(context.getString(R.string.lat) + ":" + fenceDetailsInfo.topleft_latlng_[0]);
            tv_topleft_lng.setText(context.getString(R.string.lng) + ":" + fenceDetailsInfo.topleft_latlng_[1]);
            tv_botright_lat.setText(context.getString(R.string.lat) + ":" + fenceDetailsInfo.botright_latlng_[0]);
            tv_botright_lng.setText(context.getString(R.string.lng) + ":" + fenceDetailsInfo.botright_latlng_[1]);
            //面积
            ArrayList<LatLng> arrays = new ArrayList<>();
            //左上角
            arrays.add(new LatLng(fenceDetailsInfo.topleft_latlng_[0], fenceDetailsInfo.topleft_latlng_[1]));
            //右上角
            arrays.add(new LatLng(fenceDetailsInfo.topright_latlng_[0], fenceDetailsInfo.topright_latlng_[1]));
            //右下角
            arrays.add(new LatLng(fenceDetailsInfo.botright_latlng_[0], fenceDetailsInfo.botright_latlng_[1]));
            //左下角
            arrays.add(new LatLng(fenceDetailsInfo.botleft_latlng_[0], fenceDetailsInfo.botleft_latlng_[1]));
            // Corners are added clockwise as a closed ring (top-left, top-right, bottom-right,
            // bottom-left), and the result is truncated to whole units, so 1234.9 prints as 1234.
            double computeArea = SphericalUtil.computeArea(arrays);
            tv_area.setText((int) computeArea + context.getString(R.string.unit_area));
            // Showing one section and hiding the other lets one popup be reused across fence
            // types.
            ll_polygon.setVisibility(View.VISIBLE);
            ll_round.setVisibility(View.GONE);
        }
        if (fenceDetailsInfo.type.equals("Round")) {
            if (fenceDetailsInfo.device_id == null) {
                tv_device_num.setText(context.getString(R.string.device_num) + ":0");
            } else {
                tv_device_num.setText(context.getString(R.string.device_num) + ":" + fenceDetailsInfo.device_id.size());
            }
            if (fenceDetailsInfo.msg_type.equals("1")) {
                tv_msg_type.setText(context.getString(R.string.msg_type) + " " + context.getString(R.string.in_fence));
            }
            if (fenceDetailsInfo.msg_type.equals("2")) {
                tv_msg_type.setText(context.getString(R.string.msg_type) + " " + context.getString(R.string.out_fence));
            }
            tv_center_lat.setText(context.getString(R.string.lat) + ":" + fenceDetailsInfo.center_[0]);
            tv_center_lng.setText(context.getString(R.string.lng) + ":" + fenceDetailsInfo.center_[1]);
            // distance is treated as the circle's radius and labelled in metres.
            tv_radius.setText(fenceDetailsInfo.distance + "m");

            //面积
            tv_area.setText((int) (Math.PI * fenceDetailsInfo.distance * fenceDetailsInfo.distance) + context.getString(R.string.unit_area));

            ll_polygon.setVisibility(View.GONE);
            ll_round.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Attaches the popup at the bottom of the anchor's window with no offset; the follow-up
     * update() is skipped only when the platform API level is exactly 24.
     */
    public void show() {
        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        if (Build.VERSION.SDK_INT != 24) {
            this.update();
        }
    }

    /**
     * Same as dismiss(), kept as the counterpart to show().
     */
    public void hide() {
        this.dismiss();
    }
}
