/*
 * Serializable list of users who abstained from voting, with a count. The list starts null.
 */
package cn.peldarel.common.data;

import cn.peldarel.adk.data.UserProfileData;

import java.io.Serializable;
import java.util.LinkedList;

public class UserWaiverList implements Serializable {
    public LinkedList<UserProfileData> waiverUser;
    public int waiverUserNum;
}
