/*
 * Hosts the punch card screen as two tabs: the template fragment at index 0 and the
 * PunchListFragment at index 1. onCreate builds the tabs and registers a listener for 1027004
 * add-punch responses. That listener switches to the list tab and calls addFakeData(null) on the
 * list fragment. The back key is offered to the list fragment first.
 */
package cn.peldarel.baobao.punchcard;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.core.BaseFragment;
import cn.peldarel.adk.core.BaseFragmentActivity;
import cn.peldarel.adk.core.tabHost_new.app.CommonFragmentTabIndicator;
import cn.peldarel.adk.core.tabHost_new.app.FragmentTabHost;
import cn.peldarel.adk.core.tabHost_new.app.FragmentTabSpec;
import cn.peldarel.adk.mainTab.FragmentTabIndicator;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.punchcard.flow.PunchListFragment;
import cn.peldarel.baobao.punchcard.templete.PunchTempleteFragment;

public class PunchcardActivity extends BaseFragmentActivity {
	private FragmentTabHost mTabHost = null;
	private PunchListFragment mPunchListFragment;
	private PunchTempleteFragment mPunchTempleteFragment;
	/**
	 * The tab label size is read once for each activity from the application's resources and
	 * applied in pixels.
	 */
	private int mFontSizePx = TbadkApplication.getInst().getResources().getDimensionPixelSize(R.dimen.default_size_32);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.punch_activity);
		mTabHost = findViewById(R.id.tab_host);
		addTabs();
		registerListener(mListener);
	}
	
	private void addTabs(){
		// Tabs must be added after setup and before commitTabs, and their order fixes the page
		// order.
		mTabHost.setup(this, getSupportFragmentManager());
		mPunchTempleteFragment = new PunchTempleteFragment();
		addTab(R.string.punch, 0, mPunchTempleteFragment);
		mPunchListFragment = new PunchListFragment();
		addTab(R.string.home_friend, 1, mPunchListFragment);
		mTabHost.commitTabs();
		
		// Any Integer passed as the activity's data opens the list tab instead of the template
		// tab; its value is not read.
		if(getData() instanceof Integer){
			mTabHost.setCurrentIndex(1);
		}
	}
	
	private void addTab(int tagNameId,int type,BaseFragment fragment){
		FragmentTabSpec mSpec = new FragmentTabSpec();
		FragmentTabIndicator mIndicator = new FragmentTabIndicator(this);
		mIndicator.setGravity(Gravity.CENTER);
		mIndicator.center();
		// type is also the tab index, and only the second tab gets a divider.
		if(type==1){
			mIndicator.showDivider();
		}
		mIndicator.setText(tagNameId);
		ColorStateList colorList = getResources().getColorStateList(R.color.pure_black);
		mIndicator.setTextColor(colorList);
		mIndicator.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontSizePx);
		CommonFragmentTabIndicator indicator = new CommonFragmentTabIndicator(this);
		indicator.setContentView(mIndicator);
		mSpec.fragment = fragment;
		mSpec.tabIndex = type;
		mSpec.indicatorView = indicator;
		mTabHost.addTab(mSpec);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK){
			// When checkBack returns true, the fragment has handled back and the activity stays
			// open; otherwise normal back handling runs.
			if(mPunchListFragment.checkBack()){
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	
	private HttpMessageListener mListener = new HttpMessageListener(1027004){
		
		@Override
		public void onMessage(HttpResponsedMessage responsedMessage) {
			// This runs on every 1027004 response, with or without an error, because hasError is
			// not checked here.
			mTabHost.setCurrentIndex(1);
			mPunchListFragment.addFakeData(null);
		}
		
	};

}
