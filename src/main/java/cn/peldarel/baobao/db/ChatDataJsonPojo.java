/*
 * Plain serializable record of flags, integer counters, profile objects and strings, with no
 * methods; callers read and write the public fields directly.
 */
package cn.peldarel.baobao.db;

import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.baobao.chat.chat.data.FriendData;

import java.io.Serializable;

public class ChatDataJsonPojo implements Serializable{

    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 2764594340580140646L;

    /**
     * Set from the wall clock in milliseconds when the object is constructed; Java deserialization
     * does not run this initializer, so a restored object keeps its stored value.
     */
    public long createTime = System.currentTimeMillis();

    public boolean is18Checked = false;
    public boolean isClassicChecked = false;
    public boolean isFriendRemind = false;
    public boolean isZXHRemind = false;
    public boolean mHasShowFate;

    public UserProfileData user;
    public FriendData yFriend;
    public UserProfileData yUser;

    public int isLive;
    public int isR;
    public int is18Tw;
    public int yLive;
    public int yLiveTime;
    public int liveTime;
    public int m18AnsState;

    public int fateNum;

    public int showFate;

    public String ySTag;
    public String yPosition;
    public String yPtag;
    public String iStag;

    public String icon;
    public String cPicUrl;

}
