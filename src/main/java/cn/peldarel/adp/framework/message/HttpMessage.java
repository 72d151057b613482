package cn.peldarel.adp.framework.message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A request to the HTTP task registered for its command: the parameters are sent as form fields
 * (or query parameters for a GET task).
 */
public class HttpMessage extends Message<Object> {

    private final ConcurrentHashMap<String, Object> params = new ConcurrentHashMap<>();

    public HttpMessage(int cmd) {
        super(cmd);
    }

    public HttpMessage(int cmd, int tag) {
        super(cmd, tag);
    }

    /**
     * A null value removes the parameter.
     */
    public void addParam(String key, Object value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
    }

    public ConcurrentHashMap<String, Object> getParams() {
        return params;
    }

    /**
     * The parameters as they go on the wire, sorted by name.
     */
    public List<Map.Entry<String, Object>> encodeInBackGround() {
        List<Map.Entry<String, Object>> list = new ArrayList<>(params.entrySet());
        Collections.sort(list, new Comparator<Map.Entry<String, Object>>() {
            @Override
            public int compare(Map.Entry<String, Object> a, Map.Entry<String, Object> b) {
                return a.getKey().compareTo(b.getKey());
            }
        });
        return list;
    }
}
