/*
 * Fetches the firmware library list from the server, groups the entries by firmware_version and
 * shows one list row per group, with download progress fed back through EventBus. updateData sends
 * the GET request. httpListener passes a 200 body to handleData, which rebuilds allBeans, arrays
 * and files in place and refreshes the adapter. Download events arrive in getEventMessage and are
 * matched back to an entry by the FileBean's seq and id. Tapping a row either asks the user to
 * download the group's files or, when every file is already on disk, posts the group as an
 * EventSelectOTA and closes.
 */
package com.brivoro.bird.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.brivoro.bird.R;
import com.brivoro.bird.app.AppConstant;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.entity.FirmwareInfo;
import com.brivoro.bird.event.EventSelectOTA;
import com.brivoro.bird.http.CallServer;
import com.brivoro.bird.http.HttpListener;
import com.brivoro.bird.http.HttpServer;
import com.brivoro.bird.task.download.EventMessage;
import com.brivoro.bird.task.download.FileBean;
import com.brivoro.bird.ui.activity.base.BaseActivity;
import com.brivoro.bird.ui.adapter.AdapterFirmWares;
import com.brivoro.bird.utils.L;
import com.brivoro.bird.utils.app.SDCardUtils;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class OTASelectActivity extends BaseActivity implements AdapterView.OnItemClickListener{
    private ListView listView;
    private ImageView img_arrow,img_right;
    private TextView tv_title;

    private AdapterFirmWares adapter;
    /**
     * Only a 200 response to a non-HEAD request is parsed; any other success and every failure
     * leave the list as it is.
     */
    private HttpListener<String> httpListener=new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            int code  = response.getHeaders().getResponseCode();
            if (code==200 && RequestMethod.HEAD!=response.request().getRequestMethod()){
                String jsonStr = response.get();
                handleData(jsonStr);
            }
        }
        @Override
        public void onFailed(int what, Response<String> response) {

        }
    };//通用回调
    /**
     * files.get(i) holds one FileBean per entry of arrays.get(i), in the same order, so both lists
     * share group and position indexes.
     */
    private ArrayList<ArrayList<FileBean>> files = new ArrayList<ArrayList<FileBean>>();
    private ArrayList<FirmwareInfo> allBeans = new ArrayList<FirmwareInfo>();
    private ArrayList<ArrayList<FirmwareInfo>> arrays = new ArrayList<ArrayList<FirmwareInfo>>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ota_select);
        img_arrow = (ImageView) findViewById(R.id.img_arrow);
        tv_title = (TextView) findViewById(R.id.tv_title);
        img_right = (ImageView) findViewById(R.id.img_right);
        tv_title.setText(R.string.ota_select);
        img_arrow.setVisibility(View.VISIBLE);
        tv_title.setVisibility(View.VISIBLE);
        img_right.setVisibility(View.INVISIBLE);
        img_arrow.setOnClickListener(this);
        listView= (ListView) findViewById(R.id.listview);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        AppConstant.autoOTAMode = false;
        // The adapter gets these very list objects, and handleData clears and refills them in
        // place rather than replacing them, so notifyDataSetChanged is enough to show new data.
        adapter=new AdapterFirmWares(activity,arrays, files);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        updateData();
    }

    @Override
    protected void clickListener(View view) {
        switch (view.getId()){
            case R.id.img_arrow:finish();break;

            default:break;
        }
    }

    private void updateData(){
        // The sort header names firmware_version, and the order in which entries come back is the
        // order in which handleData creates groups.
        Request<String> mRequest = NoHttp.createStringRequest(HttpServer.GetListFirmLibraryV2(), RequestMethod.GET);
        mRequest.setHeader("X-Druid-Authentication", DruidApp.mInstance.token());
        mRequest.setHeader("X-Result-Sort", " firmware_version");
        CallServer.getRequestInstance().add(activity, 0, mRequest, httpListener, false, false);
    }

    private void handleData(String response) {
        try {
            // All three lists are cleared before parsing, so a repeated response replaces the data
            // rather than appending to it.
            files.clear();
            arrays.clear();
            allBeans.clear();

            JSONArray array = new JSONArray(response);
            // Every key read below must be present with the right type, or getString/getInt throws
            // and the rest of the response is dropped without notifying the adapter.
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                FirmwareInfo firmwareInfo=new FirmwareInfo();
                firmwareInfo.id=object.getString("id");
                firmwareInfo.device_type=object.getInt("device_type");
                firmwareInfo.hardware_version=object.getInt("hardware_version");
                firmwareInfo.firmware_version=object.getInt("firmware_version");
                firmwareInfo.name=object.getString("name");
                firmwareInfo.md5=object.getString("md5");
                firmwareInfo.size=object.getInt("size");
                firmwareInfo.point=object.getString("point");
                allBeans.add(firmwareInfo);
            }
            // Groups entries by firmware_version in first-seen order, a group's version being that
            // of its first element. Example: versions 3, 5, 3 give arrays [[first 3, second 3],
            // [5]].
            for (int i = 0;i<allBeans.size();i++){
                boolean needAdd = true;
                int index = -1;
                FirmwareInfo firmwareInfo = allBeans.get(i);

                // needAdd stops matching after the first hit, and since no two groups share a
                // version, index points at the one matching group.
                for (int j = 0;j<arrays.size();j++){
                    if (needAdd){
                        ArrayList<FirmwareInfo> datas = arrays.get(j);
                        FirmwareInfo topInfo = datas.get(0);
                        if (firmwareInfo.firmware_version == topInfo.firmware_version){
                            needAdd = false;
                            index = j;
                        }
                    }
                }
                if (needAdd){
                    ArrayList<FirmwareInfo> group = new ArrayList<FirmwareInfo>();
                    group.add(firmwareInfo);
                    arrays.add(group);
                }else{
                    ArrayList<FirmwareInfo> group = arrays.get(index);
                    group.add(firmwareInfo);
                }
            }
            // Runs on the finished groups before the FileBeans below copy each entry's
            // needDownload flag.
            SDCardUtils.checkLocalBins(arrays);
            for (int i = 0;i<arrays.size();i++){
                ArrayList<FirmwareInfo> datas = arrays.get(i);
                ArrayList<FileBean> beans = new ArrayList<FileBean>();
                for (int j = 0;j<datas.size();j++){
                    FirmwareInfo firmwareInfo = datas.get(j);
                    // The download URL carries the token as a URL-encoded query parameter; the log
                    // line below prints the URL without it.
                    String url = HttpServer.GetFileBinDownV2()+firmwareInfo.id
                            + "?X-Druid-Authentication=" + URLEncoder.encode(DruidApp.mInstance.token());

                    L.i(HttpServer.GetFileBinDownV2()+firmwareInfo.id);
                    // The FileBean id is the entry's position j within its group and seq is the
                    // group index i; getEventMessage uses exactly these two to find the
                    // FirmwareInfo again.
                    FileBean fileBean=new FileBean(j,firmwareInfo.point,url, 0);
                    fileBean.setSeq(i);
                    fileBean.needDownload = firmwareInfo.needDownload;
                    beans.add(fileBean);
                    // beans is added once, after its last entry, and groups are never empty, so
                    // every group gets a matching list in files.
                    if (j==datas.size()-1){
                        files.add(beans);
                    }
                }
            }

            adapter.notifyDataSetChanged();

        } catch (Exception e) {
        }
    }

    /**
     * Delivered on the main thread, where Toast and adapter calls must run; event types other than
     * 2 and 3 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventMessage(EventMessage event) {
        switch (event.getType()) {
            case 2:
                //下載完成
                FileBean fileBean = (FileBean)event.getObject();
                // seq picks the group and id the entry within it, matching how handleData numbered
                // the FileBeans.
                ArrayList<FirmwareInfo> infos = arrays.get(fileBean.getSeq());
                FirmwareInfo firmwareInfo = infos.get(fileBean.getId());
                Toast.makeText(this,"V"+firmwareInfo.firmware_version + "已下载完成",Toast.LENGTH_SHORT).show();
                adapter.updateProgress(fileBean);
                Log.w("已下载完成", "fileBean:" + fileBean.toString());
                break;
            case 3:
                //下載進度
                FileBean fileBean1 = (FileBean)event.getObject();
                adapter.updateProgress(fileBean1);
                Log.w("下载进度刷新", "fileBean:" + fileBean1.toString());
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Each list row is a whole firmware_version group, so the item is that group's list.
        ArrayList<FirmwareInfo> infos = (ArrayList<FirmwareInfo>)parent.getItemAtPosition(position);
        boolean needDownload = false;
        for (int i = 0;i<infos.size();i++){
            FirmwareInfo info = infos.get(i);
            info.seq = position;
            String path;
            if (AppConstant.AppDebugMode){
                path = SDCardUtils.BINFILE_SELECT_DEBUG;
            }else{
                path = SDCardUtils.BINFILE_SELECT_RELEASE;
            }
            // Local files are looked for as directory + md5 + "@" + point with no separator added,
            // e.g. md5 "ab12" and point "p1" give "<dir>ab12@p1"; one missing file marks the whole
            // group for download.
            String name = info.md5 + "@" + info.point;
            String fileStr = path + name;
            File file = new File(fileStr);
            if (!file.exists()){
                needDownload = true;
            }
        }
        // The literal duration 1 is Toast.LENGTH_LONG. The screen stays open until every file of
        // the group exists; only then is the group posted with its row position stamped in seq.
        if (needDownload){
            //選中的升級包需要下載
            Toast.makeText(activity,getResources().getString(R.string.ota_down),1).show();
        }else{
            EventSelectOTA ota = new EventSelectOTA();
            ota.infos = infos;
            EventBus.getDefault().post(ota);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the screen stops getting download events
        // once it is destroyed.
        EventBus.getDefault().unregister(this);

    }
}
