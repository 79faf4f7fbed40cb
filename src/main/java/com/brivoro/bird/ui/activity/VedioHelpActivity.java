/*
 * Help screen that lists videos in a RecyclerView. initData checks for a network connection and,
 * if there is one, runs a DownVersionTask on HttpServer.VedioPaths(). The task's success callback
 * parses the JSON into VedioBean items and appends them to the adapter on the UI thread. Playback
 * uses JZVideoPlayer's static state: it is released when the playing row scrolls out of view and
 * when the activity pauses, and a back press goes to the player first.
 */
package com.brivoro.bird.ui.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayer;

import com.brivoro.bird.R;
import com.brivoro.bird.entity.VedioBean;
import com.brivoro.bird.http.HttpServer;
import com.brivoro.bird.task.DownVersionTask;
import com.brivoro.bird.ui.activity.base.BaseActivity;
import com.brivoro.bird.ui.adapter.recycler.AdapterVedioHelper;
import com.brivoro.bird.utils.JSONUtils;
import com.brivoro.bird.utils.NetWorkUtils;

import java.util.ArrayList;

public class VedioHelpActivity extends BaseActivity {

    private ImageView img_arrow;
    private TextView tv_title;
    private ImageView img_right;
    private RecyclerView recyclerView;
    private AdapterVedioHelper adapter;


    /**
     * Shared callback for the download task. Nothing reaches the adapter except through
     * versionSuccess.
     */
    private DownVersionTask.IDownVersionTask iDownVersionTask=new DownVersionTask.IDownVersionTask() {
        @Override
        public void versionSuccess(String json) {

            final ArrayList<VedioBean> vedios= JSONUtils.getVedios(json);
            // An empty parse result leaves the list as it is; only a non-empty result is appended.
            if(vedios.size()>0)
            {
                // The adapter is changed through runOnUiThread, so the list update happens on the
                // main thread whichever thread delivers the callback.
                VedioHelpActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.AddALL(vedios);
                    }
                });
            }
        }

        @Override
        public void versionFailed() {

        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_vedio_helper);
        img_arrow = (ImageView) findViewById(R.id.img_arrow);
        img_arrow.setVisibility(View.VISIBLE);
        img_arrow.setOnClickListener(this);
        img_arrow.setImageResource(R.drawable.icon_back_arrow);

        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(R.string.help);
        tv_title.setVisibility(View.VISIBLE);

        img_right = (ImageView) findViewById(R.id.img_right);
        img_right.setVisibility(View.GONE);
        img_right.setOnClickListener(this);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AdapterVedioHelper(activity);
        recyclerView.setAdapter(adapter);

        // Release playback once the playing item scrolls out of the list
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // A detached row may have no player view, hence the null check.
                JZVideoPlayer jzvd = (JZVideoPlayer) view.findViewById(R.id.videoplayer);
                // Playback is released only when the detached row's sources include the one now
                // playing, so scrolling other rows away does not stop the video.
                if (jzvd != null && JZUtils.dataSourceObjectsContainsUri(jzvd.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                    JZVideoPlayer.releaseAllVideos();
                }

            }
        });
    }

    private void getSourceDatas()
    {
        // Without a connection no task starts and the list stays empty; nothing here retries
        // later.
        if(NetWorkUtils.isNetworkAvailable(activity)) {
            DownVersionTask downVersionTask=new DownVersionTask(HttpServer.VedioPaths(), iDownVersionTask);
            // The thread pool executor lets this task run alongside other AsyncTasks instead of
            // queuing on the default serial executor.
            downVersionTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    private ArrayList<VedioBean> getDatas()
    {
        ArrayList<VedioBean> datas=new ArrayList<>();

        VedioBean data=new VedioBean();
        data.title_cn="Debut 15开机（磁性戒指）";
        data.v_path_cn="http://jzvd.nathen.cn/6ea7357bc3fa4658b29b7933ba575008/fbbba953374248eb913cb1408dc61d85-5287d2089db37e62345123a1be272f8b.mp4";
        data.thumb="icon_video_cover";
        datas.add(data);

        VedioBean data2=new VedioBean();
        data2.title_cn="Debut 15关机";
        data2.v_path_cn="https://youtu.be/mB832iO6Cbw";
        data2.thumb="icon_off_ring";
        datas.add(data2);

        VedioBean data3=new VedioBean();
        data3.title_cn="Debut 15开机（APP）";
        data3.v_path_cn="http://player.youku.com/embed/XMjg4NjAwMDEyMA";
        data3.thumb="icon_on_app";
        datas.add(data3);

        VedioBean data4=new VedioBean();
        data4.title_cn="Debut 35开机（磁性戒指）";
        data4.v_path_cn="http://player.youku.com/embed/XMjg4NTk0NTIwMA";
        data4.thumb="icon_on_ring";
        datas.add(data4);

        VedioBean data5=new VedioBean();
        data5.title_cn="Debut 15关机";
        data5.v_path_cn="http://player.youku.com/embed/XMjg4NTk5OTc4NA";
        data5.thumb="icon_off_ring";
        datas.add(data5);

        VedioBean data6=new VedioBean();
        data6.title_cn="Debut 35开机（APP）";
        data6.v_path_cn="http://player.youku.com/embed/XMjg4NjAxOTYwNA";
        data6.thumb="icon_on_app";
        datas.add(data6);
        return datas;
    }

    @Override
    protected void initData() {
        // The video list is requested only from here, once per initData call.
        getSourceDatas();
    }

    @Override
    protected void clickListener(View v) {
        switch (v.getId()) {
            case R.id.img_arrow:
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // When the player consumes the back press itself, the activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing on pause stops any playback when the screen leaves the foreground; on return
        // the user must start the video again.
        JZVideoPlayer.releaseAllVideos();
    }
}
