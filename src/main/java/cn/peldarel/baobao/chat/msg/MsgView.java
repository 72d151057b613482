/*
 * Builds and runs the chat message screen for a MsgActivity. The constructor inflates the layout,
 * makes it the activity's content view and wires the header, the message list and the post panel.
 * The activity is the click listener for the header views. showTitle stores the ChatData and sets
 * the header for the chat type; the reminder checks read that stored chat, so showTitle must run
 * before them. showList and the refresh methods all end in doRefresh, which hands the messages to
 * the adapter and may set a scroll position. A flag set by showZXHRemind is used up by the next
 * showList call.
 */
package cn.peldarel.baobao.chat.msg;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adk.core.imageloader.LoadImageHelper;
import cn.peldarel.adk.core.imageloader.SuffixData;
import cn.peldarel.adk.core.util.TimeHelper;
import cn.peldarel.adk.core.voice.VoiceManager;
import cn.peldarel.adk.core.widget.BBListViewPullView;
import cn.peldarel.adk.core.widget.KeyboardLayout;
import cn.peldarel.adp.base.BdBaseView;
import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.adp.lib.util.BdNetUtil;
import cn.peldarel.adp.widget.listView.BdIListCommonPullView;
import cn.peldarel.adp.widget.listView.BdListView;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.baoexchange.ExchangeDialog;
import cn.peldarel.baobao.chat.ChatDbLogic;
import cn.peldarel.baobao.chat.base.widget.OneStarView;
import cn.peldarel.baobao.chat.chat.data.ChatData;
import cn.peldarel.baobao.chat.msg.data.MsgData;
import cn.peldarel.baobao.chat.msg.widget.BigImageMask;
import cn.peldarel.baobao.db.ChatDao;
import cn.peldarel.baobao.db.ChatMessageDao;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.baobao.imageviewer.ImageViewShower;
import cn.peldarel.baobao.post.IPostHandler;
import cn.peldarel.baobao.post.voice.RecordView;
import cn.peldarel.baobao.post.widget.PostFrameLayout;
import cn.peldarel.baobao.switcher.SwitcherManager;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * The view side of the chat screen: it owns the widgets and hands choices to listeners, mostly to
 * the activity.
 */
public class MsgView extends BdBaseView {

    /**
     * Preference key for the one-time guide; once the stored value is 1, checkNewZXHRemind no
     * longer shows the guide.
     */
    private static final String ZXH_GUIDE_KEY = "zxh_guide_key";

    private BigImageMask mMask = null;
    private ImageView mImgWhisper = null;

    private TextView mTitleTextView = null;
    private TextView mLocationTextView = null;

    private View mImageLayout = null;

    private ImageButton mAddShadowView = null;
    private OneStarView mOneStartView = null;

    private AlertDialog mNormalOperate = null;
    private AlertDialog mShadowOperate = null;

    protected BBListViewPullView mPullView;

    private ExchangeDialog mExchangeDialog = null;

    private AlertDialog mAddFriendDialog = null;

    private ImageViewShower mShower = null;

    protected BdListView mListView;
    protected MsgAdapter mAdapter;

    /**
     * Chat being shown, set by showTitle and null until then; the reminder checks read it without
     * a null check.
     */
    private ChatData mChatData = null;

    private PostFrameLayout mPostFrameLayout = null;

    private KeyboardLayout mKeyboardLayout;
    private RecordView mRecordView = null;

    private View mChatMenu = null;
    private View mChatMenuFriend = null;
    private View mRemindView = null;
    private View mFriendView = null;

    private View mZxhView = null;
    /**
     * Set the first time the guide is shown here, so checkNewZXHRemind never shows it twice in
     * this view's life.
     */
    private MsgUserGuide mNewZxhView = null;

    private View mVoiceView = null;

    /**
     * One-shot flag: set by showZXHRemind and cleared by the next showList after it runs the hint
     * animation.
     */
    private boolean mShowRemind = false;
    private MsgActivity mActivity;

    public MsgView(MsgActivity activity) {
        super(activity);
        mActivity = activity;
        mShower = new ImageViewShower(mActivity);

        // The inflated KeyboardLayout becomes the root of the content view; the activity's
        // findViewById calls below only find views after setContentView has run.
        mKeyboardLayout = (KeyboardLayout) LayoutInflater.from(activity).inflate(R.layout.chatmsg_activity, null);
        mActivity.setContentView(mKeyboardLayout);

        mTitleTextView = activity.findViewById(R.id.title);
        mAddShadowView = activity.findViewById(R.id.shadow);
        mOneStartView = activity.findViewById(R.id.fate);

        mImageLayout = mActivity.findViewById(R.id.chatmsg_wpic_lay);
        mLocationTextView = mActivity.findViewById(R.id.location);

        View back = mActivity.findViewById(R.id.back);

        // Back hides the keyboard first and finishes the activity 150 ms later, so the finish
        // comes after the keyboard has started to close.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPostFrameLayout.hideKeyBoard();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mActivity.finish();
                    }
                }, 150);
            }
        });

        mTitleTextView.setText(R.string.chat_title);

        // The activity handles these clicks; getNavClickView, getLocationView and getImageView
        // return the same views so it can tell them apart.
        mAddShadowView.setOnClickListener(activity);
        mTitleTextView.setOnClickListener(activity);
        mLocationTextView.setOnClickListener(activity);

        mMask = new BigImageMask();

        mListView = mActivity.findViewById(R.id.chatmsg_list);
        mListView.setOnScrollListener(mOnScrollChangedListener);
        mListView.setOnTouchListener(mTouchListener);

        mAdapter = new MsgAdapter(activity);
        mListView.setAdapter(mAdapter);
        // Blank header of default_gap_10 height used as top padding; since it is a header it takes
        // list position 0, so message i sits at list position i + 1.
        View view = new View(mActivity);
        view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, mActivity.getResources()
                .getDimensionPixelSize(R.dimen.default_gap_10)));
        mListView.addHeaderView(view);

        mImgWhisper = mActivity.findViewById(R.id.chatmsg_wpic_img);
        mImgWhisper.setOnClickListener(activity);

        mChatMenu = mActivity.findViewById(R.id.chat_menu);
        mChatMenuFriend = mActivity.findViewById(R.id.chat_menu_friend);

        mRemindView = mActivity.findViewById(R.id.chat_remind);
        mFriendView = mActivity.findViewById(R.id.friend_remind);
        mZxhView = mActivity.findViewById(R.id.zxh_remind);

        // Keyboard state changes go to mOnKybdsChangeListener, which hides the post tools on state
        // -3.
        mKeyboardLayout.setOnkbdStateListener(mOnKybdsChangeListener);
        mPostFrameLayout = mActivity.findViewById(R.id.post_layout);
        mRecordView = mActivity.findViewById(R.id.record_view);
        mPostFrameLayout.setRecorderView(mRecordView);

        mVoiceView = mActivity.findViewById(R.id.voice_remind);
    }


    /**
     * Item-level clicks in message rows are routed through the adapter to this listener.
     */
    public void setOnItemClickListener(View.OnClickListener listener) {
        mAdapter.setOnClickListener(listener);
    }

    /**
     * Toggles the normal chat menu: from GONE it animates in and hides the friend menu, from
     * VISIBLE it animates out, and INVISIBLE is left as it is. The item listeners are replaced on
     * each call. Codes 1, 2 and 0 ask for confirmation first; code 5 calls the listener at once.
     * The listener always gets a null DialogInterface, so it must use only the code.
     */
    public void showMenuOperate(final DialogInterface.OnClickListener listener) {
        if (mChatMenu.getVisibility() == View.GONE) {
            ViewHelper.showViewAnim(mChatMenu);
            ViewHelper.hideViewAnim(mChatMenuFriend);
        } else if (mChatMenu.getVisibility() == View.VISIBLE) {
            ViewHelper.hideViewAnim(mChatMenu);
        }

        mRemindView.setVisibility(View.GONE);

        TextView mBackTextView = mChatMenu.findViewById(R.id.menu_lh);
        TextView mReportTextView = mChatMenu.findViewById(R.id.menu_jb);
        TextView mDelOrClearTextView = mChatMenu.findViewById(R.id.menu_delete);
        TextView mAddMarkView = mChatMenu.findViewById(R.id.menu_mark);
        mBackTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                showReporDialog(listener, 1);
            }
        });
        mReportTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                showReporDialog(listener, 2);
            }
        });
        mDelOrClearTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                showReporDialog(listener, 0);
            }
        });
        mAddMarkView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onClick(null, 5);
            }
        });
    }

    /**
     * Same toggle for the friend menu, which hides the normal menu when it opens. Here only codes
     * 1 and 2 ask for confirmation. Delete (0), add or remove friend (3) and mark (5) call the
     * listener at once with a null DialogInterface.
     */
    public void showShadowOperate(final DialogInterface.OnClickListener listener) {
        if (mChatMenuFriend.getVisibility() == View.GONE) {
            ViewHelper.showViewAnim(mChatMenuFriend);
            ViewHelper.hideViewAnim(mChatMenu);
        } else if (mChatMenuFriend.getVisibility() == View.VISIBLE) {
            ViewHelper.hideViewAnim(mChatMenuFriend);
        }

        mRemindView.setVisibility(View.GONE);

        TextView mBackTextView = mChatMenuFriend.findViewById(R.id.menu_lh);
        TextView mReportTextView = mChatMenuFriend.findViewById(R.id.menu_jb);
        TextView mDelOrClearTextView = mChatMenuFriend.findViewById(R.id.menu_delete);
        TextView mAddOrDelFriendTextView = mChatMenuFriend.findViewById(R.id.menu_add);
        TextView mAddMarkView = mChatMenuFriend.findViewById(R.id.mark_name);

        mBackTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                showReporDialog(listener, 1);
            }
        });
        mReportTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                showReporDialog(listener, 2);
            }
        });
        mDelOrClearTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                listener.onClick(null, 0);
            }
        });
        mAddOrDelFriendTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                listener.onClick(null, 3);
            }
        });
        mAddMarkView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                listener.onClick(null, 5);
            }
        });
    }

    public AlertDialog getMenuOperate() {
        return mNormalOperate;
    }

    /**
     * Hides both menus at once with no animation; a null menu is skipped.
     */
    public void hideMenuOprate() {
        if (mChatMenuFriend != null) {
            mChatMenuFriend.setVisibility(View.GONE);
        }
        if (mChatMenu != null) {
            mChatMenu.setVisibility(View.GONE);
        }
    }

    public AlertDialog getShadowOperate() {
        return mShadowOperate;
    }

    /**
     * Always returns null, so callers must handle a missing camera button.
     */
    public Button getBtnCamera() {
        return null;
    }

    public View getNavClickView() {
        return mTitleTextView;
    }

    public View getLocationView() {
        return mLocationTextView;
    }

    public ImageView getImageView() {
        return mImgWhisper;
    }

    /**
     * 清除已发送消息的内容
     */
    public void clearSendMsgText() {
        // After the input is cleared, checkFriendRemind may add the friend suggestion message to
        // the list, once the chat has enough messages.
        mPostFrameLayout.clearData();
        if (mChatData != null) {
            checkFriendRemind();
            if (TimeHelper.getNarureDayDifference(mChatData.getExtern().createTime, System.currentTimeMillis()) >= 1
                    && mChatData.getExtern().isR != 0) {
            }
        }

    }

    /**
     * Shows the guide only when the add-shadow button is visible, no guide was created here and
     * the preference is not yet 1. The preference is saved before the guide shows, so it is not
     * offered again. The keyboard and tools are closed first so they do not cover the guide.
     * Returns true only when the guide was shown.
     */
    private boolean checkNewZXHRemind() {
        boolean result = false;
        if (mAddShadowView.getVisibility() == View.VISIBLE && mNewZxhView == null) {
            if (SharedPreferenceHelper.getInt(ZXH_GUIDE_KEY, 0) != 1) {
                SharedPreferenceHelper.saveInt(ZXH_GUIDE_KEY, 1);
                ChatDao.getInstance().updateLast(mChatData);
                mPostFrameLayout.hideKeyBoard();
                mPostFrameLayout.hideTools();
                mNewZxhView = new MsgUserGuide(mActivity);
                mNewZxhView.show(mKeyboardLayout, false);
                result = true;
            }
        }
        return result;
    }

    /**
     * Returns true when the hint view is already visible. Otherwise the hint shows once per chat:
     * when the adapter holds at least 5 items and the chat's isZXHRemind flag is false. The flag
     * is set and saved with updateLast before showing. The hint hides on tap or after 5000 ms.
     */
    private boolean checkZXHRemind() {
        boolean result = false;
        if (mAddShadowView.getVisibility() == View.VISIBLE) {
            if (mZxhView.getVisibility() == View.VISIBLE) {
                result = true;
            } else if (mAdapter.getCount() >= 5 && mChatData.getExtern().isZXHRemind == false) {
                mChatData.getExtern().isZXHRemind = true;
                ChatDao.getInstance().updateLast(mChatData);
                mPostFrameLayout.hideKeyBoard();
                mZxhView = new MsgUserGuide(mActivity);
                ViewHelper.showViewAnim(mZxhView, R.anim.alpha_show);
                mZxhView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        hideRemind();
                    }
                });
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        hideRemind();
                    }
                }, 5000);
                result = true;
            }
        }
        return result;
    }

    /**
     * Adds a local suggestion message (type 19, marked as own) once per chat, when the adapter
     * holds at least 10 items and cType is not 3, 4 or 16. The message is stored through
     * ChatDbLogic, which returns its local id, and then through ChatMessageDao. It is appended to
     * the in-memory list, the adapter is notified, and the chat's flag is set and saved. Example:
     * a cType 1 chat with 12 items gets the message and true; a second call returns false.
     */
    public boolean checkFriendRemind() {
        boolean result = false;
        if (mAdapter.getCount() >= 10 && mChatData.cType != 3 && mChatData.cType != 4
                && mChatData.getExtern().isFriendRemind == false && mChatData.cType != 16) {

            MsgData msg = new MsgData();
            msg.content = mContext.getString(R.string.chat_remind_friend);
            msg.mType = 19;
            msg.iSelf = 1;
            msg.localMId = ChatDbLogic.getInstance().addMessageF(mChatData, msg);
            ChatMessageDao.getInstance().addOrReplace(mChatData.cId, msg);
            mChatData.msg.add(msg);
            mAdapter.notifyDataSetChanged();
            mChatData.getExtern().isFriendRemind = true;
            ChatDao.getInstance().updateLast(mChatData);
            result = true;
        }
        return result;
    }

    /**
     * The voice hint hides after 1000 ms through hideRemind, which also hides the other two hint
     * views.
     */
    public void showVoiceRemind() {
        ViewHelper.showViewAnim(mVoiceView, R.anim.alpha_show);
        mFriendView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                hideRemind();
            }
        });
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                hideRemind();
            }
        }, 1000);
    }

    /**
     * Stores the chat for later reminder checks and sets up the header. ySex 1 and 2 get a
     * right-side icon with padding; any other value clears it. The whisper image area is hidden
     * for cTypes 3, 10, 14, 4, 15, 12 and 16. cType 3 hides the add-shadow button and shows the
     * fate star only when the switch is on. cType 4 then hides both, so a cType 4 chat shows
     * neither the button nor the star.
     */
    public void showTitle(ChatData data) {
        mChatData = data;
        mTitleTextView.setText(data.yNickName);
        if (data.ySex == 1) {
            mTitleTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_boy_32, 0);
            mTitleTextView.setCompoundDrawablePadding(getContext().getResources().getDimensionPixelSize(R.dimen.default_gap_10));
        } else if (data.ySex == 2) {
            mTitleTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_girl_32, 0);
            mTitleTextView.setCompoundDrawablePadding(getContext().getResources().getDimensionPixelSize(R.dimen.default_gap_10));
        } else {
            mTitleTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        if(data.cType == 3 || data.cType == 10 || data.cType == 14
                || data.cType == 4 || data.cType == 15 || data.cType == 12 || data.cType == 16){
            mImageLayout.setVisibility(View.GONE);
            
        }else{
            mImageLayout.setVisibility(View.VISIBLE);
            
        }

        if (data.cType == 3) {
            mAddShadowView.setVisibility(View.GONE);

            if (SwitcherManager.sharedInstance().isFateOn()) {
                mOneStartView.setVisibility(View.VISIBLE);
                mOneStartView.setFate(data.fateNum);
            } else {
                mOneStartView.setVisibility(View.GONE);
            }
        } else {
            mAddShadowView.setVisibility(View.VISIBLE);
            mOneStartView.setVisibility(View.GONE);
        }
        if(data.cType == 4){
            mAddShadowView.setVisibility(View.GONE);
            mOneStartView.setVisibility(View.GONE);
        }

        // Location is hidden when null, empty, or equal to this literal; any other value is shown
        // as text.
        if (data.yPosition == null || data.yPosition.length() == 0 || data.yPosition.equals("火星")) {
            mLocationTextView.setVisibility(View.GONE);
        } else {
            mLocationTextView.setText(data.yPosition);
            mLocationTextView.setVisibility(View.VISIBLE);
        }

        // The image URL gets a suffix chosen from suffix profile 3 and the current network type,
        // so the requested image depends on the connection.
        String uri = data.wPicUrl;
        SuffixData suffixData = LoadImageHelper.getSuffixData(3);
        BdNetUtil.NetTpyeEnmu net = BdNetUtil.getNetType();
        String suffix = LoadImageHelper.getSuffix(suffixData, net);
        ImageLoader.getInstance().displayImage(uri + suffix, mImgWhisper);

        // cType 3 chats use post type 2; all others use post type 1.
        if (data.cType == 3) {
            mPostFrameLayout.setPostType(2);
        } else {
            mPostFrameLayout.setPostType(1);
        }

    }

    /**
     * 按 flag 刷新消息列表
     */
    public void showList(ChatData data, int flag) {
        // Flags 1 and 2 jump to the newest message, 3 and 4 keep the scroll position, and 5 jumps
        // only if the user is already at the newest rows. Any other flag refreshes nothing, but
        // loading is still completed below.
        switch (flag) {
        case 1:
            refreshGo2New(data);
            break;
        case 2:
            refreshGo2New(data);
            break;
        case 3:
            refreshNormal(data);
            break;
        case 4:
            refreshNormal(data);
            break;
        case 5:
            refreshCheckNew(data);
            break;
        default:
            break;
        }
        completeLoading();
        // The classic hint is first set GONE and then animated in with zxh_remind, so the
        // animation starts from hidden.
        if (mShowRemind) {
            mShowRemind = false;
            View temp = mPostFrameLayout.findViewById(R.id.zxh_classic);
            temp.setVisibility(View.GONE);
            ViewHelper.showViewAnim(temp, R.anim.zxh_remind);

        }
    }

    public void hideRemind() {
        ViewHelper.hideViewAnim(mZxhView, R.anim.alpha_hide);
        ViewHelper.hideViewAnim(mFriendView, R.anim.alpha_hide);
        ViewHelper.hideViewAnim(mVoiceView, R.anim.alpha_hide);
    }

    /**
     * Returns false when the adapter has no chat or no message list, and on any exception. Returns
     * true when there are fewer than num + 1 messages. Otherwise it returns true only when the
     * last visible position is at least size minus num. Example: 20 messages with num 3 gives true
     * once the last visible position is 17 or more.
     */
    private boolean checkListAtNew(int num) {
        boolean result = true;
        try {
            ChatData data = mAdapter.getData();
            if (data == null || data.msg == null) {
                return false;
            }
            if (data.msg.size() < num + 1) {
                return result;
            }
            BdLog.i("============" + mListView.getLastVisiblePosition() + "==" + data.msg.size() + "-" + num);
            if (mListView.getLastVisiblePosition() >= data.msg.size() - num) {
                return result;
            }
        } catch (Exception ex) {
            BdLog.e(getClass().getName() + "checkListAtNew error:" + ex.getMessage());
        }
        return false;
    }

    /**
     * Closes the keyboard once the enlarged whisper image is up so it is not covered.
     */
    public void showWhisperImage(ImageView imgView, String url, int imagetype) {
        mMask.showBigImage(mActivity, imgView, url, imagetype);
        mPostFrameLayout.hideKeyBoard();
    }

    public void showBigImage(View view, MsgData data, ImageLoadingListener listener, ImageViewShower.OnHideListener hideListener) {
        mShower.showActivity(view, data.content, data.contentTimeOut, listener, hideListener);
    }

    public void notifyDataSetChanged() {
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Returns true when the mask was showing and was dismissed, or when
     * mPostFrameLayout.checkBack() returns true; otherwise returns false.
     */
    public boolean checkBack() {

        boolean result = true;
        if (mMask.isShowing()) {
            mMask.dissmiss();
        } else if (!mPostFrameLayout.checkBack()) {
            result = false;
        }
        return result;
    }

    /**
     * Every refresh path ends here. It hides the reminder bar, which can also be closed by tap or
     * closes itself after 5 s. It sets the chat before the message list on the adapter, then
     * starts image loads for the visible rows. It scrolls only when selection is 0 or more, so -1
     * keeps the current position. Exceptions are logged and not rethrown.
     */
    private void doRefresh(ChatData data, int selection) {
        try {
            ViewHelper.hideViewAnim(mRemindView);
            if (data.cType == 3) {
                mPostFrameLayout.setToolMode(1);
            } else {
                mPostFrameLayout.setToolMode(1);
            }
            mRemindView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    ViewHelper.hideViewAnim(mRemindView);
                }
            });

            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    ViewHelper.hideViewAnim(mRemindView);
                }
            }, 5000);

            BdLog.i("doRefresh selection:" + selection);
            mAdapter.setChatData(data);
            mAdapter.setData(data.msg);
            LoadImageHelper.loadListViewImage(mListView);
            if (selection >= 0) {
                mListView.setSelection(selection);
            }
        } catch (Exception ex) {
            BdLog.e("doRefresh error:" + ex.getMessage());
        }
    }

    private void doRefresh(ChatData data) {
        doRefresh(data, -1);
    }

    public void refreshNormal(ChatData data) {
        try {
            doRefresh(data);
        } catch (Exception ex) {
            BdLog.e("refreshNormal error:" + ex.getMessage());
        }

    }

    /**
     * Selects the last message index, num - 1, or 0 for an empty list. Example: 8 messages select
     * position 7. If this fails, for example when msg is null, it falls back to a refresh that
     * keeps the position.
     */
    public void refreshGo2New(ChatData data) {
        try {
            BdLog.i("refreshGo2New new:");
            int num = data.msg.size();
            int selection = 0;
            if (num > 0) {
                selection = num - 1;
            }
            doRefresh(data, selection);
        } catch (Exception ex) {
            BdLog.e("refreshGo2New error:" + ex.getMessage());
            doRefresh(data);
        }
    }

    /**
     * Checks the list position only when newAdd is positive. With newAdd 0, or when the user is
     * scrolled away from the newest rows, the position is kept.
     */
    public void refreshCheckNew(ChatData data) {
        try {
            BdLog.i("refreshCheckNew new:");
            boolean isAtNew = false;
            if (data.newAdd > 0) {
                int num = data.newAdd;
                isAtNew = checkListAtNew(num);
            }

            if (isAtNew) {
                refreshGo2New(data);
            } else {
                doRefresh(data);
            }
        } catch (Exception ex) {
            BdLog.e("refreshCheckNew error:" + ex.getMessage());
            doRefresh(data);
        }
    }

    /**
     * Scrolls to the first visible position plus newAdd. Example: first visible 2 and newAdd 15
     * select position 17. With newAdd 0 the position is left as it is.
     */
    public void refreshPrepage(ChatData data) {
        try {
            BdLog.i("refreshPrepage new:");
            int pos = mListView.getFirstVisiblePosition();
            if (data.newAdd > 0) {
                int num = data.newAdd;
                pos = pos + num;
                doRefresh(data, pos);
            } else {
                doRefresh(data);
            }
        } catch (Exception ex) {
            BdLog.e("refreshPrepage error:" + ex.getMessage());
            doRefresh(data);
        }
    }

    /**
     * Chooses the confirmation text by code: 2, 0 and 4 have their own text, and 1 and any other
     * code share the default. The listener is called with the code and a null dialog only after
     * the user confirms.
     */
    public void showReporDialog(final DialogInterface.OnClickListener listener, final int item) {
        String content = "拉黑后将永久不再联系";
        if (item == 1) {
            content = "拉黑后将永久不再联系";
        } else if (item == 2) {
            content = "向系统举报，且永久不再联系";
        } else if (item == 0) {
            content = "删除后你可能联系不上对方";
        } else if (item == 4) {
            content = "举报这张照片，并且拉黑此人";
        }
        DialogHelper.showDialog(getContext(), null, content, new Runnable() {

            @Override
            public void run() {
                listener.onClick(null, item);
            }

        });
    }

    private void completeLoading() {
        mListView.completePullRefresh();
    }

    public void setPullDownListener(BdIListCommonPullView.ListPullRefreshListener listener) {
        mPullView.setListPullRefreshListener(listener);
    }

    public void startLoading() {
        mListView.startPullRefresh();
    }

    /**
     * On touch-down it closes the keyboard and tools, and returns false so the list still gets the
     * event for scrolling and clicks.
     */
    private View.OnTouchListener mTouchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mPostFrameLayout.hideKeyBoard();
                mPostFrameLayout.hideTools();
            }
            return false;
        }
    };

    /**
     * Images load only when scrolling stops, not during a fling; starting a drag closes the
     * keyboard.
     */
    private AbsListView.OnScrollListener mOnScrollChangedListener = new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (scrollState == SCROLL_STATE_IDLE) {
                LoadImageHelper.loadListViewImage(mListView);
            } else if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                mPostFrameLayout.hideKeyBoard();
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        }
    };

    public void closeSoftkey() {
        mPostFrameLayout.hideKeyBoard();
        mPostFrameLayout.hideTools();
    }

    public void showSoftKey() {

    }

    private KeyboardLayout.OnKybdsChangeListener mOnKybdsChangeListener = new KeyboardLayout.OnKybdsChangeListener() {

        @Override
        public void onKeyBoardStateChange(int state) {
            if (state == -3) {
                mPostFrameLayout.hideTools();
            }
        }
    };

    /**
     * The dialog is created once with the first listener; listeners passed on later calls are
     * ignored.
     */
    public void showExchangeDialog(final DialogInterface.OnClickListener listener) {
        if (mExchangeDialog == null) {
            mExchangeDialog = new ExchangeDialog(mActivity, listener);
        }

        mExchangeDialog.show(0);
    }

    /**
     * Built once and reused. The positive button only dismisses the dialog; the negative button
     * dismisses it and also finishes the activity.
     */
    public void showAddFrientDialog() {
        if (mAddFriendDialog == null) {
            AlertDialog.Builder addFriendRemind = new AlertDialog.Builder(mContext);
            addFriendRemind.setMessage("先和对方聊聊，加好友更容易成功哦。");
            addFriendRemind.setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mAddFriendDialog.dismiss();
                }
            });
            addFriendRemind.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mAddFriendDialog.dismiss();
                    mActivity.finish();
                }
            });
            mAddFriendDialog = addFriendRemind.create();
        }

        mAddFriendDialog.show();
    }

    public View getAddShadowView() {
        return mAddShadowView;
    }

    public View getAddPhoneView() {
        return null;
    }

    public View getChatMenuView() {
        return mChatMenu;
    }

    public void hideExchangeDialog() {
        if (mExchangeDialog != null) {
            mExchangeDialog.dissmiss();
        }
    }

    public void hideView() {
        mShower.hideView();
    }

    public void setPostListener(IPostHandler listener) {
        mPostFrameLayout.setPostHandler(listener);
        mRecordView.setPostHandler(listener);
    }

    public void setPostState(int state) {
        mPostFrameLayout.setState(state);
    }

    public void showZXHRemind() {
        mShowRemind = true;
    }

    public void setVoiceManager(VoiceManager manager) {
        mPostFrameLayout.setVoiceManager(manager);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        mPostFrameLayout.onActivityResult(requestCode, resultCode, data);
    }

    public void setPostKey(String key) {
        mPostFrameLayout.setKey(key);
    }

    public void performPost() {
        mPostFrameLayout.performPost();
    }

    public void reloadExpress() {
        mPostFrameLayout.reloadExpress();
    }

    /**
     * The adapter is notified before the scroll so that newly added rows are counted when it
     * scrolls to the bottom.
     */
    public void scrollToButtom() {
        mAdapter.notifyDataSetChanged();
        ViewHelper.scrollToBottomSmooth(mListView);
    }

}
