/*
 * Serializable record holding one user profile for a red packet pick.
 */
package cn.peldarel.common.data;

import cn.peldarel.adk.data.UserProfileData;

import java.io.Serializable;

public class RedPickData implements Serializable {

    public UserProfileData user;
}
