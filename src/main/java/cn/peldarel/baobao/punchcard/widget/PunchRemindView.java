/*
 * Shows the punch reminder entry: a tip marker and a friend's portrait, both visible only while
 * the shared strategy manager reports the reminder as valid. The manager is also told whether the
 * reminder is shown or hidden.
 */
package cn.peldarel.baobao.punchcard.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.core.imageloader.ImageConfig;
import cn.peldarel.adk.core.imageloader.LoadImageHelper;
import cn.peldarel.adk.core.widget.BBImageView;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.punchcard.PunchStategyManager;
import cn.peldarel.baobao.punchcard.data.PunchRemindData;

public class PunchRemindView extends BaseView<PunchRemindData> {

	private View mTipView = null;
	private BBImageView mRemindImage = null;
	private PunchRemindData mData = null;
	private TextView mContentText = null;
	private static final String KEY_LAST_PUNCH_TIME = "key_last_punch_time";

	public PunchRemindView(Context context) {
		super(context, R.layout.discovery_punch_item_layout);
		mTipView = mRootView.findViewById(R.id.icon_tip);
		mRemindImage = mRootView.findViewById(R.id.remind_pic);
		mContentText = mRootView.findViewById(R.id.discovery_item_text);

		mRemindImage.setSuffix(ImageConfig.mRemindSuffixData);
	}
	
	/**
	 * The reminder data is read from the strategy manager, but null is passed whenever the manager
	 * reports it as not valid.
	 */
	public void refresh() {
		PunchRemindData data = PunchStategyManager.sharedInstance().getPunchRemind();
		if (!PunchStategyManager.sharedInstance().isValid()) {
			fillData(null);
		} else {
			fillData(data);
		}
	}

	public void fillData(PunchRemindData data) {
		mData = data;
		// Both views are hidden first, so the invalid branch leaves nothing visible.
		mRemindImage.setVisibility(View.GONE);
		mTipView.setVisibility(View.GONE);
		if(!PunchStategyManager.sharedInstance().isValid()) {
			PunchStategyManager.sharedInstance().hidePunchRemind();
		} else {
			// data is used only in this branch, after validity has been checked again, so a null
			// from refresh never reaches this line.
			mRemindImage.setImageID(data.friendPortrait);
			LoadImageHelper.loadImage(mRemindImage);
			mTipView.setVisibility(View.VISIBLE);
			mRemindImage.setVisibility(View.VISIBLE);
			PunchStategyManager.sharedInstance().showPunchRemind();
		}
	}

}
