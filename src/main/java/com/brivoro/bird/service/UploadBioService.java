/*
 * Background Android service that, on every start, builds a BiologicalController over itself and
 * calls submmitAll, then stops itself as soon as either getSussess or getFailed is called.
 */
package com.brivoro.bird.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.brivoro.bird.controller.BiologicalController;
import com.brivoro.bird.listener.IdeviceIdListener;

public class UploadBioService extends Service implements IdeviceIdListener {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        upLoadAllBiological();
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onStartCommand and the upload again.
        return START_STICKY;
    }

    /**
     * 上报所有的生物数据
     */
    private void upLoadAllBiological() {
        BiologicalController biologicalController = new BiologicalController(this);
        biologicalController.submmitAll();

    }



    @Override
    public void getSussess(String uuid, String msg) {
        stopSelf();
    }

    @Override
    public void getFailed(String uuid, String msg) {
        stopSelf();
    }
}
