/*
 * Pairs a user profile with an int time; the getter returns the profile field as stored.
 */
package cn.peldarel.baobao.data;

import cn.peldarel.adk.data.UserProfileData;

import java.io.Serializable;

public class InteractUserItemData implements Serializable {

	public UserProfileData user;

	public int timeInt;

	public UserProfileData getUserProfileData() {
		return user;
	}
}
