/*
 * Shows one behaviour record, passed in the launching intent as a serialized BehaviorInfo under
 * DATA. initView binds the title bar and the field views, and initData copies each record field
 * into its view. The two timestamps are converted with DateUtils.utc2UTC, and the two percentages
 * get a % suffix. The back arrow finishes the activity.
 */
package com.brivoro.bird.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.entity.BehaviorInfo;
import com.brivoro.bird.ui.activity.base.BaseActivity;
import com.brivoro.bird.utils.DateUtils;
import com.lea.theme.widget.BaseTextView;

public class BehaviorDetailActivity extends BaseActivity {

    /**
     * Extra key under which the sender puts the Serializable BehaviorInfo.
     */
    public final static String DATA = "data";

    private BehaviorInfo behaviorInfo;

    private ImageView img_arrow;
    private TextView tv_title;
    private BaseTextView tv_id;
    private EditText et_acquisition_time;
    private EditText et_upload_time;
    private EditText et_activity_percentage;
    private EditText et_prohibit_percentage;
    private EditText et_strength_factor;
    private EditText et_prohibit_factor;
    private EditText et_activity_factor;
    private EditText et_firmware;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_behavior_detail);

        img_arrow = (ImageView) findViewById(R.id.img_arrow);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(R.string.behavioral_data);
        tv_title.setVisibility(View.VISIBLE);
        img_arrow.setVisibility(View.VISIBLE);
        img_arrow.setOnClickListener(this);

        tv_id = (BaseTextView) findViewById(R.id.tv_id);

        et_upload_time = (EditText) findViewById(R.id.et_upload_time);

        et_acquisition_time = (EditText) findViewById(R.id.et_acquisition_time);

        et_activity_percentage = (EditText) findViewById(R.id.et_activity_percentage);

        et_prohibit_percentage = (EditText) findViewById(R.id.et_prohibit_percentage);

        et_strength_factor = (EditText) findViewById(R.id.et_strength_factor);

        et_prohibit_factor = (EditText) findViewById(R.id.et_prohibit_factor);

        et_activity_factor = (EditText) findViewById(R.id.et_activity_factor);

        et_firmware = (EditText) findViewById(R.id.et_firmware);

    }

    @Override
    protected void initData() {

        // Precondition: the launching intent carries a BehaviorInfo under DATA, since every view
        // below is filled from it.
        behaviorInfo = (BehaviorInfo) this.getIntent().getSerializableExtra(DATA);

        // Concatenating with "" yields a String, so a numeric field is shown as its digits instead
        // of going to setText(int), which takes a string resource id. The same pattern is used for
        // the fields below.
        tv_id.setText("" + behaviorInfo.mark);

        // Both timestamps go through DateUtils.utc2UTC before display: updated_at fills the upload
        // time and timestamp fills the acquisition time.
        et_upload_time.setText(DateUtils.utc2UTC(behaviorInfo.updated_at));

        et_acquisition_time.setText(DateUtils.utc2UTC(behaviorInfo.timestamp));

        // activity_expend fills the activity percentage view; a value of 35 is shown as "35 % ".
        et_activity_percentage.setText(behaviorInfo.activity_expend + " % ");

        et_prohibit_percentage.setText(behaviorInfo.sleep_expend + " % ");

        // Field names differ from the view names: total_expend goes to the strength factor,
        // sleep_time to the prohibit factor and activity_time to the activity factor.
        et_strength_factor.setText("" + behaviorInfo.total_expend);

        et_prohibit_factor.setText("" + behaviorInfo.sleep_time);

        et_activity_factor.setText("" + behaviorInfo.activity_time);

        et_firmware.setText("" + behaviorInfo.firmware_version);

    }

    @Override
    protected void clickListener(View v) {
        switch (v.getId()) {
            case R.id.img_arrow:
                finish();
                break;
        }
    }


}
