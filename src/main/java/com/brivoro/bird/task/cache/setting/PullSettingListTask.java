/*
 * Fetches the server's list of device settings with an authenticated GET and replaces the local
 * setting cache with the entries that have a non-empty device_id. doInBackground only queues the
 * request through CallServer, so the parse and database writes run later in httpListener's
 * onSucceed. The listener hears beginSettingCache once, then settingCache and curSettingCache for
 * each entry, then settingCacheSuccess with the kept list. A non-OK response code, a network
 * failure, an empty filtered list or any exception while parsing or writing reports
 * settingCacheFailed instead.
 */
package com.brivoro.bird.task.cache.setting;

import android.os.AsyncTask;

import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.dao.SQLiteManager;
import com.brivoro.bird.entity.cache.setting.SQLSettingBean;
import com.brivoro.bird.entity.cache.setting.ServerSettingBean;
import com.brivoro.bird.http.CallServer;
import com.brivoro.bird.http.HttpListener;
import com.brivoro.bird.http.HttpServer;
import com.brivoro.bird.utils.JSONUtils;
import com.brivoro.bird.utils.L;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class PullSettingListTask extends AsyncTask<Void, Void, Void> {
    private SettingCacheListener settingCacheListener;
    public PullSettingListTask(SettingCacheListener settingCacheListener){
        this.settingCacheListener = settingCacheListener;
    }

    @Override
    protected Void doInBackground(Void... params) {
        httpList();
        return null;
    }

    /**
     * The request is sent with what = 0, and the reply arrives in httpListener rather than here.
     */
    private void httpList(){
        String url = HttpServer.GetSettingList();
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.setHeader("X-Druid-Authentication", DruidApp.mInstance.token());
        L.i("HISTORY-SERVER-SETTING",url);
        CallServer.getRequestInstance().add(null, 0, request, httpListener,false, false);
    }

    /**
     * 回调监听。
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            int responseCode = response.getHeaders().getResponseCode();// 服务器响应码
            // Only a code that HttpServer.getHttpOk accepts leads to parsing; every other code
            // counts as a failed pull.
            if(HttpServer.getHttpOk(responseCode)){
                if (RequestMethod.HEAD == response.request().getRequestMethod()) {
                } else {
                    String jsonStr = response.get();
                   handleData(jsonStr);
                }
            }else{
                settingCacheListener.settingCacheFailed();
            }
        }
        @Override
        public void onFailed(int what, Response<String> response) {
            settingCacheListener.settingCacheFailed();
        }
    };

    /**
     * Builds the whole filtered list before touching the database, so a malformed array or entry
     * fails the pull with the old cache still in place.
     */
    private void handleData(String content){
        try {
            ArrayList<ServerSettingBean> settings = new ArrayList<>();
            JSONArray jsonArray = new JSONArray(content);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ServerSettingBean setting  = JSONUtils.getServerSetting(jsonObject);
                // A null device_id throws here, and the catch below turns that into
                // settingCacheFailed for the whole list.
                if (setting != null && !setting.device_id.isEmpty()) {
                    settings.add(setting);
                }
            }

            if(settings.size() > 0){
                // The clear happens only once at least one usable entry exists, so an empty server
                // reply never wipes the cache. If a write throws after this point, the cache holds
                // only the entries written so far and the listener gets settingCacheFailed.
                SQLiteManager.getInstance().clearCacheSetting();
                settingCacheListener.beginSettingCache(settings.size());
                for (int i = 0; i < settings.size(); i++){
                    ServerSettingBean serverSetting = settings.get(i);
                    SQLSettingBean sqlSetting = new SQLSettingBean();
                    sqlSetting.device_id = serverSetting.device_id;
                    sqlSetting.uuid = serverSetting.uuid;
                    sqlSetting.mark = serverSetting.mark;
                    sqlSetting.firmware_version = serverSetting.firmware_version;
                    // The full server bean is kept as a fastjson string, so fields without their
                    // own column can still be recovered from content.
                    sqlSetting.content = com.alibaba.fastjson.JSONObject.toJSONString(serverSetting);
                    // Stored in whole seconds: milliseconds divided by 1000, with the remainder
                    // dropped.
                    sqlSetting.timestamp = (int)(System.currentTimeMillis() / 1000);
                    if(sqlSetting.mark == 2243){
                        SQLiteManager.getInstance().cacheSetting(sqlSetting);
                    }else {
                        SQLiteManager.getInstance().cacheSetting(sqlSetting);
                    }

                        // Positions are 1-based, so for 3 entries the listener sees 1/3, 2/3 and
                        // 3/3.
                        settingCacheListener.settingCache(i + 1, settings.size());
                        settingCacheListener.curSettingCache(serverSetting);

                }
                settingCacheListener.settingCacheSuccess(settings);
            }else {
                settingCacheListener.settingCacheFailed();
            }
        }catch (Exception e){
            settingCacheListener.settingCacheFailed();
        }

    }


    public interface SettingCacheListener{
        void beginSettingCache(int total);
        void settingCache(int curPosition, int total);
        void curSettingCache(ServerSettingBean setting);
        void settingCacheFailed();
        void settingCacheSuccess(ArrayList<ServerSettingBean> settings);
    }


    }
