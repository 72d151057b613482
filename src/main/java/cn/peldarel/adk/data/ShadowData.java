/*
 * Serializable record tying a user to type and status codes, two message texts, and several ids.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class ShadowData implements Serializable {
    private static final long serialVersionUID = 3085148047625140193L;
    public User user;
    public int type;
    public int status;
    public String opMsg;
    public String contentMsg;
    public String cId;
    public long recentWId;
    public long fId;

}
