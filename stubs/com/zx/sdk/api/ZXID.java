// Stand-in for the ZX ID SDK: com.zx.sdk.api.ZXID (a device id with its app/vendor ids and expiry).
package com.zx.sdk.api;

import org.json.JSONObject;

public class ZXID {
    private final String value;
    private final JSONObject aids;
    private final long expiredTime;

    public ZXID(String value, JSONObject aids, long expiredTime) {
        this.value = value;
        this.aids = aids;
        this.expiredTime = expiredTime;
    }

    public String getValue() { return value; }
    public JSONObject getAids() { return aids; }
    public long getExpiredTime() { return expiredTime; }
}
