/*
 * Home screen with two tabs in a FragmentTabHost, each holding a LatestFragment: a city tab
 * flagged with setIsCity, then a global tab. onCreateView inflates the layout, builds the tabs in
 * initTab, wires the hidden create-group text and registers a listener for message 2011002.
 * Selecting a page logs an analytics event and refreshes that page's LatestFragment, and a delayed
 * post refreshes the city tab once after setup. The message listener picks a tab based on whether
 * the posted WhisperData carries a position.
 */
package cn.peldarel.baobao.home;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.core.BaseFragment;
import cn.peldarel.adk.core.tabHost_new.app.CommonFragmentTabIndicator;
import cn.peldarel.adk.core.tabHost_new.app.FragmentTabHost;
import cn.peldarel.adk.core.tabHost_new.app.FragmentTabSpec;
import cn.peldarel.adk.core.util.StringHelper;
import cn.peldarel.adp.framework.listener.CustomMessageListener;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.R;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.baobao.group.create.GroupCreateActivity;
import cn.peldarel.baobao.group.data.GroupCreateInfo;
import cn.peldarel.baobao.home.latest.LatestFragment;
import cn.peldarel.baobao.personal.profile.ProfileNicknameActivity;

import com.umeng.analytics.MobclickAgent;

public class NewHomeFragment extends BaseFragment {

    private FragmentTabHost mTabHost = null;

    private TextView mRight = null;
    private View mRightCity = null;

    /**
     * Read by the create button: a canCreate of 1 shows createMsg in a dialog, and any other value
     * opens the group creation screen.
     */
    private GroupCreateInfo mInfo = null;

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            String nickName = BBAccountMananger.sharedInstance().getNickName();
            // No group action is taken until a nickname is set; the user is sent to the nickname
            // screen for a result.
            if (!StringHelper.checkString(nickName)) {
                ProfileNicknameActivity.startActivityForResult(getActivity(), 6, 2, null);
                return;
            }
            if(mInfo.canCreate==1){
                DialogHelper.showOKDialog(getActivity(), null, mInfo.createMsg, null);
            }else{
                BaseActivity.startActivity(getActivity(), GroupCreateActivity.class);
            }
        }

    };

    private ViewPager.OnPageChangeListener mOnPageChageListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            // Index 0 is the city tab because it was added first; any other index counts as
            // global.
            if (position == 0) {
                MobclickAgent.onEvent(TbadkApplication.getInst(), "city_click");
            } else {
                MobclickAgent.onEvent(TbadkApplication.getInst(), "global_click");
            }
            // Only the tab being selected is refreshed, so each tab loads when the user reaches
            // it.
            Fragment fragment = mTabHost.getTabByIndex(position).mFragment;
            if (fragment instanceof LatestFragment) {
                ((LatestFragment) fragment).refreshTab();
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with no parent, because the fragment system attaches the returned view itself.
        View mRoot = inflater.inflate(R.layout.all_chat_fragment, null);
        mTabHost = mRoot.findViewById(R.id.tab_host);
        mRight = mRoot.findViewById(R.id.right_text);
        mRightCity = mRoot.findViewById(R.id.tag_click);
        // Must run before anything that uses mTabHost, such as the listeners, reads it.
        initTab();
        mRight.setOnClickListener(mOnClickListener);
        // The click listener is attached but the text starts hidden, so it does nothing until
        // something makes it visible.
        mRight.setVisibility(View.GONE);
        registerListener(mSubmitFakeListener);
        return mRoot;
    }

    private void initTab() {
        int allWidth = BdUtilHelper.getScreenWidth(getActivity());
        int padding = getResources().getDimensionPixelSize(
                R.dimen.default_gap_100);
        // Width of each tab: the screen width minus the padding on both sides, split in two. For
        // example, a 1080 px screen with 100 px padding gives (1080 - 200) / 2 = 440 px.
        int perWidth = (allWidth - padding * 2) / 2;
        int height = getResources().getDimensionPixelOffset(
                R.dimen.default_gap_60);
        int textSize = TbadkApplication.getInst().getResources()
                .getDimensionPixelSize(R.dimen.default_size_28);
        int color = getResources().getColor(R.color.title_gray);
        int pwidth = getResources().getDimensionPixelSize(R.dimen.default_gap_2);

        Paint paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(pwidth);

        // The first button sits on the right of its indicator and the second, further down, on the
        // left, so the pair meets toward the middle.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(perWidth, height, Gravity.CENTER_VERTICAL
                |Gravity.RIGHT);
        // setup must come before any addTabSpec call.
        mTabHost.setup(getActivity(), getChildFragmentManager());
        // 添加聊天界面
        FragmentTabSpec mChatSpec = new FragmentTabSpec();
        Button mChatText = new Button(getActivity());
        mChatText.setText(R.string.maintab_lbs_test);
        CommonFragmentTabIndicator indicator = new CommonFragmentTabIndicator(
                getActivity());
        indicator.setContentView(mChatText);
        LatestFragment larestFragment=new LatestFragment();
        // Only this first LatestFragment is flagged as the city one; the global tab keeps the
        // default.
        larestFragment.setIsCity(true);
        mChatSpec.mFragment =larestFragment;
        // mType is the key that getTabByType and setCurrentTabByType look up, so it must match
        // HomeConfig.TYPE_CITY.
        mChatSpec.mType = HomeConfig.TYPE_CITY;
        mChatSpec.mWidget = indicator;
        mChatText.setLayoutParams(lp);
        mChatText.setGravity(Gravity.CENTER);
        mChatText.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
        mChatText.setTextColor(getResources().getColorStateList(R.color.white_gray_text));
        mChatText.setPadding(0, 0, 0, 0);
        mChatText.setBackgroundResource(R.drawable.chat_tab_button);

        mTabHost.addTabSpec(mChatSpec);

        lp = new FrameLayout.LayoutParams(perWidth, height,
                Gravity.CENTER_VERTICAL | Gravity.LEFT);

        Button mHotText = new Button(getActivity());
        mHotText.setText(R.string.home_global);
        CommonFragmentTabIndicator hotIndicator = new CommonFragmentTabIndicator(
                getActivity());
        hotIndicator.setContentView(mHotText);
        FragmentTabSpec mHotSpec = new FragmentTabSpec();
        mHotSpec.mFragment = new LatestFragment();
        // The literal 1 equals HomeConfig.TYPE_GLOBAL, the type the message listener switches to.
        mHotSpec.mType = 1;
        mHotSpec.mWidget = hotIndicator;
        mHotText.setLayoutParams(lp);
        mHotText.setGravity(Gravity.CENTER);
        mHotText.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
        mHotText.setTextColor(getResources().getColorStateList(R.color.white_gray_text));
        mHotText.setPadding(0, 0, 0, 0);
        mHotText.setBackgroundResource(R.drawable.group_tab_button);
        mTabHost.addTabSpec(mHotSpec);

        // Called after both specs are added so the pager sees both tabs, and before the page
        // listener is attached.
        mTabHost.initViewPager();
        mTabHost.setOnScrollChangedListener(mOnPageChageListener);
        Handler handler = new Handler();
        // The Handler posts to the queue of the thread running onCreateView. The city tab is
        // refreshed once, 100 ms after setup; later refreshes come from page selection.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                Fragment fragment = mTabHost.getTabByType(HomeConfig.TYPE_CITY).mFragment;
                if (fragment instanceof LatestFragment) {
                    ((LatestFragment) fragment).refreshTab();
                }
            }
        }, 100);
    }

    @Override
    public void onShow(boolean hasTip) {
        super.onShow(hasTip);
    }

    @Override
    public void onDupSelected() {
        // A repeated tap on the home tab is passed on to the fragment of the tab currently shown.
        BaseFragment fragment = mTabHost.getCurrentSpec().mFragment;
        fragment.onDupSelected();
    }

    private CustomMessageListener mSubmitFakeListener = new CustomMessageListener(
            2011002) {

        @Override
        public void onMessage(CustomResponsedMessage<?> responsedMessage) {
            if (!(responsedMessage instanceof CustomResponsedMessage)) {
                return;
            }
            // Messages whose data is not WhisperData, including null data, are ignored.
            if (!(responsedMessage.getData() instanceof WhisperData)) {
                return;
            }
            WhisperData data = (WhisperData) responsedMessage.getData();

            // With a position, the tab stays on global if it is already there and otherwise moves
            // to city; without one, it always moves to global. For example, with a position on the
            // global tab nothing changes, while an empty position on the city tab switches to
            // global.
            if (StringHelper.checkString(data.position)) {
                if (mTabHost.getCurrentTabType() != HomeConfig.TYPE_GLOBAL) {
                    mTabHost.setCurrentTabByType(HomeConfig.TYPE_CITY);
                }
            } else {
                mTabHost.setCurrentTabByType(HomeConfig.TYPE_GLOBAL);
            }
        }
    };
}
