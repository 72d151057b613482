/*
 * Shows a paged punch list for the cId in a ChatData, with a pull-to-refresh and an optional
 * profile header. setChatData asks PunchModel for the first page and adds the header when cId is
 * "0". It calls into mView, so the view must exist before it runs. mHttpListener receives replies
 * for command 1027005 and either replaces mListData or merges the new page into it, then pushes
 * the list to PunchProfileView. onClick routes taps on items by their tags and taps on the header
 * by view identity.
 */
package cn.peldarel.baobao.punchcard.profile;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.core.BaseFragment;
import cn.peldarel.adk.core.util.StringHelper;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.widget.listView.BdIListCommonPullView;
import cn.peldarel.adp.widget.listView.BdListView;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.chat.chat.data.ChatData;
import cn.peldarel.baobao.chat.msg.MsgActivity;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.baobao.personal.EditPortraitActivity;
import cn.peldarel.baobao.punchcard.PunchModel;
import cn.peldarel.baobao.punchcard.data.PunchData;
import cn.peldarel.baobao.punchcard.data.PunchListData;
import cn.peldarel.baobao.punchcard.flow.PunchListItemView;
import cn.peldarel.baobao.punchcard.message.PunchListResponsedMessage;

public class PunchProfileFragment extends BaseFragment {
	
	private PunchProfileView mView;
	private PunchListData mListData;
	private PunchModel mModel = null;

	private ChatData mChatData = null;

	private BdIListCommonPullView.ListPullRefreshListener mPullListener = new BdIListCommonPullView.ListPullRefreshListener() {

		@Override
		public void onListPullRefresh(boolean isDownPull) {
			// Unlike scroll-to-bottom, which hands over mListData, this passes null for the list.
			// The reply handler compares the request's extra to mListData to choose between
			// replacing and merging.
			mModel.getPunchProfile(mChatData.cId,null);
		}
		
	};
	
	private BdListView.OnScrollToBottomListener mScrollToBottomListener  = new BdListView.OnScrollToBottomListener() {
		
		@Override
		public void onScrollToBottom() {
			// Reads mListData directly, so it relies on a first page having arrived. The loading
			// footer starts only when hasMore is nonzero and getPunchProfile returned true.
			if((mListData.hasMore!=0 && mModel.getPunchProfile(mChatData.cId, mListData))){
				mView.startLoadingMore();
			}
		}
	};
	
	private HttpMessageListener mHttpListener = new HttpMessageListener(0) {
		
		@Override
		public void onMessage(HttpResponsedMessage responsedMessage) {
			hideProgressBar();
			if(responsedMessage.hasError()){
				showToast(responsedMessage.getErrorString());
			}else{
				// Only 1027005 is handled. Replies to 1027002 and 1027003, which are also
				// registered, fall to default.
				switch (responsedMessage.getCmd()) {
				case 1027005:
					mView.endPull();
					PunchListResponsedMessage tempRsp = (PunchListResponsedMessage)responsedMessage;
					PunchListData data = tempRsp.getListData();
					
					// a response to an older request replaces the list instead of extending it
					BBBaseHttpMessage reqeust = (BBBaseHttpMessage) responsedMessage.getOrginalMessage();
					// The check compares identity, not equality. A scroll-to-bottom request made
					// with list A that returns while mListData is still A gets merged into A. A
					// pull refresh made with null returns with null != A, so mListData becomes the
					// reply's list.
					if(reqeust.getExtra()!= mListData){
						mListData = null;
					}
					if(mListData == null){
						mListData = data;
					}else{
						mListData.mergeList(data);
					}
					mView.setData(mListData);
					// The background is forwarded even when null or empty. The view ignores it
					// unless a header exists.
					String bg = ((PunchListResponsedMessage)responsedMessage).getBg();
					mView.setBackImage(bg);
					String portrait = ((PunchListResponsedMessage)responsedMessage).getPortrait();
					// The portrait is cached in the account manager only when checkString accepts
					// it. The header reads it back when it is built and when it refreshes.
					if(StringHelper.checkString(portrait)){
						BBAccountMananger.sharedInstance().setFriendPortrait(portrait);
					}
					break;
				default:
					break;
				}
				
			}
		}
	};
	
	public PunchProfileFragment(){
		mListData = null;
	
		mModel = new PunchModel();
		mModel.setUniqueId(getUniqueId());
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// One listener serves all three commands and switches on getCmd.
		registerListener(1027005,mHttpListener);
		registerListener(1027002,mHttpListener);
		registerListener(1027003,mHttpListener);
		
		View view = initView();
		return view;
	}

	private View initView() {
		mView = new PunchProfileView(getActivity());
		mView.setPullListener(mPullListener);
		mView.setScrollToBottomListener(mScrollToBottomListener);
		// Items and the header get this listener again whenever setData runs, so all their clicks
		// arrive in onClick.
		mView.setOnClickListener(this);
		return mView.getRootView();
	}
	
	private void initData(){
		// Sends the current mListData, which is null on the first call.
		mModel.getPunchProfile(mChatData.cId, mListData);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}

	@Override
	public void onDupSelected() {
		mView.checkDupSelected();
	}

	@Override
	public void onClick(View v) {
		// getHeadView is null when there is no header, so this branch is then never taken.
		if(v == mView.getHeadView()){
			// The notice dialog appears only once, because the tip flag is set before it is shown.
			// Later taps open the picker with request code 19 directly.
			if(BBAccountMananger.sharedInstance().getFriendPortraitTip()==null){
				BBAccountMananger.sharedInstance().setFriendPortraitTip("YES");
				DialogHelper.showOkDialog(getActivity(), "新头像不会给陌生人看，仅对好友可见。", new Runnable() {
					
					@Override
					public void run() {
						BdUtilHelper.startImagePickerFragment(PunchProfileFragment.this, 19);
					}
				} );
				
			}else{
				BdUtilHelper.startImagePickerFragment(this, 19);
			}
		}else{
		
			// Item views carry the punch and an action type as tags. Without both, the click is
			// ignored.
			final PunchData punch = (PunchData) v.getTag(R.id.tag_data);
			Integer type = (Integer) v.getTag(R.id.tag_type);
			if(punch != null && type != null){
				switch (type) {
				// Type 1 changes the portrait, only from one's own punch, with the same one-time
				// notice as the header.
				case 1:
					if(punch.isSelf != 0){
						if(BBAccountMananger.sharedInstance().getFriendPortraitTip()==null){
							BBAccountMananger.sharedInstance().setFriendPortraitTip("YES");
							DialogHelper.showOkDialog(getActivity(), "新头像不会给陌生人看，仅对好友可见。", new Runnable() {
								
								@Override
								public void run() {
									BdUtilHelper.startImagePickerFragment(PunchProfileFragment.this, 19);
								}
							} );
							
						}else{
							BdUtilHelper.startImagePickerFragment(PunchProfileFragment.this, 19);
						}
					}
					break;
				case 2:
					// Type 2 deletes one's own punch after confirmation. The punch is removed from
					// the list only if delPunch returns true.
					if(punch.isSelf != 0){
						DialogHelper.showMessageDialog(getActivity(), null, "确认删除吗?", new Runnable() {
							
							@Override
							public void run() {
								if(mModel.delPunch(punch)){
									mView.removePunch(punch);
								}
							}
						});
					}
					break;
				case 3: 
					// Type 3 replies at most once. Status is set from 0 to 1 locally right after
					// the request, and the row animates through the view stored under tag_view.
					if(punch.status == 0){
						mModel.replyPunch(punch);
						punch.status = 1;
						mView.notifyDataSetChanged();
						PunchListItemView view  = (PunchListItemView) v.getTag(R.id.tag_view);
						view.startFly();
					}
					break;
				case 4:
					// Type 4 opens a chat with the punch's author and is refused for one's own
					// punch. Type 5 shows the picture full size.
					if(punch.isSelf == 0){
						MsgActivity.startActivity(getActivity(), String.valueOf(punch.cId));
					}else{
						showToast("不能给自己发消息");
					}
					break;
				case 5:
					mView.showBigPic(punch);
					break;
				default:
					break;
				}
			}
		}
	}

	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed results are ignored for both request codes.
		if(resultCode != Activity.RESULT_OK ){
			return;
		}
		switch (requestCode) {
		case 19:
			// Code 19 is the picker's result, and the chosen image goes to EditPortraitActivity
			// with request code 20. That result only refreshes the list and the header portrait.
			if (data != null && data.getData()!=null) {
				Uri portraitUri = data.getData();  
				if (portraitUri != null) {
					EditPortraitActivity.startActivityForResult(this,portraitUri, 20, 2);
				} else {
					showToast("图片载入失败");
				}
			}
			break;
		case 20:
			mView.notifyDataSetChanged();
			break;

		default:
			break;
		}
	}

	/**
	 * Requests the first page immediately. The header is added only when cId is "0", and
	 * "0".equals keeps a null cId out of that case.
	 */
	public void setChatData(ChatData chatData) {
		mChatData = chatData;
		initData();
		if(mChatData != null && "0".equals(mChatData.cId)){
			mView.addHeader();
		}
	}

}
