/*
 * Hosts the group chat screen: it wires the message list, the bottom post area and the title strip
 * from one layout, and redraws them each time setData receives a GroupChatData. setData must run
 * before buildChatOptions, setTitle or showImageMessage, because they read mData. Touches, scrolls
 * and keyboard changes on the list close or reset the post panels. The view applies what the
 * data's status bits and dare fields say, and the caller supplies listeners and handlers through
 * the setters.
 */
package cn.peldarel.baobao.group.chat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.base.mananger.StategyManager;
import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adk.core.voice.VoiceManager;
import cn.peldarel.adk.core.widget.BBListView;
import cn.peldarel.adk.core.widget.KeyboardRelativeLayout;
import cn.peldarel.adk.data.ChatOption;
import cn.peldarel.adk.data.GroupChatData;
import cn.peldarel.adk.data.GroupMsgData;
import cn.peldarel.adk.data.SysextConfigData;
import cn.peldarel.adk.imageviewer.ImageViewShower;
import cn.peldarel.adk.post.IPostHandler;
import cn.peldarel.adk.post.voice.RecordView;
import cn.peldarel.adk.post.widget.PostFrameLayout;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.adp.widget.OnPreTouchListener;
import cn.peldarel.adp.widget.listView.BdListView;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.base.widget.DareResultItemView;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.baobao.group.chat.widget.GroupTitleDareJoinView;
import cn.peldarel.baobao.group.db.GroupMessageDao;
import cn.peldarel.devlib.callback.ICallback;
import cn.peldarel.devlib.json.BBJsonUtil;

import java.util.LinkedList;

/**
 * The chat options, title and status strip are rebuilt from the given data on every setData call,
 * while views are looked up only once in the constructor.
 */
public class GroupMessageView extends BaseView<GroupChatData> {

    private BBListView messageList = null;
    private GroupMessageAdapter adapter;
    private View backView;
    private TextView titleText;
    private TextView msgNumText;
    private TextView groupInfoText;
    private PostFrameLayout postLayout;
    private RecordView recordView;
    private LinearLayout titleBlowLayout;
    private boolean imageShown;
    private View applyTitleView = null;
    /**
     * Guards the post layout key so that it is set from the first data only; a later setData with
     * another gId keeps the first key.
     */
    private boolean keySet = false;
    private KeyboardRelativeLayout keyboardLayout;

    private Dialog dareDialog;
    private GroupTitleDareJoinView dareJoinView;


    public GroupMessageView(Context context) {
        super(context, R.layout.group_message_activity);
        // Every view comes from the inflated root, so these ids must exist in
        // group_message_activity.
        keyboardLayout = mRootView.findViewById(R.id.content);
        messageList = mRootView.findViewById(R.id.group_chat_list);
        postLayout = mRootView.findViewById(R.id.post_layout);
        recordView = mRootView.findViewById(R.id.record_view);
        backView = mRootView.findViewById(R.id.back);
        titleText = mRootView.findViewById(R.id.title_text);
        msgNumText = mRootView.findViewById(R.id.msg_num);
        titleBlowLayout = mRootView.findViewById(R.id.title_blow);
        groupInfoText = mRootView.findViewById(R.id.group_info);
        adapter = new GroupMessageAdapter(mContext);

        postLayout.setRecorderView(recordView);
        messageList.setAdapter(adapter);
        messageList.setOnScrollListener(scrollListener);
        // The context is cast to Activity here, so this view can only be built with an Activity
        // context.
        imageViewer = new ImageViewShower((Activity) mContext);
        messageList.setOnPreTouchListener(new OnPreTouchListener() {
            @Override
            public void onPreTouch(MotionEvent event) {
                // Panels are dismissed when the finger lifts, before the list itself handles the
                // event.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    postLayout.dismissPanels();
                }
            }
        });
        messageList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false means the list still gets the touch, so scrolling and row clicks
                // keep working after the menu is hidden.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    hidePostMenu();
                }
                return false;
            }
        });


        keyboardLayout.setOnkbdStateListener(new KeyboardRelativeLayout.OnKybdsChangeListener() {
            @Override
            public void onKeyboardStateChanged(int state) {
                switch (state) {
                    // Only keyboard state -3 resets the tool state; every other state is ignored.
                    case -3:
                        postLayout.resetToolsState();
                        break;
                }
            }
        });

        dareJoinView = new GroupTitleDareJoinView(mContext);
        // Sets the counter text up front so it shows the formatted count of 0 before any data
        // arrives.
        setMessageNum(0);
    }


    /**
     * Builds the post options list in a fixed order. Some entries depend on gType 0 and on
     * switches in the system config. If the config is null, only the photo option and one member
     * option are added.
     */
    private void buildChatOptions() {
        SysextConfigData strategy = StategyManager.getInst().getSysextConfig();
        LinkedList<ChatOption> list = new LinkedList<ChatOption>();
        if (mData.gType == 0) {
            if (strategy != null && strategy.bolGroupDare == 1) {
                list.add(new ChatOption(8, R.drawable.icon_chat_more_dmx, mContext.getString(R.string.chat_dmx)));
            }
        }
        list.add(new ChatOption(19, R.drawable.icon_chat_more_zp, mContext.getString(R.string.chat_photo)));
        if (strategy != null && strategy.bolGroupFaceCamera == 1 && mData.gType == 0) {
            list.add(new ChatOption(18, R.drawable.icon_chat_more_blpz, mContext.getString(R.string.chat_take_photo)));
        }
        if (strategy != null && strategy.bolGroupVideo == 1 && mData.gType == 0) {
            list.add(new ChatOption(7, R.drawable.icon_chat_more_xsp, mContext.getString(R.string.chat_video)));
        }
        // The red-packet option depends only on the config value and not on gType; a value of 0 or
        // less leaves it out.
        if (strategy!=null && strategy.groupRedMaxCoin > 0) {
            list.add(new ChatOption(11, R.drawable.icon_chat_more_zshb, mContext.getString(R.string.chat_coin_red)));
        }
        // Exactly one of option 5 or option 6 is always added, and the choice depends on whether
        // the user's group mark equals 1.
        if (mData.getUser().userGroup.getMark() == 1) {
            list.add(new ChatOption(5, R.drawable.icon_chat_more_zh, mContext.getString(R.string.group_new_member_call_member)));
        } else {
            list.add(new ChatOption(6, R.drawable.icon_chat_more_tx, mContext.getString(R.string.group_new_member_txqz)));
        }
        postLayout.setOptions(list);
    }

    public void showPostStatus(String str) {
        postLayout.setEditText(str);
        postLayout.showPanelAndWidget();
        // The text is filled in first and the panel shown before the state is set to 4.
        postLayout.setState(4);
    }

    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            switch (scrollState) {
                case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                    // Only a finger-driven scroll hides the post layout, and it does so with a
                    // delay; fling and idle leave it alone.
                    postLayout.hideLayoutDelayed();
                    break;
                case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                    break;
                case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                    break;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {

        }
    };

    public void refreshMessages() {
        // The adapter is filtered before it is notified, so the list redraws from the filtered set
        // and not the raw messages.
        adapter.filterMessages();
        adapter.notifyDataSetChanged();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        postLayout.onActivityResult(requestCode, resultCode, data);
    }

    public void resetPost() {
        postLayout.resetWidget();
        // Post type 3 is restored after the reset, the same type that setPostHandler sets.
        postLayout.setPostType(3);
    }

    public void scrollToLatest() {
        ViewHelper.scrollToBottom(messageList);
    }

    @Override
    public void setData(GroupChatData data) {
        super.setData(data);

        // The messages and chat data go to the adapter before the options are rebuilt, and
        // buildChatOptions reads mData, which super.setData has just set.
        adapter.setMessages(data.msg);
        adapter.setChatData(data);
        buildChatOptions();
        switch (data.gType) {
            case 1:
            // For gType 1 or 2 the title carries the member count: name "Team" with 3 female and 4
            // male members gives "Team(7)". Other types leave groupInfoText with whatever text it
            // held before.
            case 2:
                groupInfoText.setText(R.string.quit_group);
                titleText.setText(data.gName + "(" + (data.femaleNum + data.maleNum) + ")");
                break;
            default:
                titleText.setText(data.gName);
                break;
        }


        // Bit 2 of mMsgStatus shows the apply strip. Its view is inflated only once and is added
        // only while it has no parent, so repeated calls do not stack copies.
        if ((data.mMsgStatus & 2) != 0) {
            if (applyTitleView == null) {
                applyTitleView = LayoutInflater.from(mContext).inflate(R.layout.group_apply_title, null);
                applyTitleView.setOnClickListener(clickListener);
            }
            if (applyTitleView.getParent() == null) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                titleBlowLayout.addView(applyTitleView, params);
            }
        } else {
            // removeAllViews clears every child of the strip, including the dare join view if it
            // was added there.
            titleBlowLayout.removeAllViews();
        }

        // Bit 8 of gStatus hides the whole post area; when the bit is clear the area is shown
        // again.
        if ((data.gStatus & 8) != 0) {
            postLayout.setVisibility(View.GONE);
        } else {
            postLayout.setVisibility(View.VISIBLE);
        }

        if (!keySet) {
            keySet = true;
            // The key is "G" followed by the group id, so a gId of 42 gives "G42".
            postLayout.setKey("G"+data.gId);
        }

        if (data.mMatchDare != null){
            // A new result dialog opens only when none is showing; mMatchDare is cleared once
            // handled, so a result that fails to parse or show is logged and dropped rather
            // than tried again on the next setData.
            if (dareDialog == null || dareDialog.isShowing() == false){
                try {
                    DareResultItemView.ResultData re = BBJsonUtil.fromJson(data.mMatchDare.content,
                            DareResultItemView.ResultData.class);
                    dareDialog = DialogHelper.showConfirmDialog(mContext, null, re.toast,
                            new Runnable() {
                                @Override
                                public void run() {
                                    dareDialog = null;
                                }
                            }, null, true);
                    // The confirm callback sets dareDialog back to null, which lets the next
                    // result open a new dialog.
                    data.mMatchDare = null;
                } catch (Exception e) {
                    Log.w("GroupMessageView", "match dare result not shown", e);
                    data.mMatchDare = null;
                }
            }
        }

        // The join view always gets the doing-dare data, null included, before the code decides
        // whether to show it or hide it.
        dareJoinView.setData(data.mDoingDare);

        if (data.mDoingDare != null) {
            // The view is added and animated in only when it is not already showing, which keeps
            // repeat calls from adding it twice.
            if (dareJoinView.isShowing() == false) {
                titleBlowLayout.addView(dareJoinView.getView());
                ViewHelper.showWithAnimation(dareJoinView.getView(),
                        R.anim.adp_up_to_down);
            }
        }
        else {
            if (dareJoinView.isShowing()) {
                ViewHelper.hideWithAnimation(dareJoinView.getView(),
                        R.anim.adp_down_to_up);
            }
        }


    }


    public void setTitle(String str) {
        // An empty title is ignored and the current text is kept.
        if (StringHelper.isNotEmpty(str) == false) {
            return;
        }

        // Uses the same count format as setData, so a renamed group of type 1 or 2 keeps its "(n)"
        // suffix.
        if (mData.gType == 1 || mData.gType == 2) {
            titleText.setText(str + "(" + (mData.femaleNum + mData.maleNum) + ")");
        } else {
            titleText.setText(str);
        }
    }

    public void setItemClickListener(View.OnClickListener listener) {
        adapter.setClickListener(listener);
        // Message rows and the dare join view share one listener.
        dareJoinView.setOnClickListener(listener);
    }

    public void setScrollToTopListener(BdListView.OnScrollToTopListener l) {
        messageList.setOnSrollToTopListener(l);
    }


    public void setPostHandler(IPostHandler handler) {
        postLayout.setPostHandler(handler);
        // The post layout and the record view get the same handler, so typed and recorded posts go
        // through one path.
        recordView.setPostHandler(handler);
        postLayout.setPostType(3);
    }

    public void scrollToMessage(GroupMsgData msg) {
        int pos = -1;
        // Messages are matched by reference, so an equal but distinct GroupMsgData is not found
        // and the list does not move.
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) == msg) {
                pos = i;
                break;
            }
        }
        if (pos >= 0) {
            messageList.setSelection(pos);
        }
    }


    public void setVoiceManager(VoiceManager manager) {
        postLayout.setVoiceManager(manager);
    }

    ImageViewShower imageViewer;

    /**
     * imageShown is reset before each show and set only by the viewer's callback. On hide, bit 2
     * of readStatus is OR-ed in, keeping the other bits, and then it is stored under the group's
     * gId and the list refreshed. If the viewer never reported the image as shown, hiding changes
     * nothing.
     */
    public void showImageMessage(View view, final GroupMsgData msg) {
        imageShown = false;
        imageViewer.show(keyboardLayout, msg.content, new ICallback() {

            public void callback(Object obj) {
                imageShown = true;
            }
        }, new ImageViewShower.OnHideListener() {

            public void onHide() {
                if (imageShown) {
                    msg.readStatus |= 2;
                    GroupMessageDao.updateMessage(mData.gId, msg);
                    refreshMessages();
                }
            }
        });
    }

    public void setMessageNum(int num) {
        // The count is formatted into the message_num_remind resource string, so that string must
        // hold a format slot that fits an int.
        String s = String.format(getContext().getResources().getString(R.string.message_num_remind), num);
        msgNumText.setText(s);
    }


    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        super.setOnClickListener(listener);
        // The same listener goes to the root view, the group info text and the back view;
        // getInfoView and getBackView return these same views.
        groupInfoText.setOnClickListener(listener);
        backView.setOnClickListener(listener);
    }

    public void addInputWatcher(TextWatcher watcher) {
        postLayout.addTextChangedListener(watcher);
    }

    public boolean isPostShowing() {
        // Returns the result of hideToolsIfVisible, so checking the state also hides the tools
        // when they are open.
        if (postLayout.hideToolsIfVisible())
            return true;
        return false;
    }

    public void scrollToBottomIfNear() {
        // Scrolls only when the last visible row is within 2 of the count. With 50 items and last
        // visible 48, remaining is 2 and it scrolls; with last visible 47, remaining is 3 and it
        // stays put.
        int remaining = messageList.getAdapter().getCount() - messageList.getLastVisiblePosition();
        if (remaining <= 2) {
            ViewHelper.smoothScrollToBottom(messageList);
        }
    }

    public void hidePostLayout() {
        postLayout.resetWidget();
    }

    public View getApplyView() {
        // Null until a setData call has seen bit 2 of mMsgStatus.
        return applyTitleView;
    }

    public View getBackView() {
        return backView;
    }

    public View getInfoView() {
        return groupInfoText;
    }

    public void hidePostMenu() {
        postLayout.dismissPanels();
    }

    public void hideImageViewer() {
        imageViewer.hide();
    }
}
