/*
 * Resolves a recorded uuid to a device id and then syncs the matching locally stored biological
 * record with the server, through chained asynchronous NoHttp requests. getDeviceList fetches the
 * device list, parseDeviceList refills the shared AppConstant.deviceInfos, and
 * getDeviceIdFromRecordUUID reports the match to an IdeviceIdListener. getBiologicalInfo then
 * fetches the server's record for that device. The local SQLite row is uploaded when the server
 * lacks the record or when the timestamps call for it, and a successful upload marks that row as
 * uploaded. The fields curUUID, deviceId and both listeners carry state from a request to its
 * callback, so each callback acts on whatever the last call stored.
 */
package com.brivoro.bird.controller;

import android.app.Activity;
import android.widget.Toast;

import com.brivoro.bird.R;
import com.brivoro.bird.app.AppConstant;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.dao.MapUtils;
import com.brivoro.bird.dao.SQLiteManager;
import com.brivoro.bird.entity.BioInfo;
import com.brivoro.bird.entity.ClientBiologicalInfo;
import com.brivoro.bird.entity.DeviceInfo;
import com.brivoro.bird.http.CallServer;
import com.brivoro.bird.http.HttpListener;
import com.brivoro.bird.http.HttpServer;
import com.brivoro.bird.listener.IbiologicalListener;
import com.brivoro.bird.listener.IdeviceIdListener;
import com.brivoro.bird.utils.DateUtils;
import com.brivoro.bird.utils.JSON;
import com.nostra13.universalimageloader.utils.L;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseController {

    /**
     * Holds the uuid of the record being processed. getDeviceList and getBiologicalInfo set it,
     * and every callback and dealUploadResult read it, so a second call on the same instance
     * before the responses arrive changes what the pending callbacks report.
     */
    private String curUUID;
    /**
     * Only getBiologicalInfo sets this device id, and uploadBiologyInfo appends it to the upload
     * URL.
     */
    private String deviceId;

    private IdeviceIdListener ideviceIdListener;
    /**
     * Only a 200 response to a non-HEAD request gets parsed. Any other code, a HEAD request or a
     * transport failure reports getFailed with an empty message.
     */
    private HttpListener<String> httpDeviceListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            int responseCode = response.getHeaders().getResponseCode();//服务器响应吗
            if (responseCode==200) {
                if (RequestMethod.HEAD == response.request().getRequestMethod()) {//请求头请求
                    ideviceIdListener.getFailed(curUUID, "");
                } else {
                    String jsonSTr = response.get();
                    L.i(jsonSTr);
                    parseDeviceList(jsonSTr);
                }
            } else {
                ideviceIdListener.getFailed(curUUID, "");
            }
        }

        @Override
        public void onFailed(int what, Response<String> response) {
            ideviceIdListener.getFailed(curUUID, "");
        }
    };
    private IbiologicalListener ibiologicalListener = null;
    /**
     * On 200 the body is parsed and compared with the local row. On any other code the server is
     * taken to lack the record, so the first local row for curUUID is uploaded directly, or
     * getBioFailed is reported when no local row exists.
     */
    private HttpListener<String> httpListenerBiologyInfo = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            int responseCode = response.getHeaders().getResponseCode();//服务器响应吗
            if (responseCode==200) {
                if (RequestMethod.HEAD == response.request().getRequestMethod()) {//请求头请求
                    ibiologicalListener.getBioFailed(curUUID, "");
                } else {
                    String jsonSTr = response.get();
                    parseBiologicalInfo(jsonSTr);
                }
            } else {
                //服务器上传没有
                List<Map<String, Object>> lists = SQLiteManager.getInstance().getBiologicalMapFormUUID(curUUID);
                // This lookup uses curUUID exactly as given, while isNeedUpLoadInfo upper-cases
                // the uuid before running the same query.
                List<ClientBiologicalInfo> list = MapUtils.getBiologicalFromList(lists);
                if (list.size() > 0) {
                    uploadBiologyInfo(list.get(0));
                } else {
                    ibiologicalListener.getBioFailed(curUUID, "");
                }
            }
        }

        @Override
        public void onFailed(int what, Response<String> response) {
            ibiologicalListener.getBioFailed(curUUID, "");
        }
    };

    /**
     * Stores the listener and uuid for the callback, then enqueues an authenticated GET for the
     * device list. When AppConstant.isLogined is false it only shows the token-expired toast, and
     * the listener gets no callback. synchronized covers only the field writes and the enqueueing,
     * not the later callback.
     */
    protected synchronized void getDeviceList(IdeviceIdListener ideviceIdListener, String curUUID) {
        //判断uuid是否在设备列表中
        if (AppConstant.isLogined) {
            this.ideviceIdListener = ideviceIdListener;
            this.curUUID = curUUID;
            Request<String> request = NoHttp.createStringRequest(HttpServer.DeviceList(), RequestMethod.GET);
            request.setHeader("X-Druid-Authentication", DruidApp.mInstance.token());//获取设备列表
            CallServer.getRequestInstance().add(null, 0, request, httpDeviceListener, false, false);
        } else {
            DruidApp.mInstance.toast(DruidApp.mInstance.getResources().getString(R.string.token_expired));
        }
    }

    //解析返回的json数据
    private void parseDeviceList(String jsonStr) {
        // The shared list is emptied before parsing, so it ends up holding only this response's
        // devices. If parsing throws midway, entries added before the bad element stay in the
        // list.
        AppConstant.deviceInfos.clear();
        try {
            JSONArray jsonArray = new JSONArray(jsonStr);
            for (int i = 0; i < jsonArray.length(); i++) {
                DeviceInfo deviceInfo = new DeviceInfo();
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Elements without a last_gps object are skipped entirely, and mark defaults to 0
                // when the key is absent.
                if (jsonObject.has("last_gps")) {
                    JSONObject last_gps = jsonObject.getJSONObject("last_gps");
                    int mark=0;
                    if (jsonObject.has("mark")){
                        mark = jsonObject.getInt("mark");
                    }
                    // Every last_gps key read below is required. A missing or non-numeric value
                    // throws JSONException, and the whole response is then reported as failed.
                    double temperature = last_gps.getDouble("temperature");
                    double battery_voltage = last_gps.getDouble("battery_voltage");
                    double longitude = last_gps.getDouble("longitude");
                    double latitude = last_gps.getDouble("latitude");
                    String updated_at = last_gps.getString("updated_at");
                    String uuid = last_gps.getString("uuid");
                    String device_id = last_gps.getString("device_id");
                    int firmware_version = last_gps.getInt("firmware_version");
                    double humidity = last_gps.getDouble("humidity");
                    double light = last_gps.getDouble("light");
                    double pressure = last_gps.getDouble("pressure");
                    int used_star = last_gps.getInt("used_star");
                    int view_star = last_gps.getInt("view_star");
                    double dimension = last_gps.getDouble("dimension");
                    double speed = last_gps.getDouble("speed");
                    double horizontal = last_gps.getDouble("horizontal");
                    double vertical = last_gps.getDouble("vertical");
                    double course = last_gps.getDouble("course");
                    double signal_strength = last_gps.getDouble("signal_strength");


                    deviceInfo.mark = mark;
                    deviceInfo.temperature = temperature;
                    deviceInfo.battery_voltage = battery_voltage;
                    deviceInfo.longitude = longitude;
                    deviceInfo.latitude = latitude;
                    deviceInfo.updated_at = updated_at;
                    deviceInfo.uuid = uuid;
                    deviceInfo.deviceId = device_id;
                    deviceInfo.firmware_version = firmware_version;
                    deviceInfo.humidity = humidity;
                    deviceInfo.light = light;
                    deviceInfo.pressure = pressure;
                    deviceInfo.used_star = used_star;
                    deviceInfo.view_star = view_star;
                    deviceInfo.dimension = dimension;
                    deviceInfo.speed = speed;
                    deviceInfo.horizontal = horizontal;
                    deviceInfo.vertical = vertical;
                    deviceInfo.course = course;
                    deviceInfo.signal_strength = signal_strength;
                    AppConstant.deviceInfos.add(deviceInfo);
                }
            }
            //检测uuid是否存在
            getDeviceIdFromRecordUUID(curUUID);
        } catch (JSONException e) {
            e.printStackTrace();
            ideviceIdListener.getFailed(curUUID, "");

        }
    }

    /**
     * Looks up uuid in the freshly filled device list, ignoring case, so a record uuid ab12
     * matches a server uuid AB12. The first match wins and reports its device id through
     * getSussess. With no match the local variable keeps its initial literal and getFailed is
     * reported.
     */
    private void getDeviceIdFromRecordUUID(String uuid) {
        String deviceId = "0X0";
        ArrayList<DeviceInfo> gpsInfos = AppConstant.deviceInfos;
        for (int i = 0; i < gpsInfos.size(); i++) {
            DeviceInfo deviceInfo = gpsInfos.get(i);
            String serverUUID = deviceInfo.uuid;
            if (serverUUID.toLowerCase().equals(uuid.toLowerCase())) {
                deviceId = deviceInfo.deviceId;
                ideviceIdListener.getSussess(uuid, deviceId);
                return;
            }
        }
        if (deviceId.equals("0X0")) {
            ideviceIdListener.getFailed(uuid, "");

        }
    }

    //查询服务器bid是否存在，

    protected synchronized void getBiologicalInfo(String deviceId, String uid, Activity activity, boolean isShow, IbiologicalListener ibiologicalListener) {
        // Stores deviceId, uid and the listener for the callbacks and the later upload, then
        // enqueues an authenticated GET for the server record of deviceId. The activity goes to
        // CallServer only when isShow is true, and isShow is passed for both flags. When not
        // logged in, nothing is sent and no callback follows.
        if (AppConstant.isLogined) {
            this.deviceId = deviceId;
            curUUID = uid;
            this.ibiologicalListener = ibiologicalListener;
            String url = HttpServer.BiologicalInfo() + deviceId;//查询服务器上时候有生物Id
            Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
            request.setHeader("X-Druid-Authentication", DruidApp.mInstance.token());
            if (isShow) {
                CallServer.getRequestInstance().add(activity, 1, request, httpListenerBiologyInfo, isShow, isShow);
            } else {
                CallServer.getRequestInstance().add(null, 1, request, httpListenerBiologyInfo, isShow, isShow);
            }
        }
    }

    //解析跟生物相关的json
    private ClientBiologicalInfo parseBiologicalInfo(String jsonStr) {
        // The keys id, updated_at, updated_by, device_id, uuid, longitude, latitude, swab, feather
        // and blood are read with getString, so if any of them is missing the parse throws and
        // ends in getBioFailed. The remaining keys get defaults when absent.
        ClientBiologicalInfo serverBiologicalInfo = new ClientBiologicalInfo();
        try {
            JSONObject jsonObject = JSON.j().baseparse(jsonStr);
            String id = jsonObject.getString("id");
            serverBiologicalInfo.id = id;
            String updated_at = jsonObject.getString("updated_at");
            serverBiologicalInfo.updated_at = updated_at;
            String updated_by = jsonObject.getString("updated_by");
            serverBiologicalInfo.updated_by = updated_by;
            String device_id = jsonObject.getString("device_id");
            serverBiologicalInfo.device_id = device_id;

            if (jsonObject.has("timestamp")) {
                String timestamp = jsonObject.getString("timestamp");
                serverBiologicalInfo.timestamp = timestamp;

            }

            String uuid = jsonObject.getString("uuid");
            serverBiologicalInfo.uuid = uuid;
            //如果此条数据绑过则只bid
            if (jsonObject.has("bid")) {
                String bid = jsonObject.getString("bid");
                serverBiologicalInfo.bid = bid;
            } else {
                serverBiologicalInfo.bid = "";
            }
            if (jsonObject.has("label")) {
                String label = jsonObject.getString("label");
                serverBiologicalInfo.label = label;
            } else {
                // A record without a label gets parseList's result, the string [] built from an
                // empty list.
                serverBiologicalInfo.label = parseList();
            }

            if (jsonObject.has("location")) {
                String location = jsonObject.getString("location");
                serverBiologicalInfo.location = location;
            } else {
                serverBiologicalInfo.location = "";
            }
            String longitude = jsonObject.getString("longitude");
            serverBiologicalInfo.longitude = longitude;
            String latitude = jsonObject.getString("latitude");
            serverBiologicalInfo.latitude = latitude;
            if (jsonObject.has("species")) {
                String species = jsonObject.getString("species");
                serverBiologicalInfo.species = species;
            } else {
                serverBiologicalInfo.species = "";
            }
            if (jsonObject.has("age")) {
                // When a key exists but its value cannot be converted, optInt here gives 0 and the
                // optDouble calls below give NaN.
                int age = jsonObject.optInt("age");
                serverBiologicalInfo.age = age;
            } else {
                serverBiologicalInfo.age = 0;
            }
            if (jsonObject.has("gender")) {
                int gender = jsonObject.optInt("gender");
                serverBiologicalInfo.gender = gender;
            } else {
                serverBiologicalInfo.gender = 0;
            }
            if (jsonObject.has("weight")) {
                double weight = jsonObject.optDouble("weight");
                serverBiologicalInfo.weight = weight;
            } else {
                serverBiologicalInfo.weight = 0.0;
            }
            if (jsonObject.has("culmen_length")) {
                double culmen_length = jsonObject.optDouble("culmen_length");
                serverBiologicalInfo.culmen_length = culmen_length;
            } else {
                serverBiologicalInfo.culmen_length = 0.0;
            }
            if (jsonObject.has("head_length")) {
                double head_length = jsonObject.optDouble("head_length");
                serverBiologicalInfo.head_length = head_length;
            } else {
                serverBiologicalInfo.head_length = 0.0;
            }

            if (jsonObject.has("wing_length")) {
                double wing_length = jsonObject.optDouble("wing_length");
                serverBiologicalInfo.wing_length = wing_length;
            } else {
                serverBiologicalInfo.wing_length = 0.0;
            }
            if (jsonObject.has("tarsus_length")) {
                double tarsus_length = jsonObject.optDouble("tarsus_length");
                serverBiologicalInfo.tarsus_length = tarsus_length;
            } else {
                serverBiologicalInfo.tarsus_length = 0.0;
            }
            if (jsonObject.has("tail_length")) {
                double tail_length = jsonObject.optDouble("tail_length");
                serverBiologicalInfo.tail_length = tail_length;
            } else {
                serverBiologicalInfo.tail_length = 0.0;
            }
            if (jsonObject.has("wingspan")) {
                double wingspan = jsonObject.optDouble("wingspan");
                serverBiologicalInfo.wingspan = wingspan;
            } else {
                serverBiologicalInfo.wingspan = 0.0;
            }
            if (jsonObject.has("body_length")) {
                double body_length = jsonObject.optDouble("body_length");
                serverBiologicalInfo.body_length = body_length;
            } else {
                serverBiologicalInfo.body_length = 0.0;
            }
            String swab = jsonObject.getString("swab");
            serverBiologicalInfo.swab = swab;
            String feather = jsonObject.getString("feather");
            serverBiologicalInfo.feather = feather;
            String blood = jsonObject.getString("blood");
            serverBiologicalInfo.blood = blood;
            if (jsonObject.has("note")) {
                String note = jsonObject.getString("note");
                serverBiologicalInfo.note = note;
            } else {
                serverBiologicalInfo.note = "";
            }
            // Unlike the other optional keys, images is left unset when absent.
            if (jsonObject.has("images")) {
                String images = jsonObject.getString("images");
                serverBiologicalInfo.images = images;
            }
        } catch (JSONException e) {
            ibiologicalListener.getBioFailed(curUUID, "");
            return serverBiologicalInfo;
        }
        // This runs only when every required key was read.
        isNeedUpLoadInfo(serverBiologicalInfo);
        return serverBiologicalInfo;
    }

    /**
     * Always returns the string [] produced by an empty list.
     */
    private String parseList() {
        List<String> result = new ArrayList<>();
        return result.toString();
    }

    /**
     * Loads the local rows for the server record's uuid in upper case and uses the first one. Both
     * a missing local row and DateUtils.isNeedUp rejecting the server updated_at against the local
     * updateTime end in getBioFailed. Only an accepted comparison uploads the local row.
     */
    private void isNeedUpLoadInfo(ClientBiologicalInfo biologicalInfo) {
        String serverUUID = biologicalInfo.uuid;
        List<Map<String, Object>> lists = SQLiteManager.getInstance().getBiologicalMapFormUUID(serverUUID.toUpperCase());
        List<ClientBiologicalInfo> list = MapUtils.getBiologicalFromList(lists);//数据库的数据
        if (list.size() == 0) {
            //本地没有该条数据
            ibiologicalListener.getBioFailed(curUUID, "");
            return;
        }
        ClientBiologicalInfo info = list.get(0);
        String serverDate = biologicalInfo.updated_at;
        String localDate = info.updateTime;
        if (DateUtils.isNeedUp(serverDate, localDate)) {
            //获得数据库数据上传
            if (list.size() > 0) {
                uploadBiologyInfo(info);
            } else {
                ibiologicalListener.getBioFailed(curUUID, "");
            }
        } else {
            //不用上传
            ibiologicalListener.getBioFailed(curUUID, "");
        }
    }

    /**
     * Copies the upload fields into a BioInfo, leaving out uuid, updated_at, updated_by,
     * device_id, images and the local upload flag. It serializes the object with fastjson and
     * POSTs it to the upload URL ending in the deviceId field, which must already hold the value
     * set by getBiologicalInfo.
     */
    private void uploadBiologyInfo(ClientBiologicalInfo biologicalInfo) {
        //去除一些不需要的参数
        BioInfo bioInfo = new BioInfo();
        bioInfo.bid = biologicalInfo.bid;
        bioInfo.id = biologicalInfo.id;
        bioInfo.label = biologicalInfo.label;
        bioInfo.location = biologicalInfo.location;
        bioInfo.longitude = biologicalInfo.longitude;
        bioInfo.latitude = biologicalInfo.latitude;
        bioInfo.species = biologicalInfo.species;
        bioInfo.age = biologicalInfo.age;
        bioInfo.gender = biologicalInfo.gender;
        bioInfo.weight = biologicalInfo.weight;
        bioInfo.culmen_length = biologicalInfo.culmen_length;
        bioInfo.head_length = biologicalInfo.head_length;
        bioInfo.wing_length = biologicalInfo.wing_length;
        bioInfo.tarsus_length = biologicalInfo.tarsus_length;
        bioInfo.tail_length = biologicalInfo.tail_length;
        bioInfo.wingspan = biologicalInfo.wingspan;
        bioInfo.body_length = biologicalInfo.body_length;
        bioInfo.swab = biologicalInfo.swab;
        bioInfo.feather = biologicalInfo.feather;
        bioInfo.blood = biologicalInfo.blood;
        bioInfo.note = biologicalInfo.note;
        bioInfo.timestamp = biologicalInfo.timestamp;

        String jsonString = com.alibaba.fastjson.JSON.toJSONString(bioInfo);
        Request<String> request = NoHttp.createStringRequest(HttpServer.UploadBiological() + deviceId, RequestMethod.POST);
        request.setDefineRequestBodyForJson(jsonString);//设置json请求体
        request.setHeader("X-Druid-Authentication", DruidApp.mInstance.token());
        CallServer.getRequestInstance().add(null, 4, request, httpListenerUpload, false, false);
    }

    /**
     * Only status 201 counts as a successful upload. Other codes and transport failures report
     * getBioFailed.
     */
    private HttpListener<String> httpListenerUpload = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            int responseCode = response.getHeaders().getResponseCode();//服务器响应吗
            String msg = response.get();
            if (responseCode==201) {
                dealUploadResult(msg);
            } else {
                ibiologicalListener.getBioFailed(curUUID, "");
            }
        }

        @Override
        public void onFailed(int what, Response<String> response) {
            ibiologicalListener.getBioFailed(curUUID, "");

        }
    };

    /**
     * Shows the server's response body as a toast, then sets upload to 1 on the first local row
     * for curUUID and saves it, so later queries for unuploaded rows skip it. Only then does it
     * report getBioSussess.
     */
    private void dealUploadResult(String message) {
        Toast.makeText(DruidApp.mInstance, message, Toast.LENGTH_LONG).show();
        List<Map<String, Object>> lists = SQLiteManager.getInstance().getBiologicalMapFormUUID(curUUID);
        ClientBiologicalInfo info = MapUtils.getBiologicalFromList(lists).get(0);//上传成功更新数据库的上传状态
        info.upload = 1;
        SQLiteManager.getInstance().updateBiologicalForUpload(info, info.uuid);
        ibiologicalListener.getBioSussess(curUUID, "");


    }
}
