package com.brivoro.bird.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.brivoro.bird.controller.BiologicalController;
import com.brivoro.bird.controller.SppController;
import com.brivoro.bird.dao.SQLiteManager;
import com.brivoro.bird.entity.SppInfo;
import com.brivoro.bird.listener.IdeviceIdListener;

import java.util.List;
import java.util.Map;

/**
 * Sync mode: uploads the bird records not yet uploaded, as UploadBioService does, and the activation
 * records kept in tb_spp, each deleted once the server stored it.
 */
public class AutoBioService extends Service implements IdeviceIdListener, SppController.ISppDataListener {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        new BiologicalController(this).submmitAll();
        List<Map<String, Object>> spps = SQLiteManager.getInstance().getSppAllMap();
        for (Map<String, Object> map : spps) {
            SppInfo sppInfo = new SppInfo();
            sppInfo.content = (String) map.get("content");
            sppInfo.timestamp = (String) map.get("timestamp");
            new SppController(this, sppInfo).uploadSppData();
        }
        return START_NOT_STICKY;
    }

    @Override
    public void getSussess(String uuid, String msg) {
    }

    @Override
    public void getFailed(String uuid, String msg) {
    }

    @Override
    public void getSppSussess(SppInfo sppInfo) {
        SQLiteManager.getInstance().deleteSpp(sppInfo);
    }

    @Override
    public void getSppFailed(SppInfo sppInfo) {
    }
}
