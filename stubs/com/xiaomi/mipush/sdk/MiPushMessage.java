// Stand-in for the Xiaomi push SDK: com.xiaomi.mipush.sdk.MiPushMessage (a pushed message).
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

public class MiPushMessage implements Serializable {
    private String content;
    private int passThrough;

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public int getPassThrough() { return passThrough; }
    public void setPassThrough(int passThrough) { this.passThrough = passThrough; }
}
