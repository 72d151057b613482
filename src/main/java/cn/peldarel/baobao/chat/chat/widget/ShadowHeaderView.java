/*
 * Pinned header row for the chat list that shows either an own-shadow label with a count or a
 * stranger label.
 */
package cn.peldarel.baobao.chat.chat.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.baobao.R;

public class ShadowHeaderView extends BaseView {

	private TextView mCountText = null;
	private TextView mContentText = null;
	
	public static final int TYPE_SHADOW = 0;
	public static final int TYPE_CHAT = 1;
	
	public ShadowHeaderView(Context context) {
		super(context, R.layout.chat_list_shadow_pin);
		
		mContentText = mRootView.findViewById(R.id.shadow_content);
		mCountText = mRootView.findViewById(R.id.shadow_count);
		
	}
	
	/**
	 * TYPE_SHADOW shows the count as shadow over 3 in full-width parentheses; for example, shadow
	 * 2 gives "（2/3）". Any other type hides the count.
	 */
	public void setType(int type, int shadow){
		if(type == TYPE_SHADOW){
			mCountText.setVisibility(View.VISIBLE);
			mCountText.setText("（"+shadow+"/3）");
			mContentText.setText(getRootView().getResources().getText(R.string.shadow_my_shadow));
		}else{
			mCountText.setVisibility(View.GONE);
			mContentText.setText(getRootView().getResources().getText(R.string.shadow_stranger));
		}
	}

}
