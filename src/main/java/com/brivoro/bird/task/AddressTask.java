/*
 * Turns a latitude and longitude into a short place name shown in a TextView. The constructor
 * builds the geocoding URL in the app's language, doInBackground only queues a GET with the auth
 * token through CallServer, and the listener later parses the JSON body in handleLData. The need
 * flag lets only the first successful parse write the text, and a transport failure or non-200
 * status falls back to the default_uid string.
 */
package com.brivoro.bird.task;

import android.annotation.TargetApi;
import android.os.AsyncTask;
import android.os.Build;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.http.CallServer;
import com.brivoro.bird.http.HttpListener;
import com.brivoro.bird.http.HttpServer;
import com.brivoro.bird.utils.L;
import com.brivoro.bird.utils.StringUtils;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddressTask extends AsyncTask<Void, Void, Void> {
    private static final String TAG = "[AddressTask.class]";
    public final TextView tv;
    private BaseAdapter adpter;

    /**
     * Replaced in both constructor branches, so requests always use the URL from
     * HttpServer.GetURLAddress.
     */
    public String URL = "http://ditu.google.cn/maps/api/geocode/json?latlng=%s,%s&language=%s";

    private double lat;
    private double lng;

    private HttpListener<String> lhttpListener = new HttpListener<String>() {

        @Override
        public void onSucceed(int what, Response<String> response) {
            // A 200 response to a HEAD request carries no body, so it is ignored and the text is
            // left as it was.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {

                    String jsonStr = response.get();
                    handleLData(jsonStr);
                }

            } else {
                tv.setText(DruidApp.mInstance.getString(R.string.default_uid));
            }
        }

        @Override
        public void onFailed(int what, Response<String> response) {
            tv.setText(DruidApp.mInstance.getString(R.string.default_uid));
        }
    };


    public AddressTask(TextView tv, double lat, double lng, BaseAdapter adpter) {
        this.tv = tv;
        this.lat = lat;
        this.lng = lng;
        this.adpter = adpter;
        // Chooses zh-cn for a Chinese locale and en-US otherwise; the coordinates are passed in
        // their default string form, so 31.2 becomes "31.2".
        if (DruidApp.mInstance.isChinese()) {
            URL = HttpServer.GetURLAddress(lat + "", lng + "", "zh-cn");
        } else {
            URL = HttpServer.GetURLAddress(lat + "", lng + "", "en-US");
        }

    }


    @Override
    protected Void doInBackground(Void... params) {
        getLocation();
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
    }


    /**
     * The result is delivered to lhttpListener rather than returned here.
     */
    public void getLocation() {

        Request<String> request = NoHttp.createStringRequest(URL, RequestMethod.GET);
        request.setHeader("X-Druid-Authentication", DruidApp.mInstance.token());
        CallServer.getRequestInstance().add(null, 0, request, lhttpListener, false, false);
    }

    /**
     * Cleared after the first successful parse so that later responses handled by this task cannot
     * overwrite the text.
     */
    boolean need = true;

    private void handleLData(String data) {
        // Any JSON parsing error is caught below and leaves both the TextView and need unchanged.
        try {
            JSONObject jsonObject = new JSONObject(data);

            if (jsonObject.has("status") && jsonObject.getString("status").equals("OK")) {
                JSONArray jsonArray = jsonObject.getJSONArray("results");

                if (jsonArray.length() > 0) {

                    // Picks the third result when there are at least three and the last one
                    // otherwise: 5 results give index 2, 1 result gives index 0.
                    JSONArray jsonArray_ = jsonArray.getJSONObject(Math.min(2, jsonArray.length() - 1)).getJSONArray("address_components");

                    String address = DruidApp.mInstance.getString(R.string.default_uid);
                    // Fewer than three components keep the default_uid text.
                    if (jsonArray_.length() > 2) {
                        address = "";
                        if (DruidApp.mInstance.isChinese()) {
                            // The Chinese order walks the last three components backwards, so
                            // components A,B,C,D give "D,C,B".
                            for (int i = jsonArray_.length() - 1; i >= jsonArray_.length() - 3; i--) {
                                String ad = jsonArray_.getJSONObject(i).getString("long_name");
                                if (StringUtils.isNotEmpty(ad)) {
                                    if (i != (jsonArray_.length() - 3)) {
                                        address += ad + ",";
                                    } else {
                                        address += ad;
                                    }
                                }
                            }
                        } else {
                            // Other locales take the same three components forwards, giving
                            // "B,C,D" for A,B,C,D.
                            for (int i = jsonArray_.length() - 3; i < jsonArray_.length(); i++) {
                                String ad = jsonArray_.getJSONObject(i).getString("long_name");
                                if (StringUtils.isNotEmpty(ad)) {
                                    if (i != (jsonArray_.length() - 1)) {
                                        address += ad + ",";
                                    } else {
                                        address += ad;
                                    }
                                }
                            }
                        }
                    }
                    final String info = address;
                    L.d(info);
                    if (need) {
                        // Coordinates (0,0) or (200,200) show default_uid even when an address was
                        // parsed.
                        if ((lat == 0 && lng == 0) || (lat == 200 && lng == 200))
                            tv.setText(DruidApp.mInstance.getString(R.string.default_uid));
                        else
                            tv.setText(info);
                        // The listener removes itself on the first layout pass, so it runs only
                        // once.
                        tv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                            public void onGlobalLayout() {
                                tv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                if (tv.getLineCount() > 1) {
                                    tv.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                                }
                            }
                        });
                        tv.setTag("defined");
                        need = false;
                    }

                }
            }
        } catch (Exception e) {

        }
    }
}
