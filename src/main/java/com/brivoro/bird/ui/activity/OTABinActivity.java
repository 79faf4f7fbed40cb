/*
 * Shows the server's firmware library in a pull-to-refresh list and lets the user download the
 * entries flagged as needing download. A refresh runs updateData, which sends an authenticated
 * GET; it can be triggered automatically shortly after start, by pulling, or by tapping the
 * refresh row. httpListener hands a 200 body to handleData, which rebuilds allBeans and the
 * index-aligned files list, notifies the adapter and calls alertDownBin. Confirming that dialog
 * makes downloadBin start DownloadService once per flagged entry. Progress and completion return
 * as EventBus messages that update the adapter, so the activity registers in initView and
 * unregisters in onDestroy.
 */
package com.brivoro.bird.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.brivoro.bird.R;
import com.brivoro.bird.app.AppConstant;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.entity.FirmwareInfo;
import com.brivoro.bird.http.CallServer;
import com.brivoro.bird.http.HttpListener;
import com.brivoro.bird.http.HttpServer;
import com.brivoro.bird.service.DownloadService;
import com.brivoro.bird.task.download.EventMessage;
import com.brivoro.bird.task.download.FileBean;
import com.brivoro.bird.ui.activity.base.BaseActivity;
import com.brivoro.bird.ui.adapter.AdapterFirmWare;
import com.brivoro.bird.ui.widgets.dialog.NormalDialog;
import com.brivoro.bird.ui.widgets.dialog.OtaProgressDialog;
import com.brivoro.bird.utils.L;
import com.brivoro.bird.utils.app.SDCardUtils;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class OTABinActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private TextView tv_title;
    private ImageView img_arrow;
    private ImageView img_right;
    /**
     * Holds the most recent firmware-library request; each updateData call replaces it.
     */
    private Request<String> request = null;
    /**
     * Every firmware entry parsed from the last successful response. It is given to the adapter in
     * initData, and handleData clears and refills it in place before notifying the adapter, so
     * positions here are the ids used by download events.
     */
    private ArrayList<FirmwareInfo> allBeans = new ArrayList<>();
    /**
     * Filled only by addAdapter, with at most one entry per device type, hardware version and
     * firmware version combination.
     */
    private ArrayList<FirmwareInfo> beans = new ArrayList<>();
    private ListView listView;
    private PtrClassicFrameLayout mPtrFrame;
    /**
     * Replaced by a new dialog on every updateData call, so the listener and handleData always
     * stop the most recently shown one.
     */
    private OtaProgressDialog dialog;
    private TextView tv_update_tips;

    /**
     * Both callbacks end the pull-to-refresh state, stop the progress dialog and restore the idle
     * tip text, so the UI leaves its loading state whether the request succeeds or fails.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only a 200 response to a non-HEAD request is parsed; any other status skips
            // handleData but still runs the cleanup below, leaving the previous list on screen.
            if (response.getHeaders().getResponseCode() == 200 && RequestMethod.HEAD != response.request().getRequestMethod()) {
                String jsonStr = response.get();
                handleData(jsonStr);
            }
            mPtrFrame.refreshComplete();
            dialog.stop();
            setDefaultView();
        }

        @Override
        public void onFailed(int what, Response<String> response) {
            mPtrFrame.refreshComplete();
            dialog.stop();
            setDefaultView();
        }
    };

    private AdapterFirmWare adapter;
    /**
     * Parallel to allBeans: handleData builds one FileBean per entry with the entry's list
     * position as its id, which lets the adapter match download progress to a row.
     */
    private ArrayList<FileBean> files = new ArrayList<>();
    private LinearLayout ll_fresh_bin;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ota_bin);
        // Registration here is paired with the unregister in onDestroy; without it getEventMessage
        // would receive no download events.
        EventBus.getDefault().register(this);

        img_arrow = (ImageView) findViewById(R.id.img_arrow);
        tv_title = (TextView) findViewById(R.id.tv_title);
        img_right = (ImageView) findViewById(R.id.img_right);
        tv_title.setText(R.string.firmware_library);
        img_arrow.setVisibility(View.VISIBLE);
        tv_title.setVisibility(View.VISIBLE);
        img_right.setVisibility(View.INVISIBLE);
        img_arrow.setOnClickListener(this);

        tv_update_tips = (TextView) findViewById(R.id.tv_update_tips);
        tv_update_tips.setText(getString(R.string.ota_update));

        ll_fresh_bin = (LinearLayout) findViewById(R.id.ll_fresh_bin);
        ll_fresh_bin.setOnClickListener(this);


        mPtrFrame = (PtrClassicFrameLayout) findViewById(R.id.rotate_header_list_view_frame);
        // With setPullToRefresh(false) the refresh fires on release rather than during the pull,
        // and the header stays visible while the request runs.
        mPtrFrame.setResistance(1.7f);
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        mPtrFrame.setDurationToClose(200);
        mPtrFrame.setDurationToCloseHeader(1000);
        mPtrFrame.setPullToRefresh(false);
        mPtrFrame.setKeepHeaderWhenRefresh(true);
        // The 100 ms delay defers the automatic refresh until after setup. autoRefresh calls the
        // PtrHandler's onRefreshBegin, which is registered in initData, so that handler must be in
        // place by the time this runs.
        mPtrFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPtrFrame.autoRefresh();
            }
        }, 100);
        listView = (ListView) findViewById(R.id.listview);
        ViewTreeObserver observer = listView .getViewTreeObserver();
        // Returning true lets every draw pass proceed; the listener changes nothing.
        observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                return true;
            }
        });
    }

    @Override
    protected void initData() {
        // Sets a static flag in AppConstant; this class never resets it, including in onDestroy.
        AppConstant.autoOTAMode = true;
        adapter = new AdapterFirmWare(activity, allBeans, files);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Allows a pull only when the list content cannot scroll further up, so pulling
                // mid-list scrolls instead of refreshing.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                updateData();
            }
        });

    }

    /**
     * Called both by the pull-to-refresh handler and by the refresh row click, so a tap also ends
     * with refreshComplete even though no pull is in progress.
     */
    private void updateData() {
        dialog = OtaProgressDialog.createDialog(activity);
        dialog.show();
        tv_update_tips.setText(getString(R.string.ota_updating));
        request = NoHttp.createStringRequest(HttpServer.GetFirmLibraryV2(), RequestMethod.GET);
        // The session token comes from DruidApp and goes in a header here, while download URLs
        // carry the same token URL-encoded as a query parameter.
        request.setHeader("X-Druid-Authentication", DruidApp.mInstance.token());
        request.setHeader("X-Result-Sort", " firmware_version");
        // The request is queued with what = 0, and its outcome reaches httpListener on one of its
        // two callbacks.
        CallServer.getRequestInstance().add(activity, 0, request, httpListener, false, false);
    }

    private void setDefaultView() {
        tv_update_tips.setText(getString(R.string.ota_update));
    }

    /**
     * Expects a JSON array of objects. A missing key or a wrong type makes getString or getInt
     * throw, and the catch then only ends the refresh and stops the dialog. In that case allBeans
     * keeps whatever entries were parsed before the failure, while files and the adapter are not
     * updated.
     */
    private void handleData(String data) {
        try {
            allBeans.clear();
            JSONArray jsonArray = new JSONArray(data);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                FirmwareInfo firmwareInfo = new FirmwareInfo();
                String id = jsonObject.getString("id");
                firmwareInfo.id = id;

                int device_type = jsonObject.getInt("device_type");
                firmwareInfo.device_type = device_type;

                int hardware_version = jsonObject.getInt("hardware_version");
                firmwareInfo.hardware_version = hardware_version;

                int firmware_version = jsonObject.getInt("firmware_version");
                firmwareInfo.firmware_version = firmware_version;

                String name = jsonObject.getString("name");
                firmwareInfo.name = name;

                String md5 = jsonObject.getString("md5");
                firmwareInfo.md5 = md5;

                int size = jsonObject.getInt("size");
                firmwareInfo.size = size;

                String point = jsonObject.getString("point");
                firmwareInfo.point = point;
                allBeans.add(firmwareInfo);
            }
            // needDownload is read from each entry only after this call, which receives the
            // freshly parsed list.
            SDCardUtils.checkLocalBin(allBeans);
            files.clear();
            for (int i = 0; i < allBeans.size(); i++) {
                FirmwareInfo firmwareInfo = allBeans.get(i);
                // The URL is the download base plus the firmware id, with the token appended as a
                // query parameter. Example: entry 0 gets FileBean id 0, named by its point value,
                // with length 0.
                String url = HttpServer.GetFileBinDownV2() + firmwareInfo.id + "?X-Druid-Authentication=" + URLEncoder.encode(DruidApp.mInstance.token());
                FileBean fileBean = new FileBean(i, firmwareInfo.point, url, 0);
                fileBean.needDownload = allBeans.get(i).needDownload;
                files.add(fileBean);
            }
            // Notifying after both lists are rebuilt keeps the adapter's allBeans and files views
            // consistent.
            adapter.notifyDataSetChanged();
            mPtrFrame.refreshComplete();
            dialog.stop();
            // The prompt counts entries across the whole freshly parsed list.
            alertDownBin(allBeans);
        } catch (Exception e) {
            mPtrFrame.refreshComplete();
            dialog.stop();
        }
    }

    /**
     * For each start index i, the loop walks j over allBeans and moves maxIndex when two entries
     * share device type and hardware version but differ in firmware version. It points to j when
     * j's version is higher than the current candidate's, and back to i otherwise.
     */
    private void addAdapter() {

        beans.clear();
        for (int i = 0; i < allBeans.size(); i++) {
            int maxIndex = i;
            for (int j = 0; j < allBeans.size(); j++) {
                int firmware_version1 = allBeans.get(maxIndex).firmware_version;
                int device_type1 = allBeans.get(maxIndex).device_type;
                int hardware_version1 = allBeans.get(maxIndex).hardware_version;
                String md51 = allBeans.get(maxIndex).md5;

                int firmware_version2 = allBeans.get(j).firmware_version;
                int device_type2 = allBeans.get(j).device_type;
                int hardware_version2 = allBeans.get(j).hardware_version;
                String md52 = allBeans.get(j).md5;

                // The candidate is appended when j reaches the last index, and this check runs
                // before that last entry is compared below.
                if (j == allBeans.size() - 1) {
                    FirmwareInfo maxBeans = allBeans.get(maxIndex);

                    // Skips the candidate if beans already holds an entry with the same device
                    // type, firmware version and hardware version, so repeated start indices do
                    // not add duplicates.
                    boolean isBreak = false;
                    for (int k = 0; k < beans.size(); k++) {
                        FirmwareInfo tempBeans = beans.get(k);
                        if (tempBeans.device_type == maxBeans.device_type && tempBeans.firmware_version == maxBeans.firmware_version && tempBeans.hardware_version == maxBeans.hardware_version) {
                            isBreak = true;
                            break;
                        }
                    }
                    if (!isBreak) {
                        beans.add(allBeans.get(maxIndex));
                    }
                }
                if (device_type1 == device_type2) {
                    L.i(device_type1+"");
                    if (hardware_version1 == hardware_version2) {
                        L.i(hardware_version1+"");
                        if (firmware_version1 != firmware_version2) {
                            if (firmware_version1 > firmware_version2) {
                                L.i(maxIndex+"");
                                maxIndex = i;
                            } else {
                                L.i(maxIndex+"");
                                maxIndex = j;
                            }
                        }
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
        alertDownBin(beans);
    }

    /**
     * Shows a prompt only when at least one entry has needDownload set; with none, nothing is
     * displayed. For example, three flagged entries put "3" into the ota_result format string.
     */
    private void alertDownBin(final ArrayList<FirmwareInfo> infos) {
        int result = 0;
        for (FirmwareInfo model : infos){
            if (model.needDownload){
                result += 1;
            }
        }
        if (result > 0 ){
            String message = String.format(getResources().getString(R.string.ota_result),result+"");
            // This local NormalDialog shadows the OtaProgressDialog field of the same name inside
            // this method.
            NormalDialog dialog = NormalDialog.createDialog(activity);
            NormalDialog.IClickListener clickListener = new NormalDialog.IClickListener() {
                @Override
                public void clickConfirm() {
                    // Confirmation downloads from allBeans, whichever list was counted for the
                    // message.
                    downloadBin(allBeans);
                }
            };
            dialog.setListener(clickListener);
            dialog.setTitle(activity.getResources().getString(R.string.ota_update_result));
            dialog.setContent(message);
            dialog.setButton(activity.getResources().getString(R.string.download));
            dialog.show();
        }
    }

    //根据已经筛选出的需要下载的固件 遍历列表进行下载
    private void downloadBin(ArrayList<FirmwareInfo> datas) {

        for (int i = 0; i < datas.size(); i++) {
            FirmwareInfo firmwareInfo = datas.get(i);
            if (firmwareInfo.needDownload) {
                String url = HttpServer.GetFileBinDownV2() + firmwareInfo.id + "?X-Druid-Authentication=" + URLEncoder.encode(DruidApp.mInstance.token());
                // The stored name joins md5 and point with "@", unlike the FileBean names in
                // files, which use point alone.
                String name = firmwareInfo.md5 + "@" + firmwareInfo.point;
                // The id is the entry's position in datas; the completion handler later looks that
                // id up in allBeans.
                FileBean fileBean = new FileBean(i, name, url, 0);
                // Each flagged entry is sent as a separate ACTION_START command carrying its
                // FileBean under the "FileBean" extra.
                Intent startIntent = new Intent(activity, DownloadService.class);
                startIntent.setAction("ACTION_START");
                startIntent.putExtra("FileBean", fileBean);
                startService(startIntent);
            }

        }
    }


    /**
     * MAIN thread mode delivers events on the UI thread, so the adapter and Toast calls below are
     * made from the thread that owns the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventMessage(EventMessage eventMessage) {
        // Only types 3 and 2 are handled, and other event types are ignored. Both expect the event
        // object to be a FileBean, and the cast throws otherwise.
        switch (eventMessage.getType()) {
            case 3:
                //下载进度
                FileBean fileBean = (FileBean) eventMessage.getObject();
                adapter.updateProgress(fileBean);
                Log.w("下载进度刷新", "fileBean:" + fileBean.toString());
                break;
            case 2:
                //下载完成
                FileBean fileBean2 = (FileBean) eventMessage.getObject();
                // This relies on getId being the allBeans position when the download started. If
                // the list has since become shorter, the toast is skipped.
                if (fileBean2.getId() < allBeans.size()) {
                    FirmwareInfo info = allBeans.get(fileBean2.getId());
                    Toast.makeText(this, "V" + info.firmware_version + "已下载完成",
                            Toast.LENGTH_SHORT).show();
                }

                adapter.updateProgress(fileBean2);
                Log.w("已下载完成", "fileBean:" + fileBean2.toString());
                break;
        }
    }


    @Override
    protected void clickListener(View v) {
        switch (v.getId()) {
            // The refresh row runs the same request as a pull, without showing the pull-to-refresh
            // header.
            case R.id.ll_fresh_bin:
                updateData();
                break;
            case R.id.img_arrow:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering download events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
