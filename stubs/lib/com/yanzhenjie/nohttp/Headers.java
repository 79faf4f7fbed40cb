/* Stand-in for the NoHttp library (com.yanzhenjie.nohttp): a response's status and headers. */
package com.yanzhenjie.nohttp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Headers {
    private final int responseCode;
    private final Map<String, List<String>> values = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    public Headers(int responseCode, Map<String, List<String>> fields) {
        this.responseCode = responseCode;
        for (Map.Entry<String, List<String>> e : fields.entrySet()) {
            if (e.getKey() != null) values.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
    }

    public int getResponseCode() {
        return responseCode;
    }

    public List<String> getValues(String key) {
        List<String> list = values.get(key);
        return list == null ? new ArrayList<String>() : list;
    }

    public boolean containsKey(String key) {
        return values.containsKey(key);
    }
}
