/*
 * A serializable entry for one guide: a user profile, msg and reason texts, and iSelected, which
 * starts at 0.
 */
package cn.peldarel.baobao.share;

import cn.peldarel.adk.data.UserProfileData;

import java.io.Serializable;

public class GuideData  implements Serializable{
	public  UserProfileData user;
	public String msg;
	public String reason;
	public int  iSelected;
	
	public GuideData() {
		this.iSelected = 0;
	}
}
