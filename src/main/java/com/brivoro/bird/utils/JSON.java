/*
 * Pulls the common fields (code, msg, data and page info) out of a server response string, parsing
 * it through the inherited JSONBase methods. Most getters catch failures and return a fixed
 * fallback instead of throwing, so callers must check for those fallback values. A shared instance
 * is created lazily by j(), but the public constructor also allows separate instances. Each getter
 * parses the whole string again, so reading several fields from one response parses it several
 * times.
 */
package com.brivoro.bird.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 该类是基于JSONBase类的扩展。
 * <p>
 * 经常需要返回的参数是需要改变的，该类的意义是提供一个快捷方式，
 * 操作该类，使用JSONBase的方法，方便记录
 * 错误的日志和不创建对象的输出等重复行为。
 * <pre>
 *      使用范例：
 *              JSON.j().getResponseCode(result);
 * </pre>
 *
 */
public class JSON<T> extends JSONBase {
    private final String TAG = "[JSON.class]";
    public static final int ERROR = 0;
    /**
     * Created on the first j() call and reused after that.
     */
    private static JSON json ;
    public JSON() {}
    public static JSON j() {
        if (json == null) {
            json = new JSON() ;
        }
        return json ;
    }
    @Override
    public JSONObject baseparse(String string) {
        return super.baseparse(string);
    }
    @Override
    public JSONObject baseparse(JSONArray JSONArray, int i) {
        return super.baseparse(JSONArray,i);
    }
    @Override
    public JSONArray baseparse(String json, String values) {
        return super.baseparse(json,values);
    }
    @Override
    public String basestringtify(JSONObject json) {
        return super.basestringtify(json);
    }


    /**
     * Returns 0 (ERROR) when the "code" key is absent and 101 when parsing or reading throws; for
     * example "{\"code\":200}" gives 200 and "{}" gives 0.
     */
    public int getResponseCode(String result) {
        int response = ERROR ;
        try {
            JSONObject jb = baseparse(result) ;
            if (jb.has("code")) {
                response = jb.getInt("code");
            }
        } catch (Exception e) {
            e.printStackTrace();
            response = 101 ;
        }
        return response ;
    }

    public String getResponseMsg(String result) {
        String response = "获取失败" ;
        try {
            JSONObject jb = baseparse(result);
            // optString yields an empty string for a missing key, so the fallback text appears
            // only when an exception is thrown.
            String s = jb.optString("msg");
            response = s ;
        } catch (Exception e) {
            e.printStackTrace();
            response = "获取失败" ;
        }
        return response;
    }

    public String getData(String result) {
        String content = "获取失败" ;
        try {
            JSONObject jb = baseparse(result);
            // The value comes back as text, so an object or array under "data" is returned as its
            // JSON string.
            String s = jb.optString("data");
            content = s ;
        } catch (Exception e) {
            e.printStackTrace();
            content = "获取失败" ;
        }
        return content;
    }

    public JSONObject getObjectData(String result) {
        JSONObject json = null ;
        try {
            JSONObject jb = baseparse(result);
            // getJSONObject throws when "data" is missing or is not an object, and the catch then
            // leaves null as the result.
            JSONObject data = jb.getJSONObject("data");
            json = data ;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * 合并两个json数组
     * */
    public JSONArray joinJSONArray(JSONArray mData, JSONArray array) {
        // Both arrays are written out as comma-separated text and parsed again as one array. Any
        // element that is not a JSONObject, or a null argument, throws into the catch and the
        // method returns null.
        StringBuffer buffer = new StringBuffer();
        JSONArray jsonOArray = null ;
        try {
            int len = mData.length();
            for (int i = 0; i< len ; i++){
                JSONObject obj = (JSONObject) mData.get(i);
                if (i == (len - 1)) {
                    buffer.append(obj.toString());
                } else {
                    buffer.append(obj.toString()).append(",");
                }
            }
            int length = array.length();
            // The comma between the halves is added only when both are non-empty; 2 and 0 elements
            // give "[a,b]", and 0 and 0 give "[]".
            if (length > 0 && len > 0){
                buffer.append(",");
            }
            for (int i=0; i < length ; i++){
                JSONObject obj = (JSONObject) array.get(i);
                if (i == (length - 1)) {
                    buffer.append(obj.toString());
                } else {
                    buffer.append(obj.toString()).append(",");
                }
            }
            buffer.insert(0,"[").append("]");
            jsonOArray = new JSONArray(buffer.toString());
        } catch (Exception e) {
            L.e(TAG,"[合并json数组][错误]" + e);
        }
        return jsonOArray ;
    }

    public int getCurrentPage(String result) {
        int page = 0 ;
        // Only JSONException is caught here, so a missing "page" object yields 0, while other
        // exceptions propagate.
        try {
            JSONObject jsonObject = baseparse(result);
            page = jsonObject.getJSONObject("page").optInt("currentPage");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return page ;
    }

    public int getTotalPage(String result) {
        // This parse runs outside the try block, so its failures are not caught here.
        JSONObject jsonObject = baseparse(result);
        int page = 0 ;
        try {
            page = jsonObject.getJSONObject("page").optInt("totalPage");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return  page ;
    }


    public boolean isDataEmpty(String result) {
        String DATA = "data" ;
        // Stays true when the "data" array has no elements or when reading it throws.
        boolean isEmpty = true ;
        try {
            JSONArray jsonArray = baseparse(result ,DATA);
            if (jsonArray.length() > 0) {
                isEmpty = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isEmpty ;
    }

    /**
     * 返回任务列表 的Json数组
     * */
    public JSONArray getTaskJSONArray(String taskResult) {
        String DATA = "data" ;
        // Not wrapped in a try block, so the result and any exception come straight from
        // baseparse.
        JSONArray taskArr = baseparse(taskResult ,DATA);
        return taskArr ;
    }

}
