/*
 * Lists the preset values for one device parameter and sends the chosen value back through
 * EventBus. The caller passes the parameter name under TYPE; initData reads it, setData picks the
 * matching preset array and the adapter shows it. A tap runs dealResult, which posts an
 * EventParamValue with the same type and the value, then closes the screen; ParamsActivity's
 * subscriber writes it into the matching field.
 */
package com.brivoro.bird.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.event.EventParamValue;
import com.brivoro.bird.ui.activity.base.BaseActivity;
import com.brivoro.bird.ui.adapter.AdapterListDialog;
import com.brivoro.bird.utils.StringUtils;
import com.brivoro.bird.utils.config.ShareConfig;

import org.greenrobot.eventbus.EventBus;

public class ParameterValueActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private ListView listView;
    private ImageView img_arrow;
    private TextView tv_title;
    private AdapterListDialog adapter;
    /**
     * Must be one of the six names tested in setData; any other name leaves datas null for the
     * adapter, and a missing extra makes the equals calls throw.
     */
    private String type;
    private String[] datas;
    public static final String TYPE = "type";

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_parameter_value);
        img_arrow = (ImageView) findViewById(R.id.img_arrow);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(R.string.select_value);
        img_arrow.setVisibility(View.VISIBLE);
        tv_title.setVisibility(View.VISIBLE);
        img_arrow.setOnClickListener(this);
        listView = (ListView) findViewById(R.id.lv_dialog_list);
    }

    @Override
    protected void initData() {
        // Read before setData so that the preset array is chosen before the adapter is built.
        type = getIntent().getStringExtra(TYPE);
        setData();
        adapter = new AdapterListDialog(datas, activity);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    private void setData() {
        if (type.equals("envTime"))
            datas = ShareConfig.SettingParameter.envTime;
        if (type.equals("actTime"))
            datas = ShareConfig.SettingParameter.actTime;
        if (type.equals("gpsTime"))
            datas = ShareConfig.SettingParameter.gpsTime;
        if (type.equals("envThreshold"))
            datas = ShareConfig.SettingParameter.envThreshold;
        if (type.equals("actThreshold"))
            datas = ShareConfig.SettingParameter.actThreshold;
        if (type.equals("gpsThreshold"))
            datas = ShareConfig.SettingParameter.gpsThreshold;
    }

    @Override
    protected void clickListener(View view) {
        switch (view.getId()) {
            case R.id.img_arrow:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Items are the preset strings as shown in the list.
        String data = (String) parent.getItemAtPosition(position);
        dealResult(type, data);
    }

    private void dealResult(String type, String data) {
        // Time values go through StringUtils.handleInterval before posting; threshold values are
        // posted exactly as picked.
        if (type.equals("envTime"))
            data = StringUtils.handleInterval(data);
        if (type.equals("actTime"))
            data = StringUtils.handleInterval(data);
        if (type.equals("gpsTime"))
            data = StringUtils.handleInterval(data);
        if (type.equals("envThreshold"))
            data = data;
        if (type.equals("actThreshold"))
            data = data;
        if (type.equals("gpsThreshold"))
            data = data;
        // type is posted unchanged so the receiver can pick which field to fill.
        EventParamValue value = new EventParamValue();
        value.type = type;
        value.value = data;
        EventBus.getDefault().post(value);
        finish();
    }
}
