/*
 * Carries a profile, which the constructor creates non-null, plus a from code that defaults to -1.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class UserProfileTransfer implements Serializable {
	public UserProfileData userData = null;
	public int from = -1;

	public UserProfileTransfer() {
	    userData = new UserProfileData();
	}
}
