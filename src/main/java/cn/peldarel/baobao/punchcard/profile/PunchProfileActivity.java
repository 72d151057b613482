/*
 * Hosts the punch profile screen. It inflates a layout that already holds a PunchProfileFragment,
 * gives the fragment the ChatData this activity was started with, and titles the bar with that
 * data's yNickName.
 */
package cn.peldarel.baobao.punchcard.profile;

import android.os.Bundle;

import cn.peldarel.adk.core.BaseFragmentActivity;
import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.chat.chat.data.ChatData;

public class PunchProfileActivity extends BaseFragmentActivity {


	private TitleBar mTitle;
	private PunchProfileFragment mFragment;
	
	public PunchProfileActivity(){
		mFragment = null;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.punch_profile_activity);
		mTitle = findViewById(R.id.title_bar);
		mFragment = (PunchProfileFragment) getSupportFragmentManager().findFragmentById(R.id.punch_profile_fragment);
		
		// The launch data must be a non-null ChatData, because setChatData requests the list by
		// its cId right away.
		ChatData mChatData = (ChatData) getData();
		mFragment.setChatData(mChatData);
		mTitle.setText(mChatData.yNickName);
	}

}
