/*
 * Singleton for the punch reminder state: the last PunchRemindData saved, a count, and the list
 * data taken from 1027000 responses to its own PunchModel. isValid compares the reminder's invalid
 * time with the time that markReaded stored in shared preferences. show and hidePunchRemind toggle
 * the tip on a tab indicator that is held weakly.
 */
package cn.peldarel.baobao.punchcard;

import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adk.core.tabHost_new.app.IFragmentTabIndicator;
import cn.peldarel.adk.core.util.TimeHelper;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.UniqueIdGenerator;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.baobao.punchcard.data.PunchListData;
import cn.peldarel.baobao.punchcard.data.PunchRemindData;
import cn.peldarel.baobao.punchcard.message.PunchListResponsedMessage;

import java.lang.ref.WeakReference;

public class PunchStategyManager {
	private PunchRemindData mData = null;
	private int mPunchNum = 0;
	private PunchListData mListData = null;
	
	/**
	 * This id is the model's tag; the listener keeps only responses whose original message carries
	 * it.
	 */
	private int mId = UniqueIdGenerator.getInstance().generateId();
	private static PunchStategyManager mInstance = null;
	private PunchModel mPunchModel = null;
	/**
	 * Held weakly so the manager does not keep the tab view alive; once it is cleared, show and
	 * hide do nothing.
	 */
	private WeakReference<IFragmentTabIndicator> mPunchIdicatior = null;
	
	private static final String KEY_LAST_PUNCH_TIME = "key_last_punch_time";
	private PunchStategyManager() {
		super();
		mPunchModel = new PunchModel();
		mPunchModel.setUniqueId(mId);
		MessageManager.getInstance().registerListener(mHttpListener);
	}

	/**
	 * The instance is created on the first call, and that call also registers the HTTP listener
	 * for the rest of the process.
	 */
	public static PunchStategyManager sharedInstance() {
		if (mInstance == null) {
			mInstance = new PunchStategyManager();
		}
		return mInstance;
	}

	public void setPunchIdicator(IFragmentTabIndicator indicator) {
		mPunchIdicatior = new WeakReference<IFragmentTabIndicator>(indicator);
	}

	private long getLastViewedValue() {
		return SharedPreferenceHelper.getLong(KEY_LAST_PUNCH_TIME, 0);
	}
	
	public void markReaded(){
		if (mData!=null){
			// Storing invalidTimeInt marks this reminder as seen, so isValid stays false until a
			// reminder with a different invalid time is saved.
			SharedPreferenceHelper.saveLong(KEY_LAST_PUNCH_TIME, mData.invalidTimeInt);
		}
	}
	
	public boolean isValid(){
		if(mData!=null){
			long lastTime = getLastViewedValue();
			// The reminder is valid only if it is unseen and not expired. With invalidTimeInt 1000
			// and a time of 999500 ms (999 s) it shows; at 1001000 ms (1001 s) it does not.
			if(mData.invalidTimeInt!=lastTime){
				// invalidTimeInt is in seconds
				long fixTime = TimeHelper.getCurrentFixedTime()/1000;
				if(mData.invalidTimeInt>=fixTime){
					return true;
				}
			}
		}
		return false;
	}
	
	public void savePunchRemind(PunchRemindData data){
		// Null is ignored, so the earlier reminder is kept.
		if(data!=null){
			mData = data;
		}
	}
	
	public PunchRemindData getPunchRemind(){
		return mData;
	}
	
	public int getPunchNum(){
		return mPunchNum;
	}
	
	public void setPunchNu(int num){
		mPunchNum = num;
	}
	
	public PunchListData getPunchData(){
		return mListData;
	}
	
	public void showPunchRemind() {
		if (mPunchIdicatior != null) {
			IFragmentTabIndicator indicator = mPunchIdicatior.get();
			if (indicator != null) {
				indicator.showTip();
			}
		}
	}

	public void hidePunchRemind() {
		if (mPunchIdicatior != null) {
			IFragmentTabIndicator indicator = mPunchIdicatior.get();
			if (indicator != null) {
				indicator.hideTip();
			}
		}
	}
	
	public HttpMessageListener mHttpListener = new HttpMessageListener(
			1027000) {

		@Override
		public void onMessage(HttpResponsedMessage responsedMessage) {
			if (!responsedMessage.hasError()&&responsedMessage.getOrginalMessage().getTag()==mId) {
				PunchListResponsedMessage msg = (PunchListResponsedMessage)responsedMessage;
				mListData = msg.getListData();
			} 
		}
	};
	
}
