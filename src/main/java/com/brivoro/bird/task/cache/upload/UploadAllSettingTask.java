/*
 * Resends every setting upload waiting in the local cache. The constructor loads the queued rows
 * once, and doInBackground sends one PUT per row with that row's stored url, token and JSON body.
 * Each request carries the row's list index as what, which lets the shared listener find the row
 * again when the reply comes back. A 201 or 400 reply deletes that row by its timestamp. Any other
 * code, or a network failure, keeps the row for a later run.
 */
package com.brivoro.bird.task.cache.upload;

import android.content.Context;
import android.os.AsyncTask;

import com.brivoro.bird.dao.SQLiteManager;
import com.brivoro.bird.entity.cache.upload.SQLUploadSettingBean;
import com.brivoro.bird.http.CallServer;
import com.brivoro.bird.http.HttpListener;
import com.brivoro.bird.utils.L;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;

public class UploadAllSettingTask extends AsyncTask<Void, Void, Void> {
    private ArrayList<SQLUploadSettingBean> uploads = new ArrayList<>();
    private Context context = null;
    public UploadAllSettingTask(Context context){
        // Rows are read once, at construction, so rows queued after the task is built are not sent
        // by this task.
        uploads = SQLiteManager.getInstance().getCacheUploadSettings();
        this.context = context;
    }
    @Override
    protected Void doInBackground(Void... params) {
        requestList();
        return null;
    }

    private void requestList(){
        for (int i = 0; i < uploads.size(); i++){
            SQLUploadSettingBean upload = uploads.get(i);
            request(upload, i);
        }
    }

    private void request(SQLUploadSettingBean upload, int position){
        Request<String> request = NoHttp.createStringRequest(upload.url, RequestMethod.PUT);
        request.setHeader("X-Druid-Authentication", upload.token);
        request.setDefineRequestBodyForJson(upload.content);
        L.i("HISTORY-SETTING",upload.mac);
        // Passing the index as what is what lets onSucceed look up uploads.get(what) for this row.
        CallServer.getRequestInstance().add(null, position, request, httpListener, false, false);
    }


    /**
     * 回调监听。
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            int responseCode = response.getHeaders().getResponseCode();
            // 201 means the server accepted the setting. 400 means it rejected the setting, and a
            // retry would get the same answer, so both replies drop the row.
            if(responseCode == 201){
                if(uploads.size() > what){
                    SQLiteManager.getInstance().deleteCacheUploadSettingByTimestamp(uploads.get(what).timestamp);
                }
            }else if(responseCode == 400){
                SQLiteManager.getInstance().deleteCacheUploadSettingByTimestamp(uploads.get(what).timestamp);
            }

        }
        @Override
        public void onFailed(int what, Response<String> response) {

        }
    };
}
