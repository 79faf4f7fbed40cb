/*
 * Posts a notification that opens BiologicalActivity for a record that is stored locally. The
 * constructor takes an Activity, gets the NotificationManager and preconfigures one builder. Each
 * show call reuses that builder. Every notification is posted under the same id, so a new one
 * replaces the one already shown.
 */
package com.brivoro.bird.utils;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.brivoro.bird.R;
import com.brivoro.bird.dao.MapUtils;
import com.brivoro.bird.dao.SQLiteManager;
import com.brivoro.bird.entity.ClientBiologicalInfo;
import com.brivoro.bird.ui.activity.BiologicalActivity;

import java.util.List;
import java.util.Map;

/**
 * Android Notification 抽出的工具类
 * 封装了开始和停止通知
 * <pre>
 *     Notification 通知创建的时候，必须要依附对象，如活动，服务等
 * </pre>
 */

public class NotificationSPP {
    public NotificationManager mNotificationManager;
    /**
     * This single id means each call to showIntentActivityNotify replaces the previous
     * notification instead of adding another one.
     */
    int notifyId = 100;
    private Activity activity = null;
    //通知系统
    private NotificationCompat.Builder mBuilder = null;



    /***
     * 通知采用的是依附的方式，因此在使用的时候必须在Service或者Activity中实例化。
     * 不要用在Application中、防止不能通知^-^.
     */
    public NotificationSPP(Activity activity) {
        this.activity = activity;
        initService();
    }




    /**
     * 开始通知，点击可以跳转至对应生物的详情界面。
     * 本地没有该记录时不发出通知。
     */
    public void showIntentActivityNotify(String title, String content, String notify, String UUid) {
        // The text is set on the shared builder before the lookup, so it stays on the builder even
        // when the method returns early.
        mBuilder.setAutoCancel(true);
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(content);
        mBuilder.setTicker(notify);
        Intent resultIntent = new Intent(activity, BiologicalActivity.class);

        List<Map<String, Object>> maps = SQLiteManager.getInstance().getBiologicalMapFormUUID(UUid);

        List<ClientBiologicalInfo> infos = MapUtils.getBiologicalFromList(maps);
        // If no local record matches the UUID, no notification is posted.
        if (infos.size() <= 0) {
            return;
        }
        ClientBiologicalInfo info = infos.get(0);
        resultIntent.putExtra("BiologicalInfo", info);
        resultIntent.putExtra("GondarEnter", true);
        resultIntent.putExtra("record_id", UUid);
        // SINGLE_TOP reuses the activity if it is already on top. FLAG_UPDATE_CURRENT with request
        // code 0 replaces the extras of an existing pending intent with this record's.
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent resultPendingIntent = PendingIntent.getActivity(activity, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(resultPendingIntent);

        Notification notifyer = mBuilder.build();
        mNotificationManager.notify(notifyId, notifyer);
    }


    /**
     * 初始化相关的通知服务
     */
    private void initService() {
        mNotificationManager = (NotificationManager) activity.getSystemService(activity.NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(activity);
        //设置通知默认
        mBuilder.setWhen(System.currentTimeMillis());
        mBuilder.setPriority(10000);
        mBuilder.setOngoing(false);
        mBuilder.setDefaults(Notification.DEFAULT_SOUND);
        mBuilder.setSmallIcon(R.drawable.icon_logo2);
    }


    /**
     * 停止通知
     */
    public void clearNotify(int notify_id) {
        mNotificationManager.cancel(notify_id);
    }


    public void clearAllNotify() {
        mNotificationManager.cancelAll();
    }
}
