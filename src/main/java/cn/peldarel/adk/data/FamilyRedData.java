/*
 * Bundles a user profile, a message list, two RedList values and an int lastMId.
 */
package cn.peldarel.adk.data;

import cn.peldarel.common.data.RedList;

import java.io.Serializable;

public class FamilyRedData implements Serializable {
    public UserProfileData user;
    public LiveMsgList msgList;
    public RedList redList;
    public int lastMId;
    public RedList syncRedList;
}
