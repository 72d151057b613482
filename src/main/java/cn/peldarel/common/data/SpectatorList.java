/*
 * Serializable spectator data with a self-spectator flag, a user profile and a user list, both
 * null until set.
 */
package cn.peldarel.common.data;

import cn.peldarel.adk.data.UserProfileData;

import java.io.Serializable;

public class SpectatorList implements Serializable {

    public int bolSelfSpectator;
    public UserProfileData user;
    public UserList userList;

}
