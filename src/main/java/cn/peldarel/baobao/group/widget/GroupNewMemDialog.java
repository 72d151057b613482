/*
 * Keeps the context it is built with, for use when showing a group message.
 */
package cn.peldarel.baobao.group.widget;

import android.content.Context;

import cn.peldarel.baobao.group.data.GroupMsgData;

public class GroupNewMemDialog {

	private Context mContext = null;

	public GroupNewMemDialog(Context context) {
		mContext = context;
	}

	public void showMessage(GroupMsgData msg) {
	}
}
