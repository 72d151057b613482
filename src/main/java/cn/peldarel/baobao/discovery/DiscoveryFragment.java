/*
 * Shows the discovery tab as a pull-to-refresh list built from plain title strings: feature
 * entries enabled by switcher flags come first, then topic titles from the shared topic list. The
 * adapter picks one of four row layouts, and the click handler picks a screen, both by comparing
 * each title with resource strings. A pull refresh starts a forced strategy sync, and the 1013001
 * response listener ends the refresh, stores the strategy data and rebuilds the list.
 * DiscoveryDatalist and mExceptCategoryCount must always be rebuilt together, because topic rows
 * are found by their offset past the fixed entries.
 */
package cn.peldarel.baobao.discovery;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.core.BaseFragment;
import cn.peldarel.adk.core.BaseFragmentActivity;
import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adk.core.widget.BBListViewPullView;
import cn.peldarel.adk.core.widget.NavigationBar;
import cn.peldarel.adp.framework.listener.CustomMessageListener;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.widget.listView.BdIListCommonPullView;
import cn.peldarel.adp.widget.listView.BdListView;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.call.PhoneCallRandomActivity;
import cn.peldarel.baobao.chat.findfriend.FindFriendActivity;
import cn.peldarel.baobao.chat.random.RandomChatActivity;
import cn.peldarel.baobao.chat.service.data.PollingData;
import cn.peldarel.adk.data.TopicData;
import cn.peldarel.adk.data.TopicListData;
import cn.peldarel.baobao.discovery.catchone.CatchOneActivity;
import cn.peldarel.baobao.discovery.lbssearch.LocationSearchActivity;
import cn.peldarel.baobao.discovery.search.SearchActivity;
import cn.peldarel.baobao.discovery.topic.TopicActivity;
import cn.peldarel.baobao.punchcard.PunchStategyManager;
import cn.peldarel.baobao.punchcard.PunchcardActivity;
import cn.peldarel.baobao.punchcard.widget.PunchRemindView;
import cn.peldarel.baobao.shadow.shadowlist.ShadowListActivity;
import cn.peldarel.baobao.stag.hot.HotStagActivity;
import cn.peldarel.baobao.strategy.StategyManager;
import cn.peldarel.baobao.strategy.StategySyncService;
import cn.peldarel.baobao.strategy.data.StategyData;
import cn.peldarel.baobao.strategy.message.StategyResponsedMessage;
import cn.peldarel.baobao.submit.SubmitActivity;
import cn.peldarel.baobao.switcher.SwitcherManager;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class DiscoveryFragment extends BaseFragment {

    /**
     * Key handed to the base class through getStatisicsKey.
     */
    private final String STATISTICS_KEY = "discovery_page";
    private FragmentActivity mContext = null;
    private NavigationBar mNavBar = null;
    private BdListView mListView = null;
    private DiscoveryListAdapter mAdapter = null;
    /**
     * Backing list for the adapter, used directly rather than copied; its order sets row
     * positions, and " " entries are spacer rows.
     */
    private ArrayList<String> DiscoveryDatalist = null;
    private boolean showIconTip = false;
    /**
     * Number of fixed entries added by initListData; rows at or beyond this index are treated as
     * topic rows when the adapter looks up topic data.
     */
    private int mExceptCategoryCount = 0;
    private View mSearchHead = null;
    private BBListViewPullView mPullView;
    private TopicListData mTopicListData;
    /**
     * Redraws the list on command 2008008, which makes getView bind the punch row again.
     */
    private CustomMessageListener mMessageNotifyListener = new CustomMessageListener(
            2008008) {

        @Override
        public void onMessage(CustomResponsedMessage<?> responsedMessage) {
            if (responsedMessage != null
                    && responsedMessage.getCmd() == 2008008
                    && responsedMessage.getData() != null) {
                PollingData data = (PollingData) responsedMessage.getData();
                mAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Handles responses to the strategy sync; anything that is not a StategyResponsedMessage is
     * ignored.
     */
    private HttpMessageListener mListener = new HttpMessageListener(1013001) {

        @Override
        public void onMessage(HttpResponsedMessage responsedMessage) {
            if (responsedMessage instanceof StategyResponsedMessage) {
                // Ends the pull-refresh animation even when the response carries no data, so the
                // spinner cannot hang.
                mListView.completePullRefresh();
                StategyResponsedMessage stategyMessage = (StategyResponsedMessage) responsedMessage;
                StategyData data = stategyMessage.getData();
                // Null data leaves the previously stored strategy in place, but the list is still
                // rebuilt below.
                if (data != null) {
                    StategyManager.sharedInstance().setStategyData(data);
                }

                // initListData only appends, so without this clear every refresh would duplicate
                // all entries.
                DiscoveryDatalist.clear();
                initListData();
                mAdapter.notifyDataSetChanged();
            }
        }

    };

    /**
     * Request code shared by the topic-icon click in getView and by onActivityResult.
     */
    public static final int DISC_SUBMIT_ACTIVITY_RESULT = 3333;

    @Override
    protected String getStatisicsKey() {
        return STATISTICS_KEY;
    }

    public DiscoveryFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Kept for inflating rows and starting feature screens from the adapter and the click
        // handler.
        mContext = getActivity();
        // Both listeners are registered before the view is built, so a response that arrives early
        // still finds them.
        registerListener(mMessageNotifyListener);
        registerListener(mListener);
        return initView(inflater);
    }

    private View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.discovery_fragment, null);
        // Runs before initListView, so mAdapter is still null and the notify inside is skipped;
        // the list is already filled when the adapter is attached.
        initListData();
        initNavBar(view);
        initListView(view);
        initEditView(view);
        initSearchView(view);
        return view;
    }

    /**
     * The search header opens the search screen on tap.
     */
    private void initSearchView(View view) {
        mSearchHead = view.findViewById(R.id.search);
        mSearchHead.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SearchActivity.startActivity(getActivity());
            }
        });
    }

    /**
     * Already at the top, this starts a pull refresh; otherwise, when the first visible row is 3
     * or more, it jumps to row 2 so the smooth scroll to 0 is short. For example, with row 10
     * first visible it jumps to 2 and then scrolls to 0.
     */
    @Override
    public void onDupSelected() {
        if (mListView.getFirstVisiblePosition() == 0) {
            mListView.startPullRefresh();
        }else{
            if(mListView.getFirstVisiblePosition() >= 3){
                mListView.setSelection(2);
            }
            ViewHelper.stopScroll(mListView);
            mListView.smoothScrollToPosition(0);
        }
    }

    /**
     * Appends the fixed entries and then the topic titles; callers must empty the list first. For
     * example, with only punch and random phone switched on, the entries are punch, " ", random
     * phone, " ", hot stag and abroad, so mExceptCategoryCount is 6 and the first topic sits at
     * adapter position 6.
     */
    public void initListData() {
        
        if (DiscoveryDatalist == null) {
            DiscoveryDatalist = new ArrayList<String>();
        }
        if(SwitcherManager.sharedInstance().isPunchOpen()){
            DiscoveryDatalist.add(getResources().getString(R.string.punch_title));
            // Spacer entry: it renders as a type 0 row and is skipped by the click handler.
            DiscoveryDatalist.add(" ");
        }
        if(SwitcherManager.sharedInstance().isRandomChatOpen()){
            DiscoveryDatalist.add(getResources().getString(R.string.random_chat));
        }
        if(SwitcherManager.sharedInstance().isCatchOneOpen()){
            DiscoveryDatalist.add(getResources().getString(R.string.catch_one));
        }
        if(SwitcherManager.sharedInstance().isRandomPhoneOpen()){
            DiscoveryDatalist.add(getResources().getString(R.string.random_phone));
            DiscoveryDatalist.add(" ");
        }
        if(SwitcherManager.sharedInstance().isExchangeOpen()){
            DiscoveryDatalist.add(getResources().getString(R.string.change_photos));
        }
        DiscoveryDatalist.add(getResources().getString(R.string.hot_stag));
        DiscoveryDatalist.add(getResources().getString(R.string.city_abroad_today));
        // Records how many fixed entries there are, before topic titles are appended.
        mExceptCategoryCount = DiscoveryDatalist.size();
        // With no topic list loaded yet, only the fixed entries appear; onShow fills the topics in
        // later.
        if (mTopicListData != null && mTopicListData.topic != null) {
            for (TopicData topic : mTopicListData.topic) {
                DiscoveryDatalist.add(topic.tName);
            }
        }
        // mAdapter is null on the first build from initView, so this notify only happens on
        // rebuilds.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Linear search for the first topic whose name equals the title; with duplicate names the
     * first match wins, and a null or empty name gives 0.
     */
    private int getItemTopicIndex(String name) {
        int i = 0;
        if (name == null || name.length() == 0) {
            return i;
        }
        if (mTopicListData != null && mTopicListData.topic != null
                && mTopicListData.topic.size() > 0) {
            for (i = 0; i < mTopicListData.topic.size(); i++) {
                TopicData data = mTopicListData.topic.get(i);
                if (data.tName.equals(name)) {
                    return i;
                }
            }
        }
        // no matching topic name falls back to the first topic
        return 0;
    }

    public void initEditView(View view) {

    }

    /**
     * Sets up the pull view, a header, the adapter and click dispatch; findViewById must return
     * the list for anything past the pull setup to work.
     */
    private void initListView(View view) {
        mListView = view.findViewById(R.id.discovery_list);
        mPullView = new BBListViewPullView(getActivity());
        mListView.setPullRefresh(mPullView);
        // Header row whose text view is shrunk to 1 pixel high; it shifts list positions by one,
        // which getItemAtPosition in the click handler takes into account.
        View header1 = LayoutInflater.from(getActivity()).inflate(R.layout.empty_item, null);
        mListView.addHeaderView(header1);
        header1.findViewById(R.id.item_text).getLayoutParams().height = 1;
        // Logs a refresh event and forces a strategy sync; the refresh ends only when mListener
        // gets the response.
        mPullView.setListPullRefreshListener(new BdIListCommonPullView.ListPullRefreshListener() {
            @Override
            public void onListPullRefresh(boolean arg0) {
                MobclickAgent.onEvent(TbadkApplication.getInst(), "discovery_refresh");
                StategySyncService.startForce(getActivity());
            }
        });
        if (mListView != null) {
            mAdapter = new DiscoveryListAdapter();
            mListView.setAdapter(mAdapter);
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                        long arg3) {
                    // Dispatch is by title text, so a topic whose name equals a feature title
                    // opens that feature, not its topic list.
                    String title = (String) arg0.getItemAtPosition(arg2);
                    // A row with no item, such as the header, does nothing.
                    if (title == null) {
                        return;
                    }
                    if (title.equals(getResources().getString(R.string.hot_cool_today))) {
                        LocationSearchActivity.startHotSearchActivity(mContext, getResources()
                                .getString(R.string.hot_cool_today), 0);
                    } else if (title.equals(getResources().getString(R.string.hot_local))) {
                        LocationSearchActivity.startCityActivity(mContext);
                    } else if (title.equals(getResources().getString(R.string.real_mind))) {
                        TopicActivity.startActivity(getActivity());
                    } else if (title.equals(getResources().getString(R.string.city_abroad_today))) {
                        LocationSearchActivity.startAbroadActivity(mContext);
                    } else if (title.equals(getResources().getString(R.string.random_chat))) {
                        RandomChatActivity.startActivity(mContext);
                    } else if (title.equals(getResources().getString(R.string.random_phone))) {
                        PhoneCallRandomActivity.startActivity(mContext);
                    } else if (title.equals(getResources().getString(R.string.hot_stag))) {
                        HotStagActivity.startActivity(getActivity());
                    } else if (title.equals(getResources().getString(R.string.catch_one))) {
                        CatchOneActivity.startActivity(mContext);
                    } else if (title.equals(getResources().getString(R.string.change_photos))) {
                        FindFriendActivity.startActivity(mContext, 0);
                    } else if (title.equals(getResources().getString(R.string.punch_title))) {
                        // Passes 1 when the punch strategy is valid, null otherwise.
                        if(PunchStategyManager.sharedInstance().isValid()){
                            BaseFragmentActivity.startActivity(DiscoveryFragment.this, PunchcardActivity.class, 1);
                        }else{
                            BaseFragmentActivity.startActivity(DiscoveryFragment.this, PunchcardActivity.class, null);
                        }
                        // Marks the punch reminder read, then redraws so the punch row shows that
                        // state.
                        PunchStategyManager.sharedInstance().markReaded();
                        mAdapter.notifyDataSetChanged();
                    }else if(!title.equals(" ")){
                        int index = getItemTopicIndex(title);
                        if (mTopicListData != null && mTopicListData.topic != null
                                && mTopicListData.topic.size() > 0) {
                            if(index >= 0 && index < mTopicListData.topic.size()){
                                TopicData data = mTopicListData.topic.get(index);
                                ShadowListActivity.startShadowListActivity(getActivity(), data.tName,
                                        String.valueOf(data.tId));
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Uses the test title while the test switch is not closed, the normal discovery title
     * otherwise.
     */
    private void initNavBar(View view) {
        mNavBar = view.findViewById(R.id.discovery_nav);
        if (mNavBar != null) {
            int title = R.string.discovery_title;
            if (!SwitcherManager.sharedInstance().isTestClosed()) {
                title = R.string.maintab_discovery_test;
            }
            mNavBar.setTitleText(title);
            mNavBar.setTitleColor(getResources().getColor(
                    R.color.home_tab_font_color));
        }
    }

    @Override
    public void onShow(boolean hanTip) {
        super.onShow(hanTip);
        // The topic list is fetched from the manager only while this field is null, so later
        // replacements in the manager are not picked up here.
        if (mTopicListData == null) {
            mTopicListData = DiscoveryTopicManager.sharedInstance().getTopicList();
        }
        
        // Rebuilds only when the list holds no topic rows yet and topics are now available. For
        // example, with 6 fixed entries, size 6 and 3 topics, the list is emptied and rebuilt to 9
        // entries.
        if (DiscoveryDatalist != null && DiscoveryDatalist.size() <= mExceptCategoryCount) {
            if (mTopicListData != null && mTopicListData.topic != null
                    && mTopicListData.topic.size() > 0) {

                // Removing the list from itself empties it, which initListData requires before it
                // appends.
                DiscoveryDatalist.removeAll(DiscoveryDatalist);
                initListData();
            }
        }
        // Assumes onCreateView has already run, since mAdapter is created there.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {

        super.onResume();
    }

    @Override
    public void refresh() {

    }

    private class DiscoveryListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return DiscoveryDatalist.size();
        }

        @Override
        public Object getItem(int position) {
            return DiscoveryDatalist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            // types 0..3 are returned by getItemViewType
            return 4;
        }

        /**
         * Maps each title to a layout type: " " is 0, a feature title is 1, the punch title is 3,
         * and anything else, meaning a topic, is 2.
         */
        @Override
        public int getItemViewType(int position) {
            String xData = (String)getItem(position);
            if (xData.equals(" ")) {
                return 0;
            }

            else if (xData.equals(getResources().getString(R.string.hot_cool_today))
                    || xData.equals(getResources().getString(R.string.hot_local))
                    || xData.equals(getResources().getString(R.string.city_abroad_today))
                    || xData.equals(getResources().getString(R.string.real_mind))
                    || xData.equals(getResources().getString(R.string.random_phone))
                    || xData.equals(getResources().getString(R.string.hot_stag))
                    || xData.equals(getResources().getString(R.string.catch_one))
                    || xData.equals(getResources().getString(R.string.change_photos))
                    || xData.equals(getResources().getString(R.string.random_chat))) {
                return 1;
            }else if(xData.equals(getResources().getString(R.string.punch_title))) {
                return 3;
            }

            return 2;
        }

        /**
         * Rows are inflated only when there is no recycled view; a recycled view is reused as it
         * is, so it must already match this position's type.
         */
        @Override
        public View getView(int position, View convertView,
                ViewGroup parent) {
            View view = convertView;
            int type = getItemViewType(position);
            if (convertView == null) {
                switch (type) {
                    case 0:
                        view = LayoutInflater.from(mContext).inflate(
                                R.layout.setting_item_empty, null);
                        break;
                    case 1:
                        view = LayoutInflater.from(mContext).inflate(
                                R.layout.discovery_item_layout, null);
                        break;
                    case 2:
                        view = LayoutInflater.from(mContext).inflate(
                                R.layout.discovery_dynamic_item_layout, null);
                        break;
                    case 3:
                        // The PunchRemindView is stored in a tag so a recycled row can find it
                        // again at bind time.
                        PunchRemindView remind = new PunchRemindView(mContext);
                        view  = remind.getRootView();
                        view.setTag(R.id.tag_view, remind);
                    default:
                        break;
                }
            }
            // Binding runs for both new and recycled views; type 0 spacers need no binding.
            switch (type) {
                case 1:
                    TextView text = (TextView) view
                            .findViewById(R.id.discovery_item_text);
                    View divider = view.findViewById(R.id.remind_divid);
                    Drawable drawable = null;
                    text.setText((String) getItem(position));
                    divider.setVisibility(View.VISIBLE);
                    if (getItem(position).equals(
                            getResources().getString(R.string.hot_cool_today))) {
                        drawable = getResources().getDrawable(R.drawable.icon_find_hot);
                    } else if (getItem(position).equals(
                            getResources().getString(R.string.hot_local))) {
                        drawable = getResources().getDrawable(R.drawable.icon_find_lbs);
                    } else if (getItem(position).equals(
                            getResources().getString(R.string.real_mind))) {
                        drawable = getResources().getDrawable(R.drawable.icon_find_ht);
                    } else if (getItem(position).equals(
                            getResources().getString(R.string.city_abroad_today))) {
                        drawable = getResources().getDrawable(R.drawable.icon_find_hw);
                    } else if (getItem(position).equals(
                            getResources().getString(R.string.random_chat))) {
                        drawable = getResources().getDrawable(R.drawable.icon_find_zxh);
                    } else if (getItem(position).equals(
                            getResources().getString(R.string.random_phone))) {
                        drawable = getResources().getDrawable(R.drawable.icon_find_sjth);
                    } else if (getItem(position).equals(
                            getResources().getString(R.string.hot_stag))) {
                        drawable = getResources().getDrawable(R.drawable.icon_find_js);
                    } else if (getItem(position).equals(
                            getResources().getString(R.string.catch_one))) {
                        drawable = getResources().getDrawable(R.drawable.icon_find_dyg);
                    } else if (getItem(position).equals(
                            getResources().getString(R.string.change_photos))) {
                        drawable = getResources().getDrawable(R.drawable.icon_find_hzp);
                    }

                    // setCompoundDrawables draws nothing unless the drawable has bounds, so they
                    // are set to its minimum size first.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                            drawable.getMinimumHeight());
                    text.setCompoundDrawables(drawable, null, null, null);
                    break;
                case 3:
                    // The reminder view saved at creation is fetched from the tag and refreshed on
                    // every bind.
                    PunchRemindView remindView = (PunchRemindView) view.getTag(R.id.tag_view);
                    remindView.refresh();
                    break;
                case 2:
                    TextView tName = (TextView) view
                    .findViewById(R.id.discovery_item_text);
                    tName.setText((String) getItem(position));
                    tName.setTextColor(getResources().getColor(R.color.common_purple));
                    ImageView img = view.findViewById(R.id.icon_item);
                    // Converts the adapter position into a topic index. For example, with 6 fixed
                    // entries, position 7 maps to topic 1.
                    int topicIndex = position - mExceptCategoryCount;
                    TopicData data = null;
                    if (mTopicListData != null && mTopicListData.topic.size() > 0) {
                      if(topicIndex >= 0 && topicIndex < mTopicListData.topic.size()) {
                         data = mTopicListData.topic.get(topicIndex);
                         // The topic is carried in the icon's tag so the shared click listener
                         // knows which topic was tapped.
                         img.setTag(data);
                      }
                    }
                    if (img != null) {
                        img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                TopicData data = (TopicData) view.getTag();
                                if (data != null) {
                                    // Opens the submit screen for that topic, passing its id as
                                    // mind_type and its name as mind_content, and waits for a
                                    // result.
                                    Intent intent = new Intent(getActivity(), SubmitActivity.class);
                                    intent.putExtra("mind_type",
                                                        data.tId);
                                    intent.putExtra("mind_content",
                                                        data.tName);
                                    startActivityForResult(intent,
                                            DISC_SUBMIT_ACTIVITY_RESULT);
                                }
                            }
                        });
                    }
                    break;
                default:
                    break;
            }
            return view;
        }

    }

    /**
     * After a submit, a positive mind_type in the result opens that topic's list by id with no
     * name; a missing key reads as 0, so nothing opens.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch(requestCode){
        case DISC_SUBMIT_ACTIVITY_RESULT:
            if(data != null){
                Bundle bundle = data.getExtras();
                if(bundle != null){
                    int tid = bundle.getInt("mind_type");
                    if(tid > 0){
                        ShadowListActivity.startShadowListActivity(getActivity(), null, String.valueOf(tid));
                    }
                }
            }
            break;
        }
    }
}
