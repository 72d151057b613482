/*
 * Collects pages of user profiles: mergeList appends a page's users and takes that page's paging
 * key, value and hasMore flag, and clear resets every field.
 */
package cn.peldarel.baobao.data;

import cn.peldarel.adk.data.UserProfileData;

import java.io.Serializable;
import java.util.LinkedList;

public class NearbyUserListData implements Serializable {

	public LinkedList<UserProfileData> user = new LinkedList<UserProfileData>();;

	public String pageKey;
	public String pageValue;
	public int hasMore;
	public int userNum;

	/**
	 * A null page is ignored; data.user must not be null, or addAll throws.
	 */
	public void mergeList(NearbyUserListData data) {
		if (data != null) {
			pageKey = data.pageKey;
			pageValue = data.pageValue;
			hasMore = data.hasMore;
			// Counts add up across pages; clear resets userNum.
			userNum += data.userNum;
			this.user.addAll(data.user);
		}
	}

	public void clear() {
		if (user != null) {
			user.clear();
		}
		pageValue = null;
		pageKey = null;
		hasMore = 0;
		userNum = 0;
	}

}
