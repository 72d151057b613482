/*
 * Serializable set of public chat fields: a User, an icon, int flags and states, a picture URL and
 * two booleans. The fixed serialVersionUID lets Java deserialization accept stored instances after
 * compatible field changes.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class ChatDataJsonPojo implements Serializable {
    private static final long serialVersionUID = 2764594340580140646L;

    public User user;
    public String icon;
    public int isR;
    public int bolRed;
    public int isDare;
    public int is18Tw;
    public int fateNum; // 缘分值
    public int bolGift; // 送礼物
    public String cPicUrl;

    public int mDMXAnsState;
    public int m18AnsState;

    public boolean mHasShowFate;
    public boolean isClassicChecked = false;

}
