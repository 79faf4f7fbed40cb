/*
 * Shows a device's battery-voltage and light readings as two line charts over a day, week or month
 * window, loaded over HTTP. The time bar calls chooseTimeChart, which stores the window type in
 * charType and then either fetches the latest window (getFirstData) or a chosen period
 * (getGpsData). The request id carries that type back to the response handler. Each handler parses
 * the JSON array into GPSInfo records, writes averages into the two tip labels, gives the same
 * list to setVoltageData and setLightData, then updates the inherited time-range fields and the
 * bar's label. Both x-axis formatters read the shared historys list and charType, so those must be
 * current before a chart redraws.
 */
package com.brivoro.bird.ui.fragment.env;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.entity.GPSInfo;
import com.brivoro.bird.http.CallServer;
import com.brivoro.bird.http.HttpListener;
import com.brivoro.bird.http.HttpServer;
import com.brivoro.bird.ui.activity.base.BaseDruidFragment;
import com.brivoro.bird.ui.activity.base.IChartTimeBar;
import com.brivoro.bird.utils.ChartAxisFormatter;
import com.brivoro.bird.utils.DateUtils;
import com.brivoro.bird.utils.JSONUtils;
import com.brivoro.bird.utils.StringUtils;
import com.brivoro.bird.utils.TimeBarSelectUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class EnvChartFragment extends BaseDruidFragment implements IChartTimeBar{
    /**
     * Bundle keys that newInstance writes and initData reads back, so the device id and firmware
     * come from the fragment arguments.
     */
    private static final String ARG = "arg";
    private static final String FIRMWARE = "firmware";
    private View mView;
    /**
     * Both stay at these defaults until initData reads the arguments; every request URL built
     * below includes them.
     */
    private String deviceId = "";
    private int firmware = 0;

    //电池电压
    private XAxis xVoltageAxis = null;
    /**
     * Only the right y axis is used, because the left axis is disabled in initCombinedVoltage and
     * the data set binds to the RIGHT dependency.
     */
    private YAxis yVoltageAxisRight = null;
    /**
     * Becomes true when setXVoltageLableCount finds few label slots (xCount 0 or 1, or a single
     * record); in day mode the x formatter then uses getTimeStampToHour3 instead of
     * getTimeStampToHour2.
     */
    private boolean isVoltageSignal = false;
    private LineChart chart_activity_voltage;
    private LinearLayout ll_no_data_0;
    private TextView tv_tips_0_right;

    //光照
    private XAxis xLightAxis = null;
    private YAxis yLightAxisRight = null;
    /**
     * Holds the records the x formatters of both charts index into; an entry's x value is its
     * position in this list, so label i is built from historys.get(i).timestamp.
     */
    private ArrayList<GPSInfo> historys = new ArrayList<>();
    private boolean isLightSignal = false;
    private LineChart chart_activity_light;
    private LinearLayout ll_no_data_1;
    private TextView tv_tips_1_right;

    /**
     * Window type: 0 day, 1 week, 2 month. chooseTimeChart sets it before any load, and both x
     * formatters and both label-count methods branch on it.
     */
    private int charType = 0;

    /**
     * Puts the device uid and firmware into the arguments rather than fields, because Android
     * restores fragment arguments when it recreates the fragment.
     */
    public static EnvChartFragment newInstance(String uid,int firmware) {
        EnvChartFragment fragment = new EnvChartFragment();
        Bundle args = new Bundle();
        args.putString(ARG, uid);
        args.putInt(FIRMWARE,firmware);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected View initView(ViewGroup parentView) {
        // The root is inflated without attaching it to the parent and is kept in mView, because
        // initData later passes it to setCharTimeView.
        mView = getLayoutInflater1().inflate(R.layout.fragment_env_chart, parentView, false);

        ll_no_data_0 = (LinearLayout) mView.findViewById(R.id.ll_no_data_0);
        chart_activity_voltage = (LineChart) mView.findViewById(R.id.chart_activity_voltage);
        tv_tips_0_right = (TextView) mView.findViewById(R.id.tv_tips_0_right);

        ll_no_data_1 = (LinearLayout) mView.findViewById(R.id.ll_no_data_1);
        chart_activity_light= (LineChart) mView.findViewById(R.id.chart_activity_light);
        tv_tips_1_right = (TextView) mView.findViewById(R.id.tv_tips_1_right);
        //图表说明
        mView.findViewById(R.id.img_char_tips).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //显示图表内容说明
                showChartTips(v);
            }
        });
        return mView;
    }

    @Override
    protected void initData(boolean hasSavedInstance) {
        // getArguments() returns null for a fragment that was not built through newInstance, so
        // this line requires that factory.
        deviceId=getArguments().getString(ARG);
        firmware = getArguments().getInt(FIRMWARE,0);
        // The charts are configured before this fragment is handed to setCharTimeView as the
        // IChartTimeBar. chooseTimeChart's paths dereference the axis fields, which stay null
        // until these init methods run.
        initCombinedVoltage(chart_activity_voltage);
        initCombinedLight(chart_activity_light);
        setCharTimeView(mView,this);
    }

    @Override
    protected void initListener(boolean hasSavedInstance) {

    }

    @Override
    protected void restoreInstance(Bundle savedInstance) {

    }

    @Override
    protected void executeDone(boolean hasSavedInstance) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void unlazyLoad() {

    }

    //设置电池电压
    private void initCombinedVoltage(LineChart combinedChart){
        // The no-data text is empty because ll_no_data_0 is shown in place of the chart when there
        // is nothing to draw.
        combinedChart.setBackgroundResource(R.color.white);
        combinedChart.setDrawGridBackground(false);
        combinedChart.setNoDataText("");
        combinedChart.getDescription().setEnabled(false);//隐藏右下角描述
        combinedChart.setDrawBorders(false);//不绘制边框

        // With the left axis off, all scale labels and grid lines come from the right axis set up
        // below.
        combinedChart.getAxisLeft().setEnabled(false);//取消Y轴标签
        combinedChart.setScaleYEnabled(false);
        combinedChart.setScaleXEnabled(true);

        yVoltageAxisRight = combinedChart.getAxisRight();
        yVoltageAxisRight.setEnabled(true);
        yVoltageAxisRight.setDrawAxisLine(false);//是否绘制轴线
        yVoltageAxisRight.setDrawGridLines(true);//绘制网格线
        yVoltageAxisRight.setTextColor(activity.getResources().getColor(R.color.text_gray_99));//刻度文字颜色
        yVoltageAxisRight.setGridColor(activity.getResources().getColor(R.color.chant_analysis_grid));
        yVoltageAxisRight.setTextSize(10f);

        xVoltageAxis = combinedChart.getXAxis();
        xVoltageAxis.setDrawAxisLine(false);//是否绘制轴线
        xVoltageAxis.setDrawGridLines(false);//设置x轴上每个点对应的线
        xVoltageAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置最下部显示
        xVoltageAxis.setTextColor(activity.getResources().getColor(R.color.text_gray_99));
        xVoltageAxis.setTextSize(10f);
        xVoltageAxis.setGranularityEnabled(true);//设置x轴线是否只显示整数

        // Touch is disabled, so no gesture reaches the chart and the zoom and drag flags have no
        // effect while it stays off.
        combinedChart.setTouchEnabled(false);//禁用触摸
        combinedChart.setDragEnabled(false);//是否可以拖拽
        combinedChart.setPinchZoom(false);//图表在拖拽或者缩放的时候是否整体缩放，true为整体缩放，false为x轴和y轴分别缩放

        Legend l = combinedChart.getLegend();
        l.setEnabled(false);//隐藏图例

        // Turns an x position into a time label taken from the matching record in historys.
        xVoltageAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // intValue truncates toward zero, so a label position of 2.9 reads
                // historys.get(2).
                int index = new Float(value).intValue();
                String formate = "";

                try {
                    // Positions at or past the list end give an empty label. A negative index such
                    // as -1 throws, and the catch below turns that into an empty label as well.
                    if(index<historys.size()){
                        int timestamp = DateUtils.getTimeStampByUtc(historys.get(index).timestamp);
                        switch (charType){
                            case 0: //时
                                // In day mode, charts with few labels get the Hour3 format and the
                                // rest get Hour2.
                                if(isVoltageSignal){
                                    formate = ChartAxisFormatter.getTimeStampToHour3(timestamp);
                                }else{
                                    formate = ChartAxisFormatter.getTimeStampToHour2(timestamp);
                                }
                                break;
                            // Week and month windows both label by day; any other charType leaves
                            // the label empty.
                            case 1: //周
                                formate = ChartAxisFormatter.getTimeStampToDay2(timestamp);
                                break;
                            case 2: //月
                                formate = ChartAxisFormatter.getTimeStampToDay2(timestamp);
                                break;
                        }
                    }
                }catch (Exception ex){}
                return formate;
            }
        });
    }

    private void  setVoltageData(ArrayList<GPSInfo> arrays){
        // Replaces the shared list the formatters read; setLightData assigns the same list right
        // after, so both charts label from the same records.
        historys=arrays;
        //Y 轴刻度值
        setYVoltageRightAxisMax(arrays);
        //X轴刻度值
        setXVoltageLableCount(arrays);
        // The axis bounds and label count are set before setData, so the redraw uses them;
        // animateX then sweeps the line in over 1000 ms.
        chart_activity_voltage.setData(getVoltageLineData(arrays));
        chart_activity_voltage.invalidate();
        chart_activity_voltage.animateX(1000);
    }

    private void setYVoltageRightAxisMax(ArrayList<GPSInfo> arrays){
        // Both extremes start from the first record. For voltages 3.9, 3.7 and 4.1, the minimum
        // ends at 3.7 and the maximum at 4.1. An empty list leaves both at 0.0.
        double voltageMax = 0.0, voltageMin = 0.0;
        for(int i=0;i<arrays.size();i++){
            GPSInfo range = arrays.get(i);
            if(i==0){
                voltageMin = range.battery_voltage;
                voltageMax = voltageMin;
            }
            if(voltageMax<=range.battery_voltage){
                voltageMax = range.battery_voltage;
            }
            if(range.battery_voltage<voltageMin){
                voltageMin = range.battery_voltage;
            }
        }

        // A zero maximum (an empty list, or all readings zero) shows the no-data panel; any other
        // maximum shows the chart.
        if(voltageMax==0.0){
            ll_no_data_0.setVisibility(View.VISIBLE);
            chart_activity_voltage.setVisibility(View.GONE);
        }else{
            ll_no_data_0.setVisibility(View.GONE);
            chart_activity_voltage.setVisibility(View.VISIBLE);
        }
        yVoltageAxisRight.setAxisMaximum(StringUtils.getAxsisValueFloat(voltageMax,false));
        yVoltageAxisRight.setAxisMinimum(StringUtils.getAxsisValueFloat(voltageMin,true));
        yVoltageAxisRight.setDrawZeroLine(false);
    }

    private void setXVoltageLableCount(ArrayList<GPSInfo> arrays){
        // The label count depends on the first and last timestamps, which are the range ends
        // because requests ask for results sorted by timestamp. Day mode uses timeChangeIndexSign;
        // week and month both use weekChangeIndexSign. For example, xCount 6 gives six labels,
        // while xCount 0 gives one label per record and sets the signal flag.
        if(arrays.size()>1){
            int xCount = 0;
            switch (charType){
                case 0: //时
                    xCount = DateUtils.timeChangeIndexSign(arrays.get(0).timestamp, arrays.get(arrays.size()-1).timestamp);
                    break;
                case 1: //周
                    xCount = DateUtils.weekChangeIndexSign(arrays.get(0).timestamp, arrays.get(arrays.size()-1).timestamp);
                    break;
                case 2: //月
                    xCount = DateUtils.weekChangeIndexSign(arrays.get(0).timestamp, arrays.get(arrays.size()-1).timestamp);
                    break;
            }
            if(xCount==0){
                xVoltageAxis.setLabelCount(arrays.size());
                isVoltageSignal = true;
            }else if(xCount ==1){
                isVoltageSignal = true;
                // The false flag lets the library place the labels itself rather than forcing
                // exactly this many.
                xVoltageAxis.setLabelCount(arrays.size(),false);
            }else{
                xVoltageAxis.setLabelCount(xCount);
            }
        }else if(arrays.size()==1){
            // A single record gets exactly one forced label. An empty list changes neither the
            // label count nor the flag.
            xVoltageAxis.setLabelCount(1,true);
            isVoltageSignal = true;
        }
    }

    private LineData getVoltageLineData(ArrayList<GPSInfo> arrays){
        // Each record becomes an entry whose x is its list index, which is what lets the formatter
        // map an x position back to historys.
        ArrayList<Entry> values = new ArrayList<Entry>();
        try {
            for(int i=0;i<arrays.size();i++){
                values.add(new Entry(i, (float) arrays.get(i).battery_voltage));
            }
        }catch (Exception ex){
            ex.getMessage();
        }
        LineDataSet set1 = new LineDataSet(values,"");
        set1.setColor(activity.getResources().getColor(R.color.chart_analysis_voltage));
        set1.setLineWidth(1f);
        //设置曲线填充
        set1.setDrawFilled(false);
        // The circle sizes only matter for a single record: one point draws no line segment, so
        // circles are the only visible mark then.
        set1.setCircleSize(5f);
        set1.setCircleHoleRadius(2f);


        //判断数据总数是否是一个,显示成点的形式
        if(arrays.size()==1){
            set1.setDrawCircles(true);//显示坐标点圆形
            set1.setDrawCircleHole(true);
        }else{
            set1.setDrawCircles(false);//不显示坐标点圆形
            set1.setDrawCircleHole(false);
        }

        set1.setCircleColorHole(getResources().getColor(R.color.white));
        set1.setCircleColor(getResources().getColor(R.color.chart_analysis_voltage));//设置小圆圈颜色
        // Value text and highlight lines are off, which suits a chart that cannot be touched
        // anyway.
        set1.setDrawValues(false);//是否在点上绘制Value
        //线的绘制依赖;
        set1.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set1.setDrawHighlightIndicators(false);

        LineData d = new LineData(set1);
        return d;
    }

    //设置光照
    private void initCombinedLight(LineChart combinedChart){
        // Sets up the light chart the same way as the voltage chart, plus a y-axis formatter and a
        // filled area.
        combinedChart.setBackgroundResource(R.color.white);
        combinedChart.setDrawGridBackground(false);
        combinedChart.setNoDataText("");
        combinedChart.getDescription().setEnabled(false);//隐藏右下角描述
        combinedChart.setDrawBorders(false);//不绘制边框

        combinedChart.getAxisLeft().setEnabled(false);//取消Y轴标签
        combinedChart.setScaleYEnabled(false);
        combinedChart.setScaleXEnabled(true);

        yLightAxisRight = combinedChart.getAxisRight();
        yLightAxisRight.setEnabled(true);
        yLightAxisRight.setDrawAxisLine(false);//是否绘制轴线
        yLightAxisRight.setDrawGridLines(true);//绘制网格线
        yLightAxisRight.setTextColor(activity.getResources().getColor(R.color.text_gray_99));//刻度文字颜色
        yLightAxisRight.setGridColor(activity.getResources().getColor(R.color.chant_analysis_grid));
        yLightAxisRight.setTextSize(10f);

        xLightAxis = combinedChart.getXAxis();
        xLightAxis.setDrawAxisLine(false);//是否绘制轴线
        xLightAxis.setDrawGridLines(false);//设置x轴上每个点对应的线
        xLightAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置最下部显示
        xLightAxis.setTextColor(activity.getResources().getColor(R.color.text_gray_99));
        xLightAxis.setTextSize(10f);
        xLightAxis.setGranularityEnabled(true);//设置x轴线是否只显示整数

        combinedChart.setTouchEnabled(false);//禁用触摸
        combinedChart.setDragEnabled(false);//是否可以拖拽
        combinedChart.setPinchZoom(false);//图表在拖拽或者缩放的时候是否整体缩放，true为整体缩放，false为x轴和y轴分别缩放

        Legend l = combinedChart.getLegend();
        l.setEnabled(false);//隐藏图例

        xLightAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int index = new Float(value).intValue();
                String formate = "";
                try {
                    if(index<historys.size()){
                        int timestamp = DateUtils.getTimeStampByUtc(historys.get(index).timestamp);
                        switch (charType){
                            case 0: //时
                                if(isLightSignal){
                                    formate = ChartAxisFormatter.getTimeStampToHour3(timestamp);
                                }else{
                                    formate = ChartAxisFormatter.getTimeStampToHour2(timestamp);
                                }
                                break;
                            case 1: //周
                                formate = ChartAxisFormatter.getTimeStampToDay2(timestamp);
                                break;
                            case 2: //月
                                formate = ChartAxisFormatter.getTimeStampToDay2(timestamp);
                                break;
                        }
                    }
                }catch (Exception ex){}
                return formate;
            }
        });

        // Light values on the y axis are formatted by ChartAxisFormatter.getYAxisValueFormat
        // rather than as raw floats.
        yLightAxisRight.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return ChartAxisFormatter.getYAxisValueFormat(value);
            }
        });
    }

    private void  setLightData(ArrayList<GPSInfo> arrays){
        // Assigns the same list setVoltageData stored, keeping both charts' labels on the same
        // records.
        historys=arrays;
        //Y 轴刻度值
        setYLightRightAxisMax(arrays);
        //X轴刻度值
        setXLightLableCount(arrays);
        chart_activity_light.setData(getLightLineData(arrays));
        chart_activity_light.invalidate();
        chart_activity_light.animateX(1000);
    }

    /**
     * Same min/max scan as the voltage chart, using light. Only the zero case changes visibility
     * here; when data exists, the response handlers show the chart through showChartView(true).
     */
    private void setYLightRightAxisMax(ArrayList<GPSInfo> arrays){
        double lightMax = 0.0, lightMin = 0.0;
        for(int i=0;i<arrays.size();i++){
            GPSInfo range = arrays.get(i);
            if(i==0){
                lightMin = range.light;
                lightMax = lightMin;
            }
            if(lightMax<=range.light){
                lightMax = range.light;
            }
            if(range.light<lightMin){
                lightMin = range.light;
            }
        }

        if(lightMax==0.0){
            ll_no_data_1.setVisibility(View.VISIBLE);
            chart_activity_light.setVisibility(View.GONE);
        }
        yLightAxisRight.setAxisMaximum(StringUtils.getAxsisValueFloat(lightMax,false));
        yLightAxisRight.setAxisMinimum(StringUtils.getAxsisValueFloat(lightMin,true));
        yLightAxisRight.setDrawZeroLine(false);
    }

    private void setXLightLableCount(ArrayList<GPSInfo> arrays){
        if(arrays.size()>1){
            int xCount = 0;
            switch (charType){
                case 0: //时
                    xCount = DateUtils.timeChangeIndexSign(arrays.get(0).timestamp, arrays.get(arrays.size()-1).timestamp);
                    break;
                case 1: //周
                    xCount = DateUtils.weekChangeIndexSign(arrays.get(0).timestamp, arrays.get(arrays.size()-1).timestamp);
                    break;
                case 2: //月
                    xCount = DateUtils.weekChangeIndexSign(arrays.get(0).timestamp, arrays.get(arrays.size()-1).timestamp);
                    break;
            }
            // Label logic matches the voltage chart. One difference: when xCount is 1, the light
            // chart forces the label count with true.
            if(xCount==0){
                xLightAxis.setLabelCount(arrays.size());
                isLightSignal = true;
            }else if(xCount ==1){
                isLightSignal = true;
                xLightAxis.setLabelCount(arrays.size(),true);
            }else{
                xLightAxis.setLabelCount(xCount);
            }
        }else if(arrays.size()==1){
            xLightAxis.setLabelCount(1,true);
            isLightSignal = true;
        }
    }

    private LineData getLightLineData(ArrayList<GPSInfo> arrays){
        // Entries use the list index as x and light as y, so positions line up with the voltage
        // chart for the same records.
        ArrayList<Entry> values = new ArrayList<Entry>();
        try {
            for(int i=0;i<arrays.size();i++){
                values.add(new Entry(i, (float) arrays.get(i).light));
            }
        }catch (Exception ex){}
        LineDataSet set1 = new LineDataSet(values,"");
        set1.setColor(activity.getResources().getColor(R.color.chart_analysis_light));
        set1.setLineWidth(1f);
        //设置曲线填充
        set1.setDrawFilled(true);
        // The area under the line is filled with a drawable in the line's own color.
        set1.setFillDrawable(new ColorDrawable(getResources().getColor(R.color.chart_analysis_light)));
        set1.setCircleSize(5f);
        set1.setCircleHoleRadius(2f);

        //判断数据总数是否是一个,显示成点的形式
        if(arrays.size()==1){
            set1.setDrawCircles(true);//显示坐标点圆形
            set1.setDrawCircleHole(true);
        }else{
            set1.setDrawCircles(false);//不显示坐标点圆形
            set1.setDrawCircleHole(false);
        }

        set1.setCircleColorHole(getResources().getColor(R.color.white));
        set1.setCircleColor(getResources().getColor(R.color.chart_analysis_light));//设置小圆圈颜色
        set1.setDrawValues(false);//是否在点上绘制Value
        //线的绘制依赖;
        set1.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set1.setDrawHighlightIndicators(false);

        LineData d = new LineData(set1);
        return d;
    }

    @Override
    public void chooseTimeChart(boolean first,int charType,String timeText) {
        // charType is stored before the request so the formatters and label-count methods see the
        // new window when the response arrives.
        this.charType = charType;
        // The averages are cleared up front, so a failed or empty load does not leave the previous
        // period's averages on screen.
        tv_tips_0_right.setText("");
        tv_tips_1_right.setText("");
        // The first call loads the latest window; later selections load the period named by
        // timeText.
        if(first){
            getFirstData(charType);
        }else{
            getGpsData(charType,timeText);
        }
    }

    public void getFirstData(int type){
        //选择类型（0日，1周，2月）
        int date = 1;
        // Maps the window type to a span in days: day 1, week 7, month 30. Any other type keeps 1.
        switch (type){
            case 0:
                date = 1;
                break;
            case 1:
                date = 7;
                break;
            case 2:
                date = 30;
                break;
        }
        String url= HttpServer.getLastGpsData(deviceId,date,firmware);
        Request<String> request= NoHttp.createStringRequest(url, RequestMethod.GET);
        // Sends the app token and asks for results sorted by timestamp. The handlers rely on that
        // order, since they treat the first and last records as the start and end of the range.
        request.setHeader("X-Druid-Authentication", DruidApp.mInstance.token());
        request.setHeader("X-Result-Sort","timestamp");
        // The type is passed as the request id, so onSucceed receives it as 'what' and
        // handleDeviceData uses it as the chart type.
        CallServer.getRequestInstance().add(activity,type, request, httpFirstListener,false, true);
    }

    private HttpListener<String> httpFirstListener=new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only a 200 response is parsed; any other code, or a failed request, switches both
            // charts to their no-data panels.
            int responseCode=response.getHeaders().getResponseCode();                        //服务器响应码
            if(responseCode==200){
                // A HEAD response has no body, so only other methods reach the parser; these
                // requests are built as GET.
                if(RequestMethod.HEAD!=response.request().getRequestMethod()){
                    String result =response.get();
                    handleDeviceData(what,result);
                }
            }else{
                showChartView(false);
            }
        }

        @Override
        public void onFailed(int what, Response<String> response) {
            showChartView(false);
        }
    };

    private void handleDeviceData(int charType,String result){
        try {
            ArrayList<GPSInfo> datas = new ArrayList<>();
            // A body that is not a JSON array throws here and lands in the catch, which shows no
            // data and clears the time bar.
            JSONArray jsonArray = new JSONArray(result);

            double voltage_count = 0,light_count = 0;
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                GPSInfo gpsInfo = JSONUtils.getGpsInfo(jsonObject);
                // Records that JSONUtils cannot turn into a GPSInfo are skipped, and they count
                // toward neither the averages nor the charts.
                if(gpsInfo !=null){

                    voltage_count +=gpsInfo.battery_voltage;

                    light_count +=gpsInfo.light;

                    datas.add(gpsInfo);
                }
            }
            //显示平均值
            if(datas.size()>0){
                // Averages divide by the number of kept records; for example, voltages 3.7, 3.8
                // and 3.9 sum to 11.4, and 11.4 / 3 = 3.8.
                voltage_count = voltage_count/datas.size();
                // The pattern "#.00" always prints two decimals but no leading zero: 3.8 becomes
                // "3.80" and 0.5 becomes ".50".
                DecimalFormat df = new DecimalFormat("#.00");
                String str = df.format(voltage_count);
                tv_tips_0_right.setText(getResources().getString(R.string.average_dot)+str+"V");

                light_count = light_count/datas.size();
                str = df.format(light_count);
                tv_tips_1_right.setText(getResources().getString(R.string.average_dot)+str+"lx");
            }

            //电池电压图表
            setVoltageData(datas);
            //光照图表
            setLightData(datas);
            // The switch uses the request id, not the charType field, so each response is laid out
            // for the window it was requested with.
            switch (charType){
                case 0:
                    String timeDay = "";
                    if(datas.size()>0){
                        // The day range starts at the first record's date, converted from UTC to
                        // local time. The end moves to the last record only when isServerChangeDay
                        // reports a different local day; the label then reads "start to end".
                        String timestamp = datas.get(0).timestamp;//UTC
                        String localTime = TimeBarSelectUtils.utc2LocalZoomYearMonthDate(timestamp);//LocalTime
                        dayTime_Start =localTime;
                        dayUtcTime_Start =timestamp;
                        timeDay=localTime;
                        if(datas.size()>1){
                            String timestamp_end = datas.get(datas.size()-1).timestamp;
                            String localTime_end = TimeBarSelectUtils.utc2LocalZoomYearMonthDate(timestamp_end);
                            if(TimeBarSelectUtils.isServerChangeDay(localTime,localTime_end)){
                                dayTime_End = localTime_end;
                                dayUtcTime_End = timestamp_end;
                                timeDay+=getResources().getString(R.string.time_to)+localTime_end;
                            }else{
                                dayTime_End = localTime;
                                dayUtcTime_End = timestamp;
                            }
                        }else{
                            dayTime_End = localTime;
                            dayUtcTime_End = timestamp;
                        }
                        super.setSelectTime(timeDay);
                        showChartView(true);
                    }else{
                        showChartView(false);
                    }
                    break;
                case 1:
                    if(datas.size()>0){
                        // The week range runs from the first record's local date to the last
                        // record's. The ISO forms come from getWeekChartTimeToday with offset 0.
                        String timestamp_start = datas.get(0).timestamp;//UTC
                        String localTime_start = TimeBarSelectUtils.utc2LocalZoomYearMonthDate(timestamp_start);//LocalTime
                        weekTime_Start =localTime_start;
                        weekISOTime_Start = TimeBarSelectUtils.getWeekChartTimeToday(weekTime_Start,0);
                        if(datas.size()>1){
                            String timestamp_end = datas.get(datas.size()-1).timestamp;
                            String localTime_end = TimeBarSelectUtils.utc2LocalZoomYearMonthDate(timestamp_end);
                            weekTime_End = localTime_end;
                            weekISOTime_End = TimeBarSelectUtils.getWeekChartTimeToday(weekTime_End,0);
                            // The centre of the week is set equal to its end; handleGpsData later
                            // builds the week label from the start and this centre.
                            weekTime_Center = weekTime_End;
                            weekISOTime_Center = TimeBarSelectUtils.getWeekChartTimeToday(weekTime_End,0);
                            // If both ends convert to the same string, the label shows it once;
                            // otherwise it joins start and centre with the time_to text.
                            if(localTime_start.equals(localTime_end)){
                                super.setSelectTime(localTime_end);
                            }else{
                                super.setSelectTime(localTime_start+getResources().getString(R.string.time_to)+weekTime_Center);
                            }
                        }else{
                            weekTime_End =weekTime_Start;weekISOTime_End =weekISOTime_Start;
                            weekTime_Center =weekTime_Start;weekISOTime_Center =weekISOTime_Start;
                            super.setSelectTime(localTime_start);
                        }
                        showChartView(true);
                    }else{
                        showChartView(false);
                    }
                    break;
                case 2:
                    if(datas.size()>0){
                        // The month range uses utc2LocalZoomYearMonth. Matching start and end
                        // strings collapse to a single label and a single stored month.
                        String timestamp_start = datas.get(0).timestamp;//UTC
                        String localTime_start = TimeBarSelectUtils.utc2LocalZoomYearMonth(timestamp_start);//LocalTime
                        monthTime_Start =localTime_start;
                        monthUtcTime_Start =timestamp_start;
                        if(datas.size()>1){
                            String timestamp_end = datas.get(datas.size()-1).timestamp;
                            String localTime_end = TimeBarSelectUtils.utc2LocalZoomYearMonth(timestamp_end);
                            //判断是否跨月
                            if(localTime_start.equals(localTime_end)){
                                monthTime_End =monthTime_Start;
                                monthUtcTime_End =monthUtcTime_Start;
                                super.setSelectTime(localTime_end);
                            }else{
                                monthTime_End =localTime_end;
                                monthUtcTime_End =timestamp_end;
                                super.setSelectTime(localTime_start+getResources().getString(R.string.time_to)+localTime_end);
                            }
                        }else{
                            monthTime_End =monthTime_Start;
                            monthUtcTime_End =monthUtcTime_Start;
                            super.setSelectTime(localTime_start);
                        }
                        showChartView(true);
                    }else{
                        showChartView(false);
                    }
                    break;
            }
        }catch (Exception ex){
            // Any exception during parsing or layout shows the no-data panels and clears the time
            // bar through setNoTime.
            showChartView(false);
            setNoTime();
        }
    }

    //历史数据
    public void getGpsData(int type,String time){
        // The type selects the day, week or month history URL for the chosen time; any other type
        // leaves the URL empty.
        String url="";
        switch (type){
            case 0:
                url= HttpServer.getChartGpsDay(deviceId,time,firmware);
                break;
            case 1:
                url= HttpServer.getChartGpsWeek(deviceId,time,firmware);
                break;
            case 2:
                url= HttpServer.getChartGpsMonth(deviceId,time,firmware);
                break;
        }

        Request<String> request= NoHttp.createStringRequest(url, RequestMethod.GET);
        request.setHeader("X-Druid-Authentication", DruidApp.mInstance.token());
        request.setHeader("X-Result-Sort","timestamp");
        // As with getFirstData, the type travels as the request id and reaches handleGpsData as
        // chartType.
        CallServer.getRequestInstance().add(activity,type, request, httpGpsListener,false, true);
    }

    private HttpListener<String> httpGpsListener=new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            int responseCode=response.getHeaders().getResponseCode();                        //服务器响应码
            // Same response checks as httpFirstListener, but successful bodies go to
            // handleGpsData.
            if(responseCode==200){
                if(RequestMethod.HEAD!=response.request().getRequestMethod()){
                    String result =response.get();
                    handleGpsData(what,result);
                }
            }else{
                showChartView(false);
            }
        }
        @Override
        public void onFailed(int what, Response<String> response) {
            showChartView(false);
        }
    };

    /**
     * Parses and charts a chosen period exactly like handleDeviceData. For the range label, it
     * updates only the day start and otherwise reuses the stored week fields.
     */
    private void handleGpsData(int chartType, String result){
        try {
            ArrayList<GPSInfo> datas = new ArrayList<>();
            JSONArray jsonArray = new JSONArray(result);

            double voltage_count = 0,light_count = 0;
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                GPSInfo gpsInfo = JSONUtils.getGpsInfo(jsonObject);
                if(gpsInfo!=null){
                    datas.add(gpsInfo);
                    voltage_count +=gpsInfo.battery_voltage;
                    light_count +=gpsInfo.light;
                }
            }

            //显示平均值
            if(datas.size()>0){
                voltage_count = voltage_count/datas.size();
                DecimalFormat df = new DecimalFormat("#.00");
                String str = df.format(voltage_count);
                tv_tips_0_right.setText(getResources().getString(R.string.average_dot)+str+"V");

                light_count = light_count/datas.size();
                str = df.format(light_count);
                tv_tips_1_right.setText(getResources().getString(R.string.average_dot)+str+"lx");
            }

            //电池电压图表
            setVoltageData(datas);
            //光照图表
            setLightData(datas);
            switch (chartType){
                case 0:
                    if(datas.size()>0){
                        String timestamp = datas.get(0).timestamp;//UTC
                        String localTime = TimeBarSelectUtils.utc2LocalZoomYearMonthDate(timestamp);//LocalTime
                        dayTime_Start =localTime;
                        dayUtcTime_Start =timestamp;
                        // In day mode, the start fields and the label take the first record's
                        // local date; the end fields keep their earlier values.
                        super.setSelectTime(localTime);
                        showChartView(true);
                    }else{
                        showChartView(false);
                    }
                    break;
                case 1:
                    // The week label comes from the stored weekTime_Start and weekTime_Center, not
                    // from this response. That same text appears whether or not data came back.
                    String str2 = weekTime_Start+activity.getResources().getString(R.string.time_to)+weekTime_Center;
                    if(datas.size()>0){
                        super.setSelectTime(str2);
                        showChartView(true);
                    }else{
                        showChartView(false);
                        // When the week is empty, the label text is still passed on, through
                        // setNoTime(str2) rather than setSelectTime.
                        super.setNoTime(str2);
                    }
                    break;
                case 2:
                    // In month mode, the response only decides whether the charts or the no-data
                    // panels are visible; no month fields or label change here.
                    if(datas.size()>0){
                        String timestamp_start = datas.get(0).timestamp;//UTC
                        String localTime_start = TimeBarSelectUtils.utc2LocalZoomYearMonth(timestamp_start);//LocalTime
                        if(datas.size()>1){
                            String timestamp_end = datas.get(datas.size()-1).timestamp;
                            String localTime_end = TimeBarSelectUtils.utc2LocalZoomYearMonth(timestamp_end);
                            //判断是否跨月
                            if(localTime_start.equals(localTime_end)){

                            }
                        }
                        showChartView(true);
                    }else{
                        showChartView(false);
                    }
                    break;

            }
        }catch (Exception ex){
            // A parse failure here only switches to the no-data panels; unlike handleDeviceData,
            // it does not call setNoTime.
            showChartView(false);
        }
    }

    /**
     * Switches both charts and their no-data panels together, so one flag decides what the whole
     * screen shows.
     */
    private void showChartView(boolean isShow){
        if(isShow){
            ll_no_data_0.setVisibility(View.GONE);
            chart_activity_voltage.setVisibility(View.VISIBLE);
            ll_no_data_1.setVisibility(View.GONE);
            chart_activity_light.setVisibility(View.VISIBLE);
        }else{
            ll_no_data_0.setVisibility(View.VISIBLE);
            chart_activity_voltage.setVisibility(View.GONE);
            ll_no_data_1.setVisibility(View.VISIBLE);
            chart_activity_light.setVisibility(View.GONE);
        }
    }
}
