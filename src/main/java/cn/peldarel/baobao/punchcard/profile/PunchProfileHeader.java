/*
 * Shows the friend portrait held by BBAccountMananger over a background image. The background's
 * image id is kept in shared preferences, so a new header starts with the last one shown. showBg
 * swaps and saves the background, and refresh rereads the portrait after it changes.
 */
package cn.peldarel.baobao.punchcard.profile;

import android.content.Context;
import android.view.View;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adk.core.imageloader.ImageConfig;
import cn.peldarel.adk.core.widget.BBImageView;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.punchcard.message.PunchListResponsedMessage;

public class PunchProfileHeader  extends BaseView<PunchListResponsedMessage>{

	private static final String PUNCH_PROFILE_BG = "punch_profile_bg";
	private BBImageView mBgView=null;
	private BBImageView mProtrait=null;
	
	public PunchProfileHeader(Context context) {
		super(context, R.layout.punch_header_item);
		mBgView = mRootView.findViewById(R.id.profile_head_bg);
		mProtrait = mRootView.findViewById(R.id.profile_head_protrait);
		mProtrait.setSuffix(ImageConfig.mRemindSuffixData);
		mProtrait.setImageID(BBAccountMananger.sharedInstance().getFriendPortrait());
		mProtrait.forceInvalidate();
		// With no saved id, the background view is left untouched.
		String bg = SharedPreferenceHelper.getString(PUNCH_PROFILE_BG);
		if(bg!=null){
			mBgView.setImageID(bg);
			mBgView.forceInvalidate();
		}
	}

	public void showBg(String backImage){
		mBgView.setImageID(backImage);
		mBgView.forceInvalidate();
		SharedPreferenceHelper.saveString(PUNCH_PROFILE_BG, backImage);
	}

	public void refresh() {
		mProtrait.setImageID(BBAccountMananger.sharedInstance().getFriendPortrait());
		mProtrait.forceInvalidate();
		
	}

	@Override
	public void setOnClickListener(View.OnClickListener l) {
		super.setOnClickListener(l);
		mProtrait.setOnClickListener(l);
	}

	public View getHeaderView(){
		return mProtrait;
	}
}
