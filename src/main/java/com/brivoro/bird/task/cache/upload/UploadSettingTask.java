/*
 * Queues one device's setting change for upload, then tries to send it at once. The server body is
 * built from the SppSetting and saved in the upload cache under a millisecond timestamp fixed at
 * construction. The row is then read back by that timestamp and sent as an authenticated PUT. Only
 * a 201 deletes the row, so any other outcome leaves it cached for UploadAllSettingTask to resend.
 * When no user is logged in, or the mac has no cached device, nothing is stored or sent.
 */
package com.brivoro.bird.task.cache.upload;

import android.os.AsyncTask;

import com.alibaba.fastjson.JSONObject;
import com.brivoro.bird.app.AppConstant;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.dao.SQLiteManager;
import com.brivoro.bird.entity.SppSetting;
import com.brivoro.bird.entity.cache.device.SQLDeviceBean;
import com.brivoro.bird.entity.cache.upload.SQLUploadSettingBean;
import com.brivoro.bird.entity.cache.upload.ServerUploadSettingBean;
import com.brivoro.bird.http.CallServer;
import com.brivoro.bird.http.HttpListener;
import com.brivoro.bird.http.HttpServer;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class UploadSettingTask extends AsyncTask<Void, Void, Void> {
    private SppSetting setting;
    private String mac;
    private String timestamp;
    public UploadSettingTask(SppSetting setting, String mac){
        this.setting = setting;
        this.mac = mac;
        // This timestamp is the row's key: it is used to save the row, read it back and delete it
        // after a 201.
        timestamp = "" + System.currentTimeMillis();
    }
    @Override
    protected Void doInBackground(Void... params) {
        saveUploadSetting();
        return null;
    }

    /**
     * The row is written before any request goes out, so a change survives a failed or interrupted
     * send.
     */
    private void saveUploadSetting(){
        if(AppConstant.isLogined){
            SQLDeviceBean device = SQLiteManager.getInstance().getCacheDeviceByMac(mac);
            if(device != null){

                ServerUploadSettingBean uploadSettingBean = new ServerUploadSettingBean();
                uploadSettingBean.env_sampling_freq = setting.env_sampling_freq;
                uploadSettingBean.gprs_freq = setting.gprs_freq;
                uploadSettingBean.behavior_sampling_freq = setting.behavior_sampling_freq;
                // gprs_mode is always sent as 1, whatever the SppSetting holds.
                uploadSettingBean.gprs_mode = 1;
                uploadSettingBean.env_sampling_mode = setting.env_sampling_mode;
                uploadSettingBean.behavior_sampling_mode = setting.behavior_sampling_mode;

                uploadSettingBean.gps_sampling_freq = setting.gps_sampling_freq;
                uploadSettingBean.gps_sampling_mode = setting.gps_sampling_mode;

                SQLUploadSettingBean sqlUploadSettingBean = new SQLUploadSettingBean();
                sqlUploadSettingBean.mac = mac;
                sqlUploadSettingBean.token = DruidApp.mInstance.token();
                // The target URL comes from the cached device's device_id, not from the mac.
                sqlUploadSettingBean.url = HttpServer.UploadSetting(device.device_id);
                sqlUploadSettingBean.content = JSONObject.toJSONString(uploadSettingBean);
                sqlUploadSettingBean.timestamp = timestamp;
                SQLiteManager.getInstance().cacheUploadSetting(sqlUploadSettingBean);
                request();
            }
        }
    }


    private void request(){
        // The request is rebuilt from the stored row, so a sent request and a later resend by
        // UploadAllSettingTask use the same url, token and body.
        SQLUploadSettingBean sqlUploadSettingBean = SQLiteManager.getInstance().getCacheUploadSettingByTimeStamp(timestamp);

        if(sqlUploadSettingBean != null){
            Request<String> request = NoHttp.createStringRequest(sqlUploadSettingBean.url, RequestMethod.PUT);
            request.setHeader("X-Druid-Authentication", sqlUploadSettingBean.token);
            request.setDefineRequestBodyForJson(sqlUploadSettingBean.content);
            CallServer.getRequestInstance().add(null, 0, request, httpListener, false, false);
        }
    }

    /**
     * 回调监听。
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            int responseCode = response.getHeaders().getResponseCode();
            if(responseCode == 201){
                // The row is deleted by this task's own timestamp; what is always 0 here and is
                // not used.
                SQLiteManager.getInstance().deleteCacheUploadSettingByTimestamp(timestamp);
            }
        }
        @Override
        public void onFailed(int what, Response<String> response) {

        }
    };
}
