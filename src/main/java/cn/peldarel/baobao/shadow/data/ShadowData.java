/*
 * One entry in ShadowListData, a plain Serializable record whose public fields are filled by
 * JsonParser. Java serialization of this record also needs mUser to be Serializable whenever it is
 * non-null.
 */
package cn.peldarel.baobao.shadow.data;

import cn.peldarel.adk.data.UserProfileData;

import java.io.Serializable;

public class ShadowData implements Serializable {
    private static final long serialVersionUID = 3085148047625140193L;
    public int status;
    public int type;
    public long fId;
    public int frId;
    public String nicName;
    public long wId;
    public long wTimeInt;
    public String titleMsg;
    public long recentWId;
    public String opMsg;
    public String wPicUrl;
    public int sex;
    public String position;
    public int cId;
    public UserProfileData mUser;
}
