/*
 * Downloads the parameter list and replaces the local SQLite parameter cache with one row per kept
 * entry, reporting progress to a ParameterCacheListener. httpList sends an authenticated GET to
 * HttpServer.GetParameterList through CallServer, and httpListener passes an accepted body to
 * handleData. Each kept ServerParameterBean is stored as a SQLParameterBean holding its device_id,
 * uuid and mark, the whole bean as JSON content, and the caching time.
 */
package com.brivoro.bird.task.cache.parameter;

import android.os.AsyncTask;

import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.dao.SQLiteManager;
import com.brivoro.bird.entity.cache.parameter.SQLParameterBean;
import com.brivoro.bird.entity.cache.parameter.ServerParameterBean;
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
import org.json.JSONObject;

public class PullHighParameterListTask extends AsyncTask<Void, Void, Void> {

    private ParameterCacheListener parameterCacheListener;

    public PullHighParameterListTask(ParameterCacheListener parameterCacheListener) {
        this.parameterCacheListener = parameterCacheListener;
    }

    @Override
    protected Void doInBackground(Void... params) {
        httpList();
        return null;
    }


    private void httpList() {
        String url = HttpServer.GetParameterList();
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.setHeader("X-Druid-Authentication", DruidApp.mInstance.token());
        CallServer.getRequestInstance().add(null, 0, request, httpListener, false, false);
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            int responseCode = response.getHeaders().getResponseCode();
            // HttpServer.getHttpOk decides which codes count as success. An accepted HEAD response
            // makes no listener call.
            if (HttpServer.getHttpOk(responseCode)) {
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    String jsonStr = response.get();
                    handleData(jsonStr);
                }
            } else {
                parameterCacheListener.parameterCacheFailed();
            }
        }

        @Override
        public void onFailed(int what, Response<String> response) {
            parameterCacheListener.parameterCacheFailed();
        }
    };


    private void handleData(String content) {
        try {
            ArrayList<ServerParameterBean> parameters = new ArrayList<>();
            JSONArray jsonArray = new JSONArray(content);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ServerParameterBean parameterBean = JSONUtils.getServerParameter(jsonObject);
                // A null bean or an empty device_id skips the entry. A null device_id throws here
                // and ends in parameterCacheFailed through the catch below.
                if ((parameterBean != null) && !parameterBean.device_id.isEmpty()) {
                    parameters.add(parameterBean);
                }
            }
            if (parameters.size() > 0) {
                // The cache is cleared only after the whole array is parsed and at least one entry
                // is kept. A parse error or an all-skipped list therefore leaves the previous
                // cache untouched.
                SQLiteManager.getInstance().clearCacheParameter();
                parameterCacheListener.beginParameterCache(parameters.size());
                for (int i = 0; i < parameters.size(); i++) {
                    ServerParameterBean parameterBean = parameters.get(i);
                    SQLParameterBean sqlParameterBean = new SQLParameterBean();
                    sqlParameterBean.device_id = parameterBean.device_id;
                    sqlParameterBean.uuid = parameterBean.uuid;
                    sqlParameterBean.mark = parameterBean.mark;
                    // Keeps the full bean as fastjson text, not just the three copied fields.
                    sqlParameterBean.content = com.alibaba.fastjson.JSONObject.toJSONString(parameterBean);
                    // Seconds since the epoch, taken for each row: 1,234,567,890,123 ms becomes
                    // 1,234,567,890.
                    sqlParameterBean.timestamp = (int) (System.currentTimeMillis() / 1000L);
                    SQLiteManager.getInstance().cacheParameter(sqlParameterBean);
                    parameterCacheListener.parameterCache(i + 1, parameters.size());
                    parameterCacheListener.curpPrameterCache(parameterBean);
                }
                parameterCacheListener.parameterCacheSuccess(parameters);
            } else {
                parameterCacheListener.parameterCacheFailed();
            }
        } catch (Exception e) {
            parameterCacheListener.parameterCacheFailed();
        }

    }

    /**
     * Calls come in this order: beginParameterCache(size), then parameterCache(i, size) and
     * curpPrameterCache for each stored row, with i counting from 1, then parameterCacheSuccess.
     * parameterCacheFailed can follow the earlier calls if caching throws.
     */
    public interface ParameterCacheListener {
        public void beginParameterCache(int size);

        public void parameterCacheFailed();

        public void parameterCacheSuccess(ArrayList<ServerParameterBean> parameters);

        public void parameterCache(int current, int size);

        public void curpPrameterCache(ServerParameterBean device);

    }
}
