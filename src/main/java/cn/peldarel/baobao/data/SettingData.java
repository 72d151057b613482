/*
 * Serializable bundle of user settings: notice switches for several features, the nickname, sound
 * and vibration reminders, and display and location options. Night mode, submit destroy type and
 * position hide type are stored as ints, so each can hold more than two states.
 */
package cn.peldarel.baobao.data;

import java.io.Serializable;

public class SettingData implements Serializable{


	private static final long serialVersionUID = 5030436887453847903L;

	public boolean mBaoBaoOpenNotice;
     public boolean mReplyOpenNotice;
     public boolean mChatOpenNotice;
     public boolean mNearByOpenNotice;
     public String mUserNickName;
     public boolean mRemindSound;
     public boolean mRemindVibration;
     public boolean mFloatBottle;
     public boolean mSendMainCard;
     public boolean mNoImageOpen;
     public int mNightMode; 
     public int mSubmitDestroyType; 
     public boolean mFirstOpenLocation;
     public boolean mSubmitLocation;
     public int mPositionHideType;
     public boolean isCity;
     public boolean mPunchNotice;
}
