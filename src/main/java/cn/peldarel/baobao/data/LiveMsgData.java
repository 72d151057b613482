/*
 * One live-room message, with gift fields, that can absorb repeats of the same gift.
 * checkIsSameAndMerge accepts a message whose gift key matches and records each distinct gift
 * count in a lazily created table. It then widens giftNum_Min and giftNum to the smallest and
 * largest counts seen.
 */
package cn.peldarel.baobao.data;

import android.util.SparseArray;

import cn.peldarel.adk.data.UserProfileData;

import java.io.Serializable;

public class LiveMsgData implements Serializable, Cloneable {

	public int color = 0;
	public UserProfileData user;
	public long mId;
	public long localMId;
	public String content;
	public int isSelf;
	public int isOwner;
	public int mType;
	
	public int lightId;
	public int lightNum;
	public int redId;
	public long zId;
	public int giftId;
	public int giftNum;
	public int giftNum_Min;

	public LiveMsgData() {
		super();
		user = new UserProfileData();
	}

	/**
	 * Shallow copy: the clone shares user and the merge table with this message.
	 */
	@Override
	public LiveMsgData clone() {
		LiveMsgData o = null;
		try {
			o = (LiveMsgData) super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return o;
	}

	public String getGiftkey() {
		String result = null;
		if (user != null) {
			// With no user the key is the gift id alone; when user is set, its userBase must not
			// be null.
			result = giftId + user.userBase.uId + "";
		} else {
			result = Integer.toString(giftId);
		}

		return result;
	}

	private SparseArray<Object> mTable = null;
	private Object mObject = new Object();

	public boolean checkIsSameAndMerge(LiveMsgData msg) {

		boolean result = false;
		if (null != msg) {
			// The first merge seeds the minimum from this message's own count while it is still 0.
			if (giftNum_Min == 0) {
				giftNum_Min = giftNum;
			}
			String key = getGiftkey();
			String key2 = msg.getGiftkey();
			if (key.equals(key2)) {
				if (mTable == null) {
					mTable = new SparseArray<Object>(10);
					// The first merge also records this message's own count, so a later message
					// with that count is refused.
					mTable.put(giftNum, mObject);
				} else {
					// A count already in the table is refused and nothing changes. Example: counts
					// 3, then 5, then 3 give giftNum 5 and giftNum_Min 3, and the second 3 returns
					// false.
					if (mTable.get(msg.giftNum) != null) {
						return result;
					}
				}
				mTable.put(msg.giftNum, mObject);

				result = true;
				giftNum_Min = Math.min(giftNum_Min, msg.giftNum);
				giftNum = Math.max(msg.giftNum, giftNum);

			}
		}
		return result;
	}

}
