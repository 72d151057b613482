/*
 * Hosts the remind-member fragment declared in its layout, picks the title bar text from the
 * "interactType" extra, and passes that type and the "wId" extra on to the fragment.
 */
package cn.peldarel.baobao.personal.remind.members;

import android.os.Bundle;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.personal.remind.RemindMemberFragment;

public class RemindMemberActivity extends BaseActivity {
	private RemindMemberFragment remindFragment = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.remind_member_activity);
		
		remindFragment = (RemindMemberFragment) getSupportFragmentManager().findFragmentById(R.id.remind_member);
		TitleBar bar = findViewById(R.id.title_bar);
		// getExtras() must be non-null, so the activity has to be started with extras. Types 1, 3
		// and 4 each select a title string; any other value keeps the layout's default title.
		int type = this.getIntent().getExtras().getInt("interactType");
		if (type == 1) {
			bar.setText(getResources().getString(R.string.personal_remind_hug_u));
		} else if (type == 3) {
			bar.setText(getResources().getString(R.string.personal_remind_vote_u));
		} else if (type == 4) {
			bar.setText(getResources().getString(R.string.personal_remind_hug_me));
		}
		// A missing "wId" extra gives 0.
		remindFragment.setWhisperId(this.getIntent().getLongExtra("wId", 0));
		remindFragment.setInteractType(this.getIntent().getExtras().getInt("interactType"));
	}

}
