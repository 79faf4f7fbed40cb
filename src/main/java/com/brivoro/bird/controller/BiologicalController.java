/*
 * Drives the upload of locally stored biological records by implementing both listener interfaces
 * and passing itself into the inherited request chain. submmit starts with the device lookup, and
 * getSussess continues with the record lookup using the device id it found. The biological outcome
 * is then forwarded to the listener given to the constructor. Unsent rows are found with
 * getBiologicalMapUnUpload(0).
 */
package com.brivoro.bird.controller;

import com.brivoro.bird.R;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.dao.MapUtils;
import com.brivoro.bird.dao.SQLiteManager;
import com.brivoro.bird.entity.ClientBiologicalInfo;
import com.brivoro.bird.event.EventBio;
import com.brivoro.bird.listener.IbiologicalListener;
import com.brivoro.bird.listener.IdeviceIdListener;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BiologicalController extends BaseController implements IdeviceIdListener, IbiologicalListener {
    private IdeviceIdListener ideviceIdListener;
    private String deviceId;

    private Request<String> request = null;
    private SQLiteManager sqLiteManager;

    public BiologicalController(IdeviceIdListener ideviceIdListener) {
        this.ideviceIdListener = ideviceIdListener;
        sqLiteManager = SQLiteManager.getInstance();
    }

    /**
     * Each row still marked unuploaded starts its own chain, and with no such rows nothing
     * happens.
     */
    public void submmitAll() {
        List<Map<String, Object>> lists = sqLiteManager.getBiologicalMapUnUpload(0);
        List<ClientBiologicalInfo> clientBiologicalInfos = MapUtils.getBiologicalFromList(lists);
        if (clientBiologicalInfos.size() > 0) {
            for (int i = 0; i < clientBiologicalInfos.size(); i++) {
                String uuid = clientBiologicalInfos.get(i).uuid;//uuid
                // A controller of its own per record runs its whole chain, so the next record
                // cannot overwrite its curUUID, deviceId or listener.
                new BiologicalController(ideviceIdListener).submmit(uuid);
            }
        }
    }

    public void submmit(String uuid) {
        getDeviceList(this, uuid);

    }

    @Override
    public void getSussess(String uuid, String deviceId) {
        getBiologicalInfo(deviceId, uuid, null, false, this);
    }

    /**
     * A failed device lookup ends the chain here, and the failure reaches the outer listener only
     * when one was given.
     */
    @Override
    public void getFailed(String uuid, String msg) {
        if (ideviceIdListener != null) {
            ideviceIdListener.getFailed(uuid, msg);

        }
    }

    @Override
    public void getBioSussess(String uuid, String msg) {
        if (ideviceIdListener != null) {

            DruidApp.mInstance.toast(DruidApp.mInstance.getResources().getString(R.string.bio_up_ok));
            //查询未上传条目，刷新条目数目
            List<Map<String, Object>> lists = SQLiteManager.getInstance().getBiologicalMapUnUpload(0);
            List<ClientBiologicalInfo> clientBiologicalInfos = MapUtils.getBiologicalFromList(lists);
            EventBio eventBio = new EventBio();
            eventBio.count = "" + clientBiologicalInfos.size();
            EventBus.getDefault().post(eventBio);//广播数目
            ideviceIdListener.getSussess(uuid, msg);

        }
    }

    @Override
    public void getBioFailed(String uuid, String msg) {
        DruidApp.mInstance.toast(DruidApp.mInstance.getResources().getString(R.string.bio_up_no));
        if (ideviceIdListener != null) {
            ideviceIdListener.getFailed(uuid, msg);

        }
    }

}
