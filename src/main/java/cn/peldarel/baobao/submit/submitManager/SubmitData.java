/*
 * Serializable holder for one submission: its text, image keys and bytes, nickname, location and
 * flags, filled by setSubmitData and passed between SubmitModel and SubmitQueueManager.
 */
package cn.peldarel.baobao.submit.submitManager;

import java.io.Serializable;

/**
 * 调整后的提交队列管理器数据结构
 */

public class SubmitData implements Serializable{
	private static final long serialVersionUID = 423384872560607400L;
	public String mContent;
	public String mPickey;
	public String mRourcePickey;
	public String mNickName;
	public String mContentLocation;
	public int    mPicIndex;
	public String mWId;
	public int    mUniqueID;
	public long   mPicColor;
	public byte[] mBitmapData;
	public byte[] mSourceBitmapData; 
	public int mHideType;
	public int mIsTc;
	public int  mTid;
	public int mDestroyTime;
	
	public void setSubmitData(String content , String picKey ,String sourcePickey ,String nickName , 
			String ContentLocation , int picIndex , String wId ,int uniqueId, byte [] BitmapData, long picColor, int hideType, int isTc, int tid, int destroyType){
		mContent = content;
		mPickey = picKey;
		mRourcePickey = sourcePickey;
		mNickName = nickName;
		mContentLocation = ContentLocation;
		mWId = wId;
		mPicIndex = picIndex;
		mUniqueID = uniqueId;
		mBitmapData = BitmapData;
		mPicColor = picColor;
		mHideType = hideType;
		mIsTc = isTc;
		// Negative tids are clamped: -3 becomes 0, while 7 stays 7. The destroyType argument is
		// stored in mDestroyTime, and mSourceBitmapData is not set here.
		mTid = tid < 0 ? 0 : tid;
		mDestroyTime = destroyType;
	}
	public String getWid(){
		return mWId;
	}
}
