/*
 * Each start first launches UploadBioService. It then reads every pending row of tb_spp through
 * SQLiteManager and starts one SppController upload per row, with this service as the listener.
 * Finally it schedules the next run through AlarmReceiver fifteen minutes later. A successful
 * upload deletes its row, and a failed one leaves it in place for the next run.
 */
package com.brivoro.bird.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;

import com.brivoro.bird.broadcast.AlarmReceiver;
import com.brivoro.bird.controller.SppController;
import com.brivoro.bird.dao.SQLiteManager;
import com.brivoro.bird.entity.SppInfo;

import java.util.List;
import java.util.Map;

/**
 * Sync mode: has UploadBioService upload the bird records not yet uploaded, uploads the activation
 * records kept in tb_spp, each deleted once the server stored it, and sets the alarm for the next
 * run; AlarmReceiver starts that run only while sync mode is automatic.
 */
public class AutoBioService extends Service implements SppController.ISppDataListener {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startService(new Intent(this, UploadBioService.class));
        List<Map<String, Object>> spps = SQLiteManager.getInstance().getSppAllMap();
        for (Map<String, Object> map : spps) {
            SppInfo sppInfo = new SppInfo();
            // Only content and timestamp are copied, the two data columns that SppDao writes.
            sppInfo.content = (String) map.get("content");
            sppInfo.timestamp = (String) map.get("timestamp");
            new SppController(this, sppInfo).uploadSppData();
        }
        // With request code 0 and FLAG_UPDATE_CURRENT, every run makes the same PendingIntent, so
        // a new start replaces the pending alarm instead of adding a second one.
        Intent next = new Intent(this, AlarmReceiver.class).setAction(AlarmReceiver.ACTION);
        ((AlarmManager) getSystemService(ALARM_SERVICE)).set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_FIFTEEN_MINUTES,
                PendingIntent.getBroadcast(this, 0, next, PendingIntent.FLAG_UPDATE_CURRENT));
        // If the process is killed, the service is not restarted on its own; the alarm drives the
        // next run.
        return START_NOT_STICKY;
    }

    @Override
    public void getSppSussess(SppInfo sppInfo) {
        SQLiteManager.getInstance().deleteSpp(sppInfo);
    }

    @Override
    public void getSppFailed(SppInfo sppInfo) {
    }
}
