// Stand-in for Huawei HMS push: com.huawei.hms.push.RemoteMessage (a pushed message).
package com.huawei.hms.push;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private String data;
    private Map<String, String> dataOfMap = new HashMap<>();
    private String from;
    private String to;
    private String messageId;
    private long sentTime;
    private String messageType;
    private int ttl;
    private String token;

    public String getData() { return data; }
    public void setData(String data) { this.data = data; }
    /**
     * setData leaves this map empty; in HMS getDataOfMap gives the data string's key-value pairs.
     */
    public Map<String, String> getDataOfMap() { return dataOfMap; }
    public String getFrom() { return from; }
    public String getTo() { return to; }
    public String getMessageId() { return messageId; }
    public long getSentTime() { return sentTime; }
    public String getMessageType() { return messageType; }
    public int getTtl() { return ttl; }
    public String getToken() { return token; }
}
