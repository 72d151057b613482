// Stand-in for the Getui one-click login SDK: com.g.gysdk.GYResponse (the answer to a request: code, message, Getui user id).
package com.g.gysdk;

public class GYResponse {
    private final int code;
    private final String msg;
    private final String gyuid;

    public GYResponse(int code, String msg, String gyuid) {
        this.code = code;
        this.msg = msg;
        this.gyuid = gyuid;
    }

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public String getGyuid() { return gyuid; }
}
