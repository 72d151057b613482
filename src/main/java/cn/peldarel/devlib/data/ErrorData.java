package cn.peldarel.devlib.data;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * The "error" object of every server reply: errno 200 means success.
 */
public class ErrorData implements Serializable {

    public int errno = 200;
    public String errmsg = "";
    public String usermsg = "";

    public ErrorData() {
    }

    public ErrorData(int errno, String errmsg, String usermsg) {
        this.errno = errno;
        this.errmsg = errmsg;
        this.usermsg = usermsg;
    }

    /**
     * Reads the "error" object of a whole reply; a reply without one leaves the fields unchanged.
     */
    public void parserJson(String json) throws Exception {
        JSONObject error = new JSONObject(json).optJSONObject("error");
        if (error == null) {
            return;
        }
        errno = error.optInt("errno", errno);
        errmsg = error.optString("errmsg", "");
        usermsg = error.optString("usermsg", "");
    }

    public int getErrno() {
        return errno;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public String getUsermsg() {
        return usermsg;
    }
}
