/*
 * Shows a pull-to-refresh list of update-log entries that are downloaded as a JSON file, and opens
 * an entry in LogDetailActivity when it is tapped. A refresh starts by itself soon after the views
 * are built. Each refresh first checks the external-storage write permission, then downloads the
 * file if a network is available. It parses the file's "tips" array into LogInfo objects and swaps
 * them into the adapter. initData relies on the list view and refresh frame that initView looks
 * up.
 */
package com.brivoro.bird.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.entity.LogInfo;
import com.brivoro.bird.http.CallServer;
import com.brivoro.bird.http.HttpServer;
import com.brivoro.bird.ui.activity.base.BaseActivity;
import com.brivoro.bird.utils.FileUtils;
import com.brivoro.bird.utils.NetWorkUtils;
import com.brivoro.bird.utils.app.SDCardUtils;
import com.lea.theme.widget.BaseTextView;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.download.DownloadListener;
import com.yanzhenjie.nohttp.download.DownloadRequest;

import in.srain.cube.views.list.ListViewDataAdapter;
import in.srain.cube.views.list.ViewHolderBase;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LogUpdateActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private ImageView img_arrow;
    private TextView tv_title;
    private static final int REQUEST_CODE = 0x110;
    private static final int REQUEST_CODE_PERMISSION = 0x111;


    private LinearLayout ll_father;

    private PtrClassicFrameLayout mPtrFrame;
    private ListView listView;
    private ListViewDataAdapter<LogInfo> adapter;

    /**
     * Scratch list rebuilt on each successful download, then copied into the adapter's own data
     * list.
     */
    private ArrayList<LogInfo> arrays = new ArrayList<>();


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_localdata);
        img_arrow = (ImageView) findViewById(R.id.img_arrow);
        img_arrow.setVisibility(View.VISIBLE);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(R.string.major_update);
        tv_title.setVisibility(View.VISIBLE);

        img_arrow.setOnClickListener(this);

        mPtrFrame = (PtrClassicFrameLayout) findViewById(R.id.rotate_header_list_view_frame);
        // With resistance 1.7 and a 1.2 ratio, the header must be dragged to 1.2 times its height
        // to trigger. Pull-to-refresh off means the refresh fires on release rather than while
        // pulling, and the header stays visible while loading.
        mPtrFrame.setResistance(1.7f);
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        mPtrFrame.setDurationToClose(200);
        mPtrFrame.setDurationToCloseHeader(1000);
        mPtrFrame.setPullToRefresh(false);
        mPtrFrame.setKeepHeaderWhenRefresh(true);
        // Posted 100 ms later, so it runs from the message queue after the current setup call has
        // returned.
        mPtrFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPtrFrame.autoRefresh();
            }
        }, 100);
        listView = (ListView) findViewById(R.id.listview);

        ViewTreeObserver observer = listView.getViewTreeObserver();
        observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                return true;
            }
        });
    }

    @Override
    protected void initData() {


        adapter = new ListViewDataAdapter<>();
        adapter.setViewHolderClass(this, LogInfoViewHolder.class);
        listView.setAdapter(adapter);
        listView.setSelector(R.drawable.selector_white_bg);
        listView.setOnItemClickListener(this);

        // The "last updated" time shown in the header is tracked per this activity.
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is accepted only when the list is scrolled to its top, so scrolling up
                // inside the list is not taken as a refresh.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                updateData();
            }
        });
    }

    private void updateData() {
        initPermission();
    }


    /**
     * If the permission is missing, the load continues in onRequestPermissionsResult once the user
     * answers; otherwise it downloads at once.
     */
    private void initPermission() {
        int flag = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        //检测是否需要进行授权
        if (flag != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_PERMISSION);
        } else {
            upDateLog();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (REQUEST_CODE_PERMISSION == requestCode) {

            // An interrupted request delivers no results.
            if (grantResults.length == 0) {
                mPtrFrame.refreshComplete();
                return;
            }
            // Only the first result is checked, because exactly one permission is ever requested
            // with this code.
            switch (grantResults[0]) {
                case PackageManager.PERMISSION_GRANTED:
                    upDateLog();
                    break;
                case PackageManager.PERMISSION_DENIED:
                    // True after an earlier denial without "don't ask again", so the dialog is
                    // shown again and the header stays open until the answer. Otherwise the header
                    // closes, a tip is shown and getAppDetailSettingIntent is called.
                    boolean isSecondRequest = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (isSecondRequest) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_PERMISSION);
                    } else {
                        if (!isSecondRequest) {
                            mPtrFrame.refreshComplete();
                            toast(getString(R.string.file_tips));
                            getAppDetailSettingIntent(activity);
                        }
                    }
                    break;
            }
        }
    }



    private void upDateLog() {
        if (NetWorkUtils.isNetworkAvailable(activity)) {
            // The two true flags are NoHttp's range-resume and delete-old-file options, so an
            // older copy of the log file is replaced.
            DownloadRequest mDownloadRequest = NoHttp.createDownloadRequest(HttpServer.DownAPKLog(), SDCardUtils.PHOTOPATHFOM, "VXBkYXRlX0xvZw==", true, true);
            CallServer.getDownloadInstance().add(0, mDownloadRequest, downloadListener);
        } else {
            mPtrFrame.refreshComplete();
        }
    }



    private DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onStart(int what, boolean isResume, long beforeLength, Headers responseHeaders, long allCount) {

        }

        @Override
        public void onProgress(int what, int progress, long fileCount, long speed) {
        }

        @Override
        public void onFinish(int what, String filePath) {
            // The downloaded file is read back from storage as one string before parsing.
            String jsonStr = FileUtils.getFileFromSD(filePath);
            try {
                // Clearing first stops repeated refreshes from piling up: a second refresh
                // returning 3 entries leaves 3 rows, not 6.
                arrays.clear();
                JSONObject jsonObject = new JSONObject(jsonStr);
                // A missing "tips" array, or a missing "version", "time" or "updates" in any
                // entry, throws and skips the adapter update. The list then keeps its old rows,
                // though arrays may hold a partial set.
                JSONArray jsonArray = jsonObject.getJSONArray("tips");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jb = jsonArray.getJSONObject(i);
                    String version = jb.getString("version");
                    String time = jb.getString("time");
                    String updates = jb.getString("updates");
                    LogInfo logInfo = new LogInfo();
                    logInfo.version = version;
                    logInfo.time = time;
                    logInfo.updates = updates;
                    arrays.add(logInfo);
                }
                adapter.getDataList().clear();
                adapter.getDataList().addAll(arrays);
                adapter.notifyDataSetChanged();
                mPtrFrame.refreshComplete();
            } catch (JSONException e) {
                mPtrFrame.refreshComplete();
            }
        }

        @Override
        public void onDownloadError(int what, Exception exception) {
            // On a download error only the header closes; rows from the previous load stay.
            mPtrFrame.refreshComplete();
        }

        @Override
        public void onCancel(int what) {

        }

        private void updateProgress(int progress) {
        }

    };

    @Override
    protected void clickListener(View v) {
        switch (v.getId()) {
            case R.id.img_arrow:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row's LogInfo is passed whole as the "DATA" extra, which requires LogInfo to be
        // Serializable or Parcelable.
        LogInfo myFile = (LogInfo) parent.getItemAtPosition(position);
        Intent intent = new Intent(activity, LogDetailActivity.class);
        intent.putExtra("DATA", myFile);
        startActivity(intent);
    }

    /**
     * createView builds and caches the two text views for a row; showData fills them each time the
     * row is bound.
     */
    private class LogInfoViewHolder extends ViewHolderBase<LogInfo> {

        private BaseTextView tv_version, tv_time;

        @Override
        public View createView(LayoutInflater layoutInflater) {
            View v = layoutInflater.inflate(R.layout.item_log, null);
            tv_version = (BaseTextView) v.findViewById(R.id.tv_version);
            tv_time = (BaseTextView) v.findViewById(R.id.tv_time);
            return v;
        }

        @Override
        public void showData(int position, LogInfo itemData) {
            // For version "2.1" this shows "Debut 2.1 " followed by the major_update string.
            tv_version.setText(String.format("Debut %s %s", itemData.version, getResources().getString(R.string.major_update)));
            tv_time.setText(itemData.time);
        }
    }


}
