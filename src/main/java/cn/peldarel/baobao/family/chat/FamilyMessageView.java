/*
 * Builds the family chat screen from its layout: a message list fed by FamilyMessageAdapter, a
 * post layout with a voice recorder for composing, and a full-screen image viewer. The owning
 * screen calls setData with the chat, then binds its click, post, scroll-to-top and voice
 * handlers. Touches, scrolls and keyboard changes on the list close or reset the post panels, so
 * the input area gets out of the way while the user reads. Opening an image message and closing it
 * again after it was shown marks that message as viewed in the database and redraws the list.
 */
package cn.peldarel.baobao.family.chat;

import android.app.Activity;
import android.content.Context;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.base.mananger.StategyManager;
import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adk.core.voice.VoiceManager;
import cn.peldarel.adk.core.widget.BBListView;
import cn.peldarel.adk.core.widget.KeyboardRelativeLayout;
import cn.peldarel.adk.data.ChatOption;
import cn.peldarel.adk.data.FamilyChatData;
import cn.peldarel.adk.data.FamilyMsgData;
import cn.peldarel.adk.data.SysextConfigData;
import cn.peldarel.adk.imageviewer.ImageViewShower;
import cn.peldarel.adk.post.IPostHandler;
import cn.peldarel.adk.post.voice.RecordView;
import cn.peldarel.adk.post.widget.PostFrameLayout;
import cn.peldarel.adp.widget.OnPreTouchListener;
import cn.peldarel.adp.widget.listView.BdListView;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.family.db.FamilyMessageDao;
import cn.peldarel.baobao.group.chat.widget.GroupTitleDareJoinView;
import cn.peldarel.devlib.callback.ICallback;

import java.util.LinkedList;

public class FamilyMessageView extends BaseView<FamilyChatData> {

	private BBListView messageList = null;
	/**
	 * A drag that starts on the list hides the post layout after a delay. Other scroll states and
	 * plain scrolling do nothing.
	 */
	private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			if( scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL )
			{
				postLayout.hideLayoutDelayed();
			}
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {

		}
	};
	private FamilyMessageAdapter adapter = null;
	private View backView = null;
	private TextView titleText = null;
	private TextView msgNumView = null;
	private TextView familyInfoView = null;
	private PostFrameLayout postLayout = null;
	private RecordView recordView = null;

	private ImageViewShower imageViewer = null;

	private boolean imageShown = false;

	private View  emptyView = null;
	private KeyboardRelativeLayout rootLayout = null;
	private GroupTitleDareJoinView titleDareJoinView = null;
	/**
	 * Looks up each child view before anything uses it, wires the adapter and listeners, and shows
	 * a count of 0 until setMsgNum is called again.
	 */
	public FamilyMessageView(Context context) {
		super(context,R.layout.family_message_activity);

		rootLayout = mRootView.findViewById(R.id.chat_root_view);
		messageList =  mRootView.findViewById(R.id.family_chat_list);
		postLayout = mRootView.findViewById(R.id.post_layout);
		recordView = mRootView.findViewById(R.id.record_view);
		backView = mRootView.findViewById(R.id.back);
		titleText = mRootView.findViewById(R.id.title_text);
		msgNumView = mRootView.findViewById(R.id.msg_num);
		familyInfoView = mRootView.findViewById(R.id.family_info);


		adapter = new FamilyMessageAdapter(mContext);
		postLayout.setRecorderView(recordView);

		messageList.setAdapter(adapter);

		messageList.setOnScrollListener(scrollListener);
		// The context must be an Activity, because the image viewer needs one and this cast throws
		// otherwise.
		imageViewer = new ImageViewShower((Activity)mContext);

		messageList.setOnPreTouchListener(new OnPreTouchListener() {
			@Override
			public void onPreTouch(MotionEvent motionEvent) {
				// Lifting a finger on the list closes any open post panels.
				if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
					postLayout.dismissPanels();
				}
			}
		});

		messageList.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Pressing on the list also closes the panels. The listener returns false so the
				// list still gets the touch and can scroll.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					hidePostPanel();
				}
				return false;
			}
		});

		rootLayout.setOnkbdStateListener(new KeyboardRelativeLayout.OnKybdsChangeListener() {
			@Override
			public void onKeyboardStateChanged(int state) {
				// -3: keyboard hidden
				if( state==-3 )
				{
					postLayout.resetToolsState();
				}
			}
		});

		titleDareJoinView = new GroupTitleDareJoinView(mContext);
		setMsgNum(0);
	}

	/**
	 * The photo and camera options are always offered. The coin red-envelope option is added only
	 * when the config exists and familyRedMaxCoin is above 0. setData calls this, so the options
	 * are rebuilt each time data is set.
	 */
	private void buildOptions(){
		LinkedList<ChatOption> options = new LinkedList<>();
		options.add(new ChatOption(19, R.drawable.icon_chat_more_zp, mContext.getString(R.string.chat_photo)));
		options.add(new ChatOption(18, R.drawable.icon_chat_more_blpz, mContext.getString(R.string.chat_take_photo)));
		SysextConfigData configData = StategyManager.sharedInstance2().getConf();
		if (configData != null && configData.familyRedMaxCoin > 0) {
			options.add(new ChatOption(11, R.drawable.icon_chat_more_zshb, mContext.getString(R.string.chat_coin_red)));
		}
		postLayout.setOptions(options);
	}

	/**
	 * Clears the post widget and sets post type 5 again, the same type that bindPostHandler sets.
	 */
	public void resetPost() {
		postLayout.resetWidget();
		postLayout.setPostType(5);
	}

	@Override
	public void setData(FamilyChatData data) {
		super.setData(data);
		adapter.setMessages(data.msg);
		adapter.setChat(data);
		titleText.setText(data.fName);
		buildOptions();
	}

	public void setItemClickListener(View.OnClickListener mOnClickListener) {
		adapter.setClickListener(mOnClickListener);
		titleDareJoinView.setOnClickListener(mOnClickListener);
	}

	public void setScrollToTopListener(BdListView.OnScrollToTopListener mScrollToTopListener) {
		messageList.setOnSrollToTopListener(mScrollToTopListener);
	}

	public void bindPostHandler(IPostHandler mPostHandler) {
		postLayout.setPostHandler(mPostHandler);
		recordView.setPostHandler(mPostHandler);
		postLayout.setPostType(5);
	}

	/**
	 * Finds the message by reference (==), not by equals, and scrolls only when it is found.
	 * Example: if the message is the adapter's item 3, the selection moves to 3. If it is absent,
	 * the list stays where it is.
	 */
	public void scrollToMessage(FamilyMsgData mChatServer) {
		int i = 0, j = -1;
		while (i < adapter.getCount()) {
			if (adapter.getItem(i) == mChatServer) {
				j = i;
				break;
			}
			i++;
		}
		if (j >= 0)
			messageList.setSelection(j);
	}

	public void showImageMessage(View v, final FamilyMsgData msg) {
		// imageShown starts false and is set only once the viewer reports the image is shown.
		// Closing a viewer whose image never appeared leaves the message untouched.
		imageShown = false;
		imageViewer.show(rootLayout, msg.content, new ICallback() {
			@Override
			public void callback(Object o) {
				imageShown = true;
			}
		}, new ImageViewShower.OnHideListener() {
			@Override
			public void onHide() {
				if (imageShown) {
					// Sets bit 0x02 of readStatus and keeps its other bits. For example, 1 becomes
					// 3. The change is saved under this chat's fId and the list is redrawn.
					msg.readStatus |= 0x02;
					FamilyMessageDao.updateMessage(mData.fId, msg);
					refreshMessages();
				}
			}
		} );
	}

	/**
	 * Fills the message_num_remind resource format with the given size.
	 */
	public void setMsgNum(int size) {
		String format = getContext().getResources().getString(R.string.message_num_remind);
		String str= String.format(format, size);
		msgNumView.setText(str);

	}

	@Override
	public void setOnClickListener(View.OnClickListener onClickListener) {
		super.setOnClickListener(onClickListener);
		familyInfoView.setOnClickListener(onClickListener);
		backView.setOnClickListener(onClickListener);
	}

	public void scrollToBottomIfNear() {
		// Scrolls only when the last visible row is within 2 of the item count. Example: with 20
		// items, a last visible position of 18 gives 2 and scrolls, while 17 gives 3 and does not.
		if (messageList.getAdapter().getCount() - messageList.getLastVisiblePosition() <= 2)
			ViewHelper.smoothScrollToBottom(messageList);
	}

	/**
	 * Shows the error in the post area, opens the panel and widget, and puts the post layout into
	 * state 4.
	 */
	public void showPostError(String errmsg) {
		postLayout.showNotice(errmsg);
		postLayout.showPanelAndWidget();
		postLayout.setState(4);
	}

	public void refreshMessages() {
		// The adapter updates its visible messages before the list is told to redraw, so the
		// redraw uses the new set.
		adapter.updateVisibleMessages();
		adapter.notifyDataSetChanged();
	}

	public void scrollListToBottom(){
		ViewHelper.scrollToBottom(messageList);
	}

	public void bindVoiceManager(VoiceManager mVoiceManager) {
		postLayout.setVoiceManager(mVoiceManager);
	}

	public void addTextWatcher(TextWatcher mTextWatcher) {
		postLayout.addTextChangedListener(mTextWatcher);
	}

	/**
	 * This is not only a check. It hides the tools when they are visible and reports whether it
	 * did.
	 */
	public boolean isPostShowing() {
		if( postLayout.hideToolsIfVisible() )
		{
			return true;
		}
        return false;
	}

	public void closePost() {
		postLayout.resetWidget();
	}

	public View getBackView() {
		return backView;
	}

	public View getFamilyInfoView() {
		return familyInfoView;
	}

	public void hidePostPanel() {
		postLayout.dismissPanels();
	}

	public void closeImageViewer() {
		imageViewer.hide();
	}

}
