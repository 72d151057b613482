/*
 * Drives the chat tab screen: a pull-to-refresh conversation list backed by ChatAdapter, an inline
 * search box with its own result list, and a heart button that sends a matching request while a
 * pulsing animation plays. The constructor wires every widget and then calls initCpView, which
 * builds the heart animation and the header that updateSysextConfig later adds to or removes from
 * the conversation list. setMode decides which widgets show and sets the tag that each search
 * request carries. Each edit to the search box sends a request, and showSearchResult displays
 * whatever result the caller passes in. Both lists share one scroll listener that closes the soft
 * keyboard.
 */
package cn.peldarel.baobao.chat.chat;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.base.mananger.StategyManager;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.core.connection.BBMessageCenterManager;
import cn.peldarel.adk.core.widget.BBListView;
import cn.peldarel.adk.core.widget.BBListViewPullView;
import cn.peldarel.adk.data.AllChatList;
import cn.peldarel.adk.data.FamilyChatData;
import cn.peldarel.adk.data.GroupChatData;
import cn.peldarel.adk.data.PoiData;
import cn.peldarel.adk.data.ProfileJumpData;
import cn.peldarel.adk.data.SysextConfigData;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.eventbus.EventBusMessage;
import cn.peldarel.adp.framework.message.HttpMessage;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.adp.widget.listView.BdIListCommonPullView;
import cn.peldarel.baobao.ccp.HaremActivity;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.personal.profile.ProfileConfig;
import cn.peldarel.baobao.router.ChatRouter;
import cn.peldarel.baobao.router.LiveRouter;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.baobao.search.SearchAdapter;
import cn.peldarel.baobao.search.SearchHeadView;
import cn.peldarel.baobao.search.data.SearchResultData;

import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

public class ChatView extends BaseView {
    protected ChatAdapter chatAdapter;

    protected BBListView chatList;
    protected BBListViewPullView pullView;
    protected TextView tipText;
    /**
     * Holds the most recent dialog built by showFriendMenu, null until that first runs; the getter
     * lets callers reach it, for example to dismiss it.
     */
    private AlertDialog friendMenuDialog = null;
    private AlertDialog chatMenuDialog = null;

    /**
     * Written by setMode. Mode 1 shows the search header and hides the nav bar, 3 shows a back
     * button that finishes the host Activity, and any other value hides that button; showChatList
     * and updateSysextConfig also read it.
     */
    private int mode = 0;

    private View navView = null;
    private TextView titleLeft;
    private TextView rightText;
    private View backButton;

    private ChatViewHeader headerView;
    private View searchStagView;
    private EditText searchInput;
    private ImageView clearButton;
    private BBListView searchResultList;
    private SearchHeadView searchHeadView = null;
    private SearchAdapter searchAdapter = null;

    private Context context;
    private SysextConfigData sysextConfig;

    private RelativeLayout cpView;
    private ImageView cpHeartView;
    /**
     * Built once in initCpView; startCpMatch checks whether it is running to decide whether to
     * send a request.
     */
    private ObjectAnimator cpAnimator;

    /**
     * Attached to each search HttpMessage; it stays 0 until setMode or setChatTag assigns it.
     */
    private int chatTag;

    /**
     * Inflated without a parent in initCpView and opens HaremActivity when tapped.
     */
    private View haremHeaderView;


    public ChatView(Context context) {
        super(context, R.layout.chat_fragment);
        this.context = context;

        chatList = rootView.findViewById(R.id.chat_list);
        // The same listener is set on searchResultList below, so scrolling either list closes the
        // keyboard.
        chatList.setOnScrollListener(scrollListener);
        chatAdapter = new ChatAdapter(context);
        chatList.setAdapter(chatAdapter);

        pullView = new BBListViewPullView(context);
        chatList.setPullRefresh(pullView);

        navView = rootView.findViewById(R.id.chat_nav);
        titleLeft = rootView.findViewById(R.id.title_left);
        rightText = rootView.findViewById(R.id.right_text);
        backButton = rootView.findViewById(R.id.back);
        rightText.setOnClickListener(clickListener);
        titleLeft.setOnClickListener(clickListener);

        pullView.setBgColor(context.getResources().getColor(R.color.common_bg));

        tipText = rootView.findViewById(R.id.text_tip);
        tipText.setVisibility(View.GONE);

        headerView = rootView.findViewById(R.id.chat_view_header);
        searchStagView = headerView.findViewById(R.id.search_stag);
        searchInput = rootView.findViewById(R.id.search);
        clearButton = rootView.findViewById(R.id.clear);
        searchResultList = rootView.findViewById(R.id.list);
        cpHeartView = rootView.findViewById(R.id.cp_heart);
        searchAdapter = new SearchAdapter(this.context);
        searchHeadView = new SearchHeadView(this.context);
        searchHeadView.setTipText(this.context.getString(R.string.search_none));

        clearButton.setOnClickListener(clearClickListener);

        searchInput.addTextChangedListener(searchWatcher);
        searchResultList.setAdapter(searchAdapter);
        searchResultList.setOnItemClickListener(itemClickListener);
        searchResultList.setOnScrollListener(scrollListener);

        // Must come after the cpHeartView lookup above, because the animator built there targets
        // that view.
        initCpView();

        searchStagView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Event 6007 is posted on the default bus with the context; this view does not
                // handle it itself.
                EventBusMessage msg = new EventBusMessage(6007, ChatView.this.context);
                EventBus.getDefault().post(msg);
            }
        });
    }

    public void setChatTag(int chatTag) {
        this.chatTag = chatTag;
    }

    public void setMode(int mode) {
        this.mode = mode;
        chatAdapter.setMode(mode);
        if (mode == 1) {
            navView.setVisibility(View.GONE);
            headerView.setVisibility(View.VISIBLE);
            searchInput.setHint(R.string.search_hint_common);
            int inputType = InputType.TYPE_CLASS_TEXT;
            searchInput.setRawInputType(inputType);
        } else if (mode == 3) {
            backButton.setVisibility(View.VISIBLE);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((Activity) context).finish();
                }
            });
            titleLeft.setVisibility(View.GONE);
            rightText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_chat_top_hy, 0, 0, 0);
        } else {
            backButton.setVisibility(View.GONE);
            rightText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_chat_top_hy, 0, 0, 0);
        }
        // Runs in every mode and replaces any tag set earlier through setChatTag.
        setChatTag(StategyManager.getInstance().getUniqueTag());
    }

    public AlertDialog getFriendMenuDialog() {
        return friendMenuDialog;
    }

    public AlertDialog getChatMenuDialog() {
        return chatMenuDialog;
    }

    /**
     * Count is read after setData, so it reflects the new list. In mode 1 an empty list shows no
     * tip; in every other mode it shows the no-data text.
     */
    public void showChatList(AllChatList chatList) {
        chatAdapter.setData(chatList);
        if (chatAdapter.getCount() <= 0) {
            if (mode == 1) {
                tipText.setVisibility(View.GONE);
            } else {
                tipText.setVisibility(View.VISIBLE);
                tipText.setText(R.string.chat_no_data);
            }
        } else {
            tipText.setVisibility(View.GONE);
        }
    }

    /**
     * Goes to the adapter for its rows only; the nav and heart buttons keep this view's own
     * clickListener.
     */
    @Override
    public void setClickListener(View.OnClickListener listener) {
        chatAdapter.setClickListener(listener);
    }

    @Override
    public void setLongClickListener(View.OnLongClickListener listener) {
        chatAdapter.setLongClickListener(listener);
    }


    public void stopRefresh() {
        chatList.completePullRefresh();
    }

    public void setRefreshListener(BdIListCommonPullView.ListPullRefreshListener listener) {
        pullView.setListPullRefreshListener(listener);
    }

    public void startRefresh() {
        chatList.startPullRefresh();
    }

    /**
     * The listener receives the tapped row's index in the order of the items below, 0 to 3. Each
     * call builds a new dialog and replaces the stored reference, and a tap outside closes it.
     */
    public void showFriendMenu(DialogInterface.OnClickListener listener) {
        CharSequence[] items = new CharSequence[]{
                getRootView().getContext().getString(R.string.chat_menu_add_mark),
                getRootView().getContext().getString(R.string.chat_menu_del),
                getRootView().getContext().getString(R.string.chat_menu_black),
                getRootView().getContext().getString(R.string.chat_menu_blackreport),

        };
        AlertDialog.Builder builder = new AlertDialog.Builder(getRootView().getContext());
        builder.setTitle(getRootView().getContext().getString(R.string.chat_menu_title));
        builder.setItems(items, listener);
        friendMenuDialog = builder.create();
        friendMenuDialog.setCanceledOnTouchOutside(true);

        friendMenuDialog.show();
    }

    /**
     * Works like showFriendMenu but with five rows, so the listener receives indexes 0 to 4.
     */
    public void showChatMenu(DialogInterface.OnClickListener listener) {
        CharSequence[] items = new CharSequence[]{
                getRootView().getContext().getString(R.string.chat_menu_add_mark),
                getRootView().getContext().getString(R.string.chat_menu_del),
                getRootView().getContext().getString(R.string.chat_menu_del_chat),
                getRootView().getContext().getString(R.string.chat_menu_del_shadow),
                getRootView().getContext().getString(R.string.chat_menu_del_shadow_black),
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(getRootView().getContext());
        builder.setTitle(getRootView().getContext().getString(R.string.chat_menu_title));
        builder.setItems(items, listener);
        chatMenuDialog = builder.create();
        chatMenuDialog.setCanceledOnTouchOutside(true);
        chatMenuDialog.show();
    }

    /**
     * When the first row is already visible, the call starts a refresh. Otherwise it jumps to row
     * 0 without refreshing.
     */
    public void scrollToTop() {
        if (chatList.getFirstVisiblePosition() == 0) {
            chatList.startPullRefresh();
        } else {
            chatList.setSelection(0);
        }
    }

    public void refreshChatList() {
        chatAdapter.notifyDataSetChanged();
    }

    /**
     * Only the start of a finger-driven scroll is acted on; fling and idle states are ignored.
     */
    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView absListView, int i) {
            if (i == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {//如果滚动时
                BdUtilHelper.hideSoftKeyPad(context, searchInput);
            }
        }

        @Override
        public void onScroll(AbsListView absListView, int i, int i2, int i3) {

        }
    };
    /**
     * Clearing the text already triggers searchWatcher, which hides the list and the clear button;
     * showSearchResult(null) then also passes null to the search adapter.
     */
    private View.OnClickListener clearClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            searchInput.setText("");
            showSearchResult(null);
        }
    };
    /**
     * A request goes out on every edit whose text is not blank, so typing "ab" sends one request
     * for "a" and one for "ab". Text that is only whitespace hides the results and the clear
     * button without sending a request.
     */
    private TextWatcher searchWatcher = new TextWatcher() {


        @Override
        public void afterTextChanged(Editable s) {
            String input = s.toString();
            if (input != null && input.trim().length() > 0) {
                sendSearchRequest(input);
                clearButton.setVisibility(View.VISIBLE);
            } else {
                searchResultList.setVisibility(View.GONE);
                clearButton.setVisibility(View.GONE);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        }

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        }

    };


    /**
     * The adapter is read from the AdapterView because, once a footer is added, the list wraps
     * searchAdapter and positions follow the wrapper. The footer tip yields a null item, which
     * matches no branch, and so does any other item type; both are ignored.
     */
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            Object data = adapterView.getAdapter().getItem(i);
            if (data instanceof UserProfileData) {
                ProfileJumpData profileJumpData = new ProfileJumpData();
                profileJumpData.user = (UserProfileData) data;
                profileJumpData.from = ProfileConfig.FROM_SEARCH;
                ProfileRouter.INSTANCE.openProfile(context,profileJumpData);
            } else if (data instanceof PoiData) {
                LiveRouter.INSTANCE.openPoi(context,((PoiData)data).name);
            } else if (data instanceof GroupChatData) {
                ChatRouter.INSTANCE.openGroupChat(context,(GroupChatData) data);
            } else if(data instanceof FamilyChatData){
                ChatRouter.INSTANCE.openFamilyChat(context,((FamilyChatData) data).fId);
            }
        }
    };

    /**
     * A null result hides the list. A non-null result shows it even when empty, so the
     * SearchHeadView footer with the no-results text becomes visible.
     */
    public void showSearchResult(SearchResultData searchResult) {
        if (searchResult != null) {
            searchResultList.setVisibility(View.VISIBLE);
        } else {
            searchResultList.setVisibility(View.GONE);
        }
        searchAdapter.setData(searchResult);
        if (searchAdapter.getCount() == 0) {
            // Any footer from an earlier empty result is removed first, so it is attached only
            // once.
            searchResultList.removeFooterView(searchHeadView.getView());
            searchResultList.addFooterView(searchHeadView.getView());
        } else {
            searchResultList.removeFooterView(searchHeadView.getView());
        }
    }

    /**
     * Shared by rightText, titleLeft and cpView; taps on titleLeft reach here but match neither
     * branch. A tap on rightText logs an analytics event and opens FriendActivity in mode 1.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == rightText) {
                MobclickAgent.onEvent(TbadkApplication.getInstance(), "friend_click");
                FriendActivity.start(context, 1);
            } else if (view == cpView) {
                startCpMatch();
            }
        }
    };


    /**
     * The keyword must be a String or null; any other type throws ClassCastException at the cast.
     */
    public void searchWith(Object keyword) {
        searchAdapter.setKeyword((String) keyword);
    }

    /**
     * Each request carries content and sug=1 and is tagged with chatTag. Values that StringHelper
     * treats as empty return without sending anything.
     */
    public void sendSearchRequest(String value) {
        if (!StringHelper.isNotEmpty(value)) {
            return;
        }
        HttpMessage httpMessage = new HttpMessage(1013001);
        httpMessage.addParam("content", value);
        httpMessage.addParam("sug", 1);
        httpMessage.setTag(chatTag);
        BBMessageCenterManager.getInstance().sendMessage(httpMessage);
    }

    /**
     * The heart button shows only in mode 0 when the config is non-null and bolOpenCcp is 1; the
     * header also needs bolOpenCcpMyHome to be 1. For example, mode 0 with bolOpenCcp 1 and
     * bolOpenCcpMyHome 0 shows the button but removes the header. initCpView must have run first,
     * since it creates cpView and haremHeaderView.
     */
    public void updateSysextConfig(SysextConfigData data) {
        sysextConfig = data;
        cpView.setVisibility(mode == 0 && sysextConfig != null && sysextConfig.bolOpenCcp == 1 ? View.VISIBLE : View.GONE);
        boolean isShowHaremHeaderView = mode == 0 && sysextConfig != null && sysextConfig.bolOpenCcp == 1 && sysextConfig.bolOpenCcpMyHome == 1;
        // The getParent check stops repeated updates from adding the header twice.
        if (haremHeaderView.getParent() == null && isShowHaremHeaderView) {
            chatList.addHeaderView(haremHeaderView);
        } else if (!isShowHaremHeaderView) {
            chatList.removeHeaderView(haremHeaderView);
        }
    }


    /**
     * The call goes through clickListener like a real tap, so the running-animation check in
     * startCpMatch still applies.
     */
    public void clickCpButton() {
        cpView.performClick();
    }

    /**
     * While the animation runs, further taps return early, so one request is sent per run. One run
     * lasts 600 ms times 29 plays (the first plus 28 repeats), about 17.4 seconds.
     */
    private void startCpMatch() {
        if (cpAnimator.isRunning()) {
            return;
        }
        cpAnimator.start();
        BBBaseHttpMessage message = new BBBaseHttpMessage(1032010);
        BBMessageCenterManager.getInstance().sendMessage(message);
        BdUtilHelper.showToast(context, context.getString(R.string.cp_match_sended));
    }

    /**
     * Each cycle scales the heart on both axes from 1.2 down to 0.8 over 600 ms. With the default
     * restart mode, the heart jumps back to 1.2 at the start of each repeat.
     */
    public void initCpView() {
        cpView = rootView.findViewById(R.id.cp);
        cpView.setOnClickListener(clickListener);

        Keyframe keyframe1 = Keyframe.ofFloat(0f, 1.2f); // as percent ,value
        Keyframe keyframe3 = Keyframe.ofFloat(1f, 0.8f); // as percent ,value

        PropertyValuesHolder pvhX = PropertyValuesHolder.ofKeyframe(View.SCALE_X, keyframe1, keyframe3);

        Keyframe keyframe4 = Keyframe.ofFloat(0f, 1.2f); // as percent ,value
        Keyframe keyframe6 = Keyframe.ofFloat(1f, 0.8f); // as percent ,value

        PropertyValuesHolder pvhY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, keyframe4, keyframe6);
        cpAnimator = ObjectAnimator.ofPropertyValuesHolder(cpHeartView, pvhX, pvhY);
        cpAnimator.setDuration(600);
        cpAnimator.setRepeatCount(28);

        haremHeaderView = LayoutInflater.from(context).inflate(R.layout.harem_header_view_layout, null);
        haremHeaderView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                HaremActivity.start(context);
            }
        });
    }


}
