/*
 * HTTP request message carrying a typed payload, a refresh flag and a Base64 form of its
 * parameters. genCDPJson looks up the command's HTTP task, returns early when none is registered,
 * lets the controller process the message, then stores in mCDPJson the Base64 of the parameters
 * encoded as JSON.
 */
package cn.peldarel.adk.base.message;

import cn.peldarel.adk.core.util.Base64;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.message.HttpMessage;
import cn.peldarel.adp.framework.task.HttpMessageTask;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class BBBaseHttpMessage<T> extends HttpMessage {
    private final String TAG = "BBBaseHttpMessage__";
    public int mSocketCmd = 0;
    private T mData = null;
    private boolean isRefresh;

    // 请求参数的JSON经Base64编码后的结果
    public String mCDPJson = null;

    public BBBaseHttpMessage(int cmd) {
        super(cmd);
    }

    /**
     * Prepares the message through the HTTP manager first, so that getParams holds its final
     * parameters. With param above zero, key is left out of the serialization and then put back:
     * for params {a:1, b:2} and key b, the result is the Base64 of {"a":1} and b stays in the
     * params. Returns null when UTF-8 encoding fails.
     */
    public String encodeToCDPJsonBackGround(int param, String key) {
        MessageManager.getInstance().getHttpManager().prepareMessage(this);
        String value = null;
        ConcurrentHashMap<String, Object> args = getParams();
        if (param > 0) {
            Object oo = args.remove(key);
            JSONObject obj = new JSONObject(args);
            value = obj.toString();
            // remove returns null when the key is absent, so nothing is put back then.
            if (null != oo) {
                args.put(key, oo);
            }
        } else {
            JSONObject obj = new JSONObject(args);
            value = obj.toString();
        }
        if (value != null) {
            try {
                value = Base64.encode(value.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
                value = null;
                e.printStackTrace();
            }
        }
        return value;
    }

    public void genCDPJson() {
        HttpMessageTask task = (HttpMessageTask) MessageManager.getInstance().findTask(getCmd());
        if (task == null) {
            return;
        }
        MessageManager.getInstance().getController().processMessage(this);
        task.getUrl();

        mCDPJson = encodeToCDPJsonBackGround(0, "");
    }

    @Override
    public List<Map.Entry<String, Object>> encodeInBackGround() {
        // The superclass parameter list is returned unchanged.
        List<Map.Entry<String, Object>> mParams = super.encodeInBackGround();
        StringBuffer url = new StringBuffer(150);
        if (mParams != null) {
            url.append(MessageManager.getInstance().getHttpManager().findTask(getCmd()).getUrl());
            url.append("?");
            for (Map.Entry entry : mParams) {
                url.append((String) entry.getKey());
                url.append("=");
                url.append(entry.getValue().toString());
                url.append("&");
            }
        }
        return mParams;
    }

    public BBBaseHttpMessage(int cmd, int type) {
        super(cmd, type);
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        this.mData = data;
    }

    public boolean isRefresh() {
        return this.isRefresh;
    }

    public void setIsRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
