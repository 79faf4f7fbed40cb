/*
 * Downloads the full device list and replaces the local SQLite device cache with it, reporting
 * progress to a DeviceCacheListener. httpList sends an authenticated GET to HttpServer.DeviceList
 * through CallServer, and httpListener hands an accepted body to handleData. handleData parses and
 * filters every entry first and only then clears the cache and writes each device. A bad or empty
 * response therefore leaves the old cache in place and ends in deviceCacheFailed.
 */
package com.brivoro.bird.task.cache.device;

import android.os.AsyncTask;

import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.dao.SQLiteManager;
import com.brivoro.bird.entity.cache.device.SQLDeviceBean;
import com.brivoro.bird.http.CallServer;
import com.brivoro.bird.http.HttpListener;
import com.brivoro.bird.http.HttpServer;
import com.brivoro.bird.utils.JSONUtils;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PullDeviceListTask extends AsyncTask<Void, Void, Void> {
    private DeviceCacheListener cacheListener;
    public PullDeviceListTask(DeviceCacheListener cacheListener) {
        this.cacheListener = cacheListener;
    }
    @Override
    protected Void doInBackground(Void... params) {
        httpList();
        return null;
    }

    public void httpList() {
        Request<String> request = NoHttp.createStringRequest(HttpServer.DeviceList(), RequestMethod.GET);
        request.setHeader("X-Druid-Authentication", DruidApp.mInstance.token());
        CallServer.getRequestInstance().add(null, 0, request, httpListener, false, false);
    }


    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            int responseCode = response.getHeaders().getResponseCode();
            // HttpServer.getHttpOk decides which codes count as success. A HEAD response that
            // passes it triggers no listener call at all.
            if (HttpServer.getHttpOk(responseCode)) {
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    String jsonStr = response.get();
                    handleData(jsonStr);
                }
            }else{
                cacheListener.deviceCacheFailed();
            }
        }

        @Override
        public void onFailed(int what, Response<String> response) {
            cacheListener.deviceCacheFailed();
        }
    };

    private void handleData(String data) {
        try {
            ArrayList<SQLDeviceBean> devices = new ArrayList<>();
            JSONArray jsonArray = new JSONArray(data);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                SQLDeviceBean sqlDeviceBean = JSONUtils.getSQLDevice(jsonObject);
                // Entries for which JSONUtils.getSQLDevice returns null, or whose mac is empty,
                // are dropped rather than treated as errors.
                if ((sqlDeviceBean != null) && !sqlDeviceBean.mac.isEmpty()) {
                    devices.add(sqlDeviceBean);
                }
            }
            // Example: 3 entries, one with an empty mac, give 2 devices. The listener then sees
            // beginDeviceCache(2), deviceCache(1,2), curDeviceCache(first), deviceCache(2,2),
            // curDeviceCache(second), and finally deviceCacheSuccess with both.
            if (devices.size()>0) {
                SQLiteManager.getInstance().clearCacheDevice();
                cacheListener.beginDeviceCache(devices.size());
                for (int i=0;i<devices.size();i++){
                    SQLDeviceBean sqlDeviceBean=devices.get(i);
                    SQLiteManager.getInstance().cacheDevice(sqlDeviceBean);
                    cacheListener.deviceCache(i+1,devices.size());
                    cacheListener.curDeviceCache(sqlDeviceBean);
                }
                cacheListener.deviceCacheSuccess(devices);
            } else {
                cacheListener.deviceCacheFailed();
            }
        } catch (JSONException e) {
            cacheListener.deviceCacheFailed();
        }
    }
    /**
     * Calls come in this order: beginDeviceCache, then deviceCache and curDeviceCache once per
     * stored device, then deviceCacheSuccess. deviceCacheFailed replaces the whole sequence when
     * no valid device is parsed.
     */
    public interface DeviceCacheListener{
        public void beginDeviceCache(int size);
        public void deviceCache(int current,int size);
        public void deviceCacheFailed();
        public void deviceCacheSuccess(ArrayList<SQLDeviceBean> devices);
        public void curDeviceCache(SQLDeviceBean bean);
    }
}
