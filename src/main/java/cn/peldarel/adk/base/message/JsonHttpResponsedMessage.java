/*
 * JSON response message: decodeInBackGround gunzips the body, decodes it with the charset taken
 * from the content type, parses it into a JSONObject and reads the server error number from it,
 * then hands the JSON to decodeLogicInBackGround, which subclasses override to fill data. Server
 * codes 430 and 431 are reported to the routed IMainService along the way. hasError treats any
 * code other than 200 as a failure, so the errno in the body decides success.
 */
package cn.peldarel.adk.base.message;

import cn.peldarel.adp.framework.message.HttpMessage;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.lib.network.http.HttpContext2;
import cn.peldarel.adp.lib.util.BBLog;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.devlib.IMainService;
import cn.peldarel.devlib.data.ErrorData;

import com.alibaba.android.arouter.launcher.ARouter;

import org.json.JSONObject;

public class JsonHttpResponsedMessage<T> extends HttpResponsedMessage {
    private final String TAG = "######response";
    public T data;
    private int mType = TYPE_HTTP;
    public int mSocketCmd;
    public static final int TYPE_HTTP = 0;
    public static final int TYPE_SOCKET = 1;

    @Override
    public boolean hasError() {
        if (!isSuccess() || getError() != 200) {
            return true;
        }
        return false;
    }

    public JsonHttpResponsedMessage(int cmd) {
        super(cmd);
    }

    private String getCharset() throws Exception {
        String charset;
        String contentType = getContentType();
        if (contentType == null) {
            charset = "utf-8";
            return charset;
        }
        // For "text/html; charset=GBK" no space follows charset, so everything after "charset=" is
        // returned, giving GBK. Without a content type or a charset part, utf-8 is used.
        int charsetIdx = contentType.indexOf("charset");
        if (charsetIdx == -1) {
            charset = "utf-8";
            return charset;
        }
        // The value ends at the first space after charset, not at a semicolon.
        int semicolonIdx = contentType.indexOf(' ', charsetIdx);
        if (semicolonIdx == -1) {
            return contentType.substring("charset=".length() + charsetIdx);
        }
        return contentType.substring("charset=".length() + charsetIdx, semicolonIdx);
    }

    @Override
    public final void decodeInBackGround(int requestSize, byte[] data) throws Exception {
        data = decodeByGZIP(data);
        String temp = new String(data, getCharset());

        JSONObject json = null;
        // json stays null for an empty body, and decodeLogicInBackGround then receives null.
        if (StringHelper.isNotEmpty(temp)) {
            json = parseServerCode(temp);
        }
        // 430 is reported to IMainService; 431 only when the request's uId is the current user.
        if (getError() == 430) {
            ARouter.getInstance().navigation(IMainService.class).onDealServerError(430);
        } else if (getError() == 431 && getOrginalMessage() != null) {
            // The uId parameter of the originating request is compared with the current account's
            // new uid.
            String mResult = (String) ((HttpMessage) getOrginalMessage()).getParams().get("uId");

            if (StringHelper.isNotEmpty(mResult) && mResult.equals(BBAccount.instance.getNewUid())) {
                ARouter.getInstance().navigation(IMainService.class).onDealServerError(431);
            }
        }
        decodeLogicInBackGround(requestSize, json);
    }

    @Override
    public void logStatInBackground(int requestSize, HttpContext2 context) {
        super.logStatInBackground(requestSize, context);
    }

    private JSONObject parseServerCode(String result) {
        JSONObject json = null;
        try {
            if (result != null) {
                ErrorData mtest = new ErrorData();
                // The JSONObject is built before the error code is parsed, so invalid JSON throws
                // here, is logged, and leaves the error code unchanged and json null.
                json = new JSONObject(result);
                mtest.parserJson(result);
                setError(mtest.getErrno());
                // The server's user message becomes the error string only for codes other than
                // 200.
                if (getError() != 200) {
                    setErrorString(mtest.getUsermsg());
                }
            }
        } catch (Exception e) {
            BBLog.errorAt("NetWork", "parseServerCode", "error = " + e.getMessage());
        }
        return json;
    }

    /**
     * Subclass hook that receives the parsed body or null; it does nothing here.
     */
    public void decodeLogicInBackGround(int requestSize, JSONObject json) throws Exception {
    }

    /**
     * Hook for subclasses, run after decoding with the raw response bytes.
     */
    public void processInBackGround(int cmd, byte[] data) {
    }

    public T getData() {
        return data;
    }

    public int getNetType() {
        return mType;
    }

    public void setNetType(int type) {
        this.mType = type;
    }
}
