package cn.peldarel.adk.eventbus;

import android.content.Context;
import android.net.Uri;

import java.io.Serializable;

public class EventBusMessage {
    public int messageType;
    public Context context;
    public int flag;
    /** The one value most messages carry (e.g. the new profile of 9001). */
    public Object data;
    public Object data1;
    public Object data2;
    public Serializable payload;
    /**
     * Id and name of the topic a guide card (message 6004) moves to.
     */
    public int id;
    public String text;
    /**
     * Text of a user-facing message (6003) posted by GooglePayContext.
     */
    public String content;
    /**
     * A small extra value within the messageType: e.g. 10 on a red packet picked from the werewolf
     * account (54001), the chat source of 1004.
     */
    public int arg;

    public EventBusMessage(int messageType) {
        this.messageType = messageType;
    }

    public EventBusMessage(int messageType, Context context) {
        this.messageType = messageType;
        this.context = context;
    }

    public EventBusMessage(int messageType, Object data1, Object data2) {
        this.messageType = messageType;
        this.data1 = data1;
        this.data2 = data2;
    }

    /**
     * Request code, picked media Uri and whether it is a local file, of the capture events (7001,
     * 7002).
     */
    public int requestCode;
    public Uri uri;
    public boolean isLocal;

    /** A second value of the message: the text a chat opened by 1004 (arg 10) starts with. */
    public Object extra;
}
