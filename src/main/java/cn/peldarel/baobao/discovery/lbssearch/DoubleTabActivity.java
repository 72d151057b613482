/*
 * Screen with two tabs, each a WhisperListFragment fed by its own WhisperListModel. The integer
 * mode from the intent picks which pair of command ids and request message classes the models use,
 * and what the tab labels say. onCreate reads the arguments first, then builds the tabs, then
 * binds the back button and title. onSaveInstanceState writes the same three keys back, so a
 * recreated activity restores mode, title and tag.
 */
package cn.peldarel.baobao.discovery.lbssearch;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.core.BaseFragment;
import cn.peldarel.adk.core.tabHost_new.app.FragmentTabHost;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.discovery.lbssearch.message.LocationAbroadMessage;
import cn.peldarel.baobao.discovery.lbssearch.message.LocationCategorySearchHotRequestMessage;
import cn.peldarel.baobao.discovery.lbssearch.message.LocationCategorySearchRequestMessage;
import cn.peldarel.baobao.discovery.lbssearch.message.LocationColdSearchRequestMessage;
import cn.peldarel.baobao.discovery.lbssearch.message.LocationHotSearchRequestMessage;
import cn.peldarel.baobao.home.location.message.LocationRequestMessage;
import cn.peldarel.baobao.login.data.CategoryTagData;

public class DoubleTabActivity extends BaseActivity {
	private FragmentTabHost tabHost = null;
	/**
	 * Values 0, 1 and 2 select the tab setup in setupTabs; any other value adds no tabs and leaves
	 * both models without a request message.
	 */
	private int mode = 0;
	private String title = null;
	/**
	 * Category tag carried in the intent and kept across recreation through the saved-state
	 * bundle.
	 */
	CategoryTagData tag = null;
	/**
	 * Pixel size for the tab labels; setupTabs sets it before calling addTab, which reads it.
	 */
	private int titleTextSize = 0;

	private ImageButton backButton = null;
	private TextView titleText = null;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.double_tab_activity);
		// Must run before setupTabs, which switches on mode, and before initViews, which shows
		// title.
		readArguments(savedInstanceState);
		setupTabs();
		initViews();
	}

	private void initViews() {
		backButton = findViewById(R.id.back);
		titleText = findViewById(R.id.title_text);
		titleText.setText(title);
		backButton.setOnClickListener(new DoubleTabBackListener(this));
	}

	private void readArguments(Bundle savedInstanceState) {
		// A fresh launch reads the intent, where a missing mode extra falls back to 0. A
		// recreation reads the saved bundle, whose keys match the ones written in
		// onSaveInstanceState.
		if (savedInstanceState == null) {
			Intent intent = getIntent();
			mode = intent.getIntExtra("key_mode", 0);
			title = intent.getStringExtra("key_title");
			tag = (CategoryTagData) intent.getSerializableExtra("key_tag");
		} else {
			mode = savedInstanceState.getInt("key_mode");
			title = savedInstanceState.getString("key_title");
			tag = (CategoryTagData) savedInstanceState.getSerializable("key_tag");
		}
	}

	private void setupTabs() {
		tabHost = findViewById(R.id.tab_host);
		// The tab host is set up with this activity's fragment manager before any tab spec is
		// added.
		tabHost.setup(this, getSupportFragmentManager());
		titleTextSize = getResources().getDimensionPixelSize(
				R.dimen.default_size_36);
		WhisperListFragment f1 = new WhisperListFragment();
		WhisperListFragment f2 = new WhisperListFragment();
		WhisperListModel msgAdapter1 = new WhisperListModel(
				getUniqueId());
		WhisperListModel msgAdapter2 = new WhisperListModel(
				getUniqueId());
		// Example: mode 1 points tab 0 at command 1002003 and tab 1 at command 1010007.
		switch (mode) {
		case 0:
			msgAdapter1.setRequestMessage(1010004,
					LocationHotSearchRequestMessage.class);
			msgAdapter2.setRequestMessage(1010006,
					LocationColdSearchRequestMessage.class);
			addTab("最热", 0, f1);
			addTab("最冷-求抱抱", 1, f2);
			break;
		case 1:
			msgAdapter1.setRequestMessage(1002003,
					LocationRequestMessage.class);
			msgAdapter2.setRequestMessage(1010007,
					LocationAbroadMessage.class);
			addTab("同城", 0, f1);
			addTab("海外", 1, f2);
			break;
		case 2:
			// Category mode replaces the two plain models made above with subclasses that also
			// take the activity. The request messages are set only after the swap, so they go to
			// the new instances.
			msgAdapter2 = new CategoryLatestListModel(
					this, getUniqueId());
			msgAdapter1 = new CategoryHotListModel(
					this, getUniqueId());
			msgAdapter1
					.setRequestMessage(1010008,
							LocationCategorySearchHotRequestMessage.class);
			msgAdapter2
					.setRequestMessage(1010005,
							LocationCategorySearchRequestMessage.class);
			addTab("热门", 0, f1);
			addTab("最新", 1, f2);
			break;

		}
		// Models are attached after the switch, so the fragments get whichever instances the
		// switch ended with.
		f1.setRequestModel(msgAdapter1);
		f2.setRequestModel(msgAdapter2);
		// Tabs are built from the added specs before addDivider inserts its view into the tab
		// widget at index 1.
		tabHost.initTabs();
		addDivider();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("key_mode", mode);
		outState.putSerializable("key_tag", tag);
		outState.putString("key_title", title);
	}

	private void addDivider() {
		View view = new View(this);
		view.setBackgroundColor(getResources().getColor(R.color.title_divider));
		tabHost.getTabWidget().addDividerView(view, 1,
				getResources().getDimensionPixelSize(R.dimen.default_gap_2));
		// The cast assumes addDividerView gave the view LinearLayout params; the margins are then
		// set on that params object in place.
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
		lp.topMargin = getResources().getDimensionPixelSize(R.dimen.default_gap_20);
		lp.bottomMargin = getResources().getDimensionPixelSize(R.dimen.default_gap_20);
	}

	/**
	 * Builds a centered text indicator with the shared label size and color, then registers a spec
	 * that binds this index to the fragment.
	 */
	private void addTab(String title, int index, BaseFragment fragment) {
		cn.peldarel.adk.core.tabHost_new.app.TabSpec tabSpec = new cn.peldarel.adk.core.tabHost_new.app.TabSpec();
		TextView tv = new TextView(this);
		tv.setGravity(Gravity.CENTER);
		tv.setText(title);
		tv.setTextColor(getResources().getColorStateList(R.color.pure_black));
		tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
		cn.peldarel.adk.core.tabHost_new.app.TabIndicator indicator = new cn.peldarel.adk.core.tabHost_new.app.TabIndicator(
				this);
		indicator.setContent(tv);
		tabSpec.fragment = fragment;
		tabSpec.index = index;
		tabSpec.indicator = indicator;
		tabHost.addTabSpec(tabSpec);
	}

	@Override
	protected void onThemeChanged(int themeType) {
	}
}
