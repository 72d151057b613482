/*
 * Row view for one group. The constructor inflates the layout and finds the head image and three
 * text views, and setData fills them from a GroupData.
 */
package cn.peldarel.baobao.group.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.core.imageloader.ImageConfig;
import cn.peldarel.adk.core.widget.BBImageView;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.group.data.GroupData;

public class GroupChatItemView extends BaseView {

	public GroupChatItemView(Context context) {
		super(context, R.layout.group_chat_item_layout);
		mImage = mRootView.findViewById(R.id.group_head);
		mGroupName = mRootView.findViewById(R.id.group_name);
		mLastMsg = mRootView.findViewById(R.id.last_msg);
		mGroupStatus = mRootView.findViewById(R.id.online_num);
	}



	public BBImageView mImage = null;
	public TextView mGroupName = null;
	public TextView mLastMsg = null;
	public TextView mGroupStatus = null;

	public void setData(GroupData msg) {
		mImage.setImageID(msg.picUrl);
		mImage.setSuffix(ImageConfig.mRemindSuffixData);
		mGroupName.setText(msg.gName);
		// INVISIBLE hides the count while keeping its space, so the row layout does not shift when
		// isLive is 1.
		if (msg.isLive == 1) {
			mGroupStatus.setVisibility(View.INVISIBLE);
		} else {
			mGroupStatus.setVisibility(View.VISIBLE);
		}
		mLastMsg.setText(msg.lastMsg);
		// Shows the total member count, e.g. 3 female + 4 male displays "7". The text is updated
		// even while the view is hidden.
		mGroupStatus.setText(String.valueOf(msg.femaleNum + msg.maleNum));
	}
}
