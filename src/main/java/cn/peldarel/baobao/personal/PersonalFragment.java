package cn.peldarel.baobao.personal;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.peldarel.adk.core.BaseFragment;
import cn.peldarel.adk.core.tabHost_new.app.CommonFragmentTabIndicator;
import cn.peldarel.adk.core.tabHost_new.app.FragmentTabHost;
import cn.peldarel.adk.core.tabHost_new.app.FragmentTabSpec;
import cn.peldarel.adk.core.tabHost_new.app.IFragmentTabIndicator;
import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.adk.mainTab.FragmentTabIndicator;
import cn.peldarel.adp.framework.listener.CustomMessageListener;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.chat.service.data.PollingData;
import cn.peldarel.baobao.password.PasswordManager;
import cn.peldarel.baobao.personal.mypost.MypostFragment;
import cn.peldarel.baobao.personal.profile.ProfileFragment;
import cn.peldarel.baobao.personal.remind.RemindFragment;
import cn.peldarel.baobao.setting.SettingActivity;

/**
 * The shared noDataView is handed to whichever list tab is selected, and the other tab gets null.
 */
public class PersonalFragment extends BaseFragment {

	private final String STATISTICS_KEY = "personal_page";
	private FragmentTabHost mTabHost = null;
	private FragmentActivity mContext = null;
	private TitleBar mNavBar = null;

	private RemindFragment mRemind = null;
	private MypostFragment mMyPost = null;
	private static TextView mNoDataTip;
    private TextView noDataView = null;
	private ProfileFragment mProfile = null;

	/**
	 * Set by the host; while null, badge show and dismiss calls are skipped.
	 */
	private IFragmentTabIndicator mIndicator = null;

	/**
	 * Read in onCreateView before initView so addTab can size each tab label.
	 */
	private int mFontSizePx = 0;

	public void setPersonalIndicator(IFragmentTabIndicator indicator) {
		mIndicator = indicator;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mContext = getActivity();
		mFontSizePx = getResources().getDimensionPixelSize(
				R.dimen.default_size_32);
		// Starts listening for polling message 2008008 on each view creation.
		registerListener(mMessageNotifyListener);
		return initView(inflater);
	}

	private View initView(LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.personal_fragment, null);

		mTabHost = view.findViewById(R.id.personal_host);

		mNavBar = view.findViewById(R.id.personal_nav);

		mTabHost.setup(getActivity(), getChildFragmentManager());

        noDataView = view.findViewById(R.id.my_remind);
        mRemind = new RemindFragment();
		mMyPost = new MypostFragment();
		mProfile = new ProfileFragment();

		// Tabs are added in type order, so the index of each tab equals its type;
		// getTabByIndex(TYPE_REMIND) relies on this.
		addTab(R.string.personal_remind, PersonalConfig.TYPE_REMIND, mRemind);
		addTab(R.string.personal_my_post, PersonalConfig.TYPE_MY_POST, mMyPost);
		addTab(R.string.personal_my_profile, PersonalConfig.TYPE_MY_PROFILE,
				mProfile);

        // The reminders tab owns the no-data view until a page change reassigns it.
        mRemind.refreshNoData(noDataView);
		// Runs after all three tabs are added so the pager is built with every page.
		mTabHost.initViewPager();

		mTabHost.setOnScrollChangedListener(mOnPageChangeListener);

		initNavBar();
		return view;
	}

	@Override
	public void onShow(boolean hasTip) {
		super.onShow(hasTip);
		// A pending tip jumps to the reminders tab and clears the badge.
		if (hasTip) {
			mTabHost.setCurrentTabByType(PersonalConfig.TYPE_REMIND);
			if (mIndicator != null) {
				mIndicator.dismissTip();
			}
		}

        // Reminders are refreshed on every show; the tab fragment is cast to BaseFragment for
        // refresh.
        FragmentTabSpec mSpec = mTabHost.getTabByIndex(PersonalConfig.TYPE_REMIND);
        Fragment remind = mSpec.mFragment;
        ((BaseFragment)remind).refresh();

		// Runs on every show and again in onResume.
		PasswordManager.sharedInstance().checkShowPassword(this);
	}

	@Override
	public void onDupSelected() {
		super.onDupSelected();
		// A repeated tap first returns to reminders; only a tap while already there is forwarded
		// to the tab host and clears the badge.
		if (mTabHost.getCurrentTabType() != PersonalConfig.TYPE_REMIND) {
			mTabHost.setCurrentTabByType(PersonalConfig.TYPE_REMIND);
		} else {
			mTabHost.onDupSelected();

			if (mIndicator != null) {
				mIndicator.dismissTip();
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		PasswordManager.sharedInstance().checkShowPassword(this);
	}

	/**
	 * Index is a pager position; switching happens before the refresh of that tab's fragment.
	 */
	public void refresh(int index) {
		mTabHost.setCurrentIndex(index);
        FragmentTabSpec mSpec = mTabHost.getTabByIndex(index);
        Fragment remind = mSpec.mFragment;
        ((BaseFragment)remind).refresh();
	}

	private void initNavBar() {

		mNavBar.setRightClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				entrySetting();
			}
		});

	}

	private void entrySetting() {
		Intent intent = new Intent(mContext, SettingActivity.class);
		startActivityForResult(intent, 0);
	}

	private void addTab(int tagNameId, int type, BaseFragment fragment) {
		FragmentTabSpec mSpec = new FragmentTabSpec();
		FragmentTabIndicator mIndicator = new FragmentTabIndicator(mContext);
		mIndicator.setGravity(Gravity.CENTER);
		mIndicator.center();
		// Only the second and third tabs get a divider.
		if (type == PersonalConfig.TYPE_MY_POST || type == PersonalConfig.TYPE_MY_PROFILE) {
			mIndicator.showDivider();
		}
		mIndicator.setText(tagNameId);
        ColorStateList colorList = mContext.getResources().getColorStateList(R.color.pure_black);
        mIndicator.setTextColor(colorList);
		mIndicator.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontSizePx);
		CommonFragmentTabIndicator indicator = new CommonFragmentTabIndicator(
				mContext);
		indicator.setContentView(mIndicator);
		mSpec.mFragment = fragment;
		mSpec.mType = type;
		mSpec.mWidget = indicator;
		mTabHost.addTabSpec(mSpec);
	}

	@Override
	protected String getStatisicsKey() {
		return STATISTICS_KEY;
	}

	public void clearUnRead() {
		if (mRemind != null) {
			mRemind.ClearUnRead();
		}
	}

	private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {

		@Override
		public void onPageSelected(int position) {
            // Hidden first so a page with nothing to show leaves it hidden; the selected list gets
            // the view and the other gets null.
            noDataView.setVisibility(View.GONE);
            switch (position) {
                case PersonalConfig.TYPE_REMIND:
                    mRemind.refreshNoData(noDataView);
                    mMyPost.refreshNoData(null);
                    break;
                case PersonalConfig.TYPE_MY_POST:
                    mMyPost.refreshNoData(noDataView);
                    mRemind.refreshNoData(null);
                    break;
                case PersonalConfig.TYPE_MY_PROFILE:
                    // Opening the profile tab clears its notify mark.
                    mTabHost.dismissNotify(PersonalConfig.TYPE_MY_PROFILE);
                    mMyPost.refreshNoData(null);
                    mRemind.refreshNoData(null);
                    noDataView.setVisibility(View.GONE);
                    break;
                default:
                    noDataView.setVisibility(View.GONE);
                    break;
            }

		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageScrollStateChanged(int arg0) {

		}
	};

	private CustomMessageListener mMessageNotifyListener = new CustomMessageListener(
			2008008) {
		@Override
		public void onMessage(CustomResponsedMessage<?> responsedMessage) {
			// When remindNum is 3, reminder unread state is cleared and the badge shows 3; zero or
			// less dismisses the badge.
			if (responsedMessage != null
					&& responsedMessage.getCmd() == 2008008
					&& responsedMessage.getData() != null) {
				PollingData data = (PollingData) responsedMessage.getData();
				if (data.remindNum > 0) {
					clearUnRead();
					if (mIndicator != null) {
						mIndicator.showTip(data.remindNum);
					}
				} else {
					if (mIndicator != null) {
						mIndicator.dismissTip();
					}
				}
			}
		}
	};

}
