/*
 * Shows the punch list, loads it page by page through PunchModel, and routes row clicks to
 * profile, delete, reply, chat and picture actions. On view creation it registers its listeners
 * and asks the model for a cached list, which is shown before a pull refresh starts. HTTP list
 * replies either replace or extend mListData, and reaching the bottom asks for the next page with
 * the current list passed along. Clicks are decoded from the tag_type and tag_data tags the item
 * view puts on its buttons.
 */
package cn.peldarel.baobao.punchcard.flow;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.base.message.CacheCustomResponsedMessage;
import cn.peldarel.adk.core.BaseFragment;
import cn.peldarel.adk.core.BaseFragmentActivity;
import cn.peldarel.adp.framework.listener.CustomMessageListener;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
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
import cn.peldarel.baobao.punchcard.message.PunchListResponsedMessage;
import cn.peldarel.baobao.punchcard.profile.PunchProfileActivity;

public class PunchListFragment extends BaseFragment {

	private PunchListView mView;
	/**
	 * Stays null until the first HTTP list reply, even while cached data is on screen, so
	 * scrolling to the bottom does nothing before then.
	 */
	private PunchListData mListData = null;
	private BdIListCommonPullView.ListPullRefreshListener mPullListener = new BdIListCommonPullView.ListPullRefreshListener() {

		@Override
		public void onListPullRefresh(boolean auto) {
			mModel.getPuchList(null);
		}
	};

	private BdListView.OnScrollToBottomListener mScrollToBottomListener = new BdListView.OnScrollToBottomListener() {

		@Override
		public void onScrollToBottom() {
			// A hasMore of zero marks the last page; the loading footer appears only when the
			// model reports that it started a request.
			if (mListData != null && mListData.hasMore != 0) {
				if (mModel.getPuchList(mListData)) {
					mView.startLoadingMore();
				}

			}
		}
	};

	private HttpMessageListener mHttpListener = new HttpMessageListener(0) {

		@Override
		public void onMessage(HttpResponsedMessage responsedMessage) {
			hideProgressBar();
			// On error only command 1027000 ends the pull animation; 1027002 and 1027003 also
			// arrive here, but on success they reach the default branch and only hide the progress
			// bar.
			if (responsedMessage.hasError()) {
				if (responsedMessage.getCmd() == 1027000) {
					mView.endPull();
				}
				showToast(responsedMessage.getErrorString());
			} else {
				switch (responsedMessage.getCmd()) {
				case 1027000:
					mView.endPull();
					PunchListResponsedMessage tempRsp = (PunchListResponsedMessage) responsedMessage;
					PunchListData data = tempRsp.getListData();
					BBBaseHttpMessage reqeust = (BBBaseHttpMessage) responsedMessage.getOrginalMessage();
					// a response to a fresh request replaces the list instead of appending
					if (reqeust.getExtra() != mListData) {
						mListData = null;
					}
					// The extra is compared with mListData by reference: a load-more reply whose
					// extra is this very list gets merged, while any other extra, null included,
					// drops the old list so the new page is stored alone.
					if (mListData == null) {
						mListData = data;
					} else {
						mListData.mergeList(data);
					}
					mView.setData(mListData);
					break;
				default:
					break;
				}
			}
		}
	};

	private CustomMessageListener mCustomListener = new CustomMessageListener(
			2007007) {

		@Override
		public void onMessage(CustomResponsedMessage<?> responsedMessage) {
			if (!responsedMessage.hasError()) {
				// Only replies to this fragment's own cache request, matched by unique id, are
				// used; the cached page is shown without being kept in mListData, and a pull
				// refresh starts even when the cache held no list.
				if (responsedMessage.getOrginalMessage().getTag() == getUniqueId()) {
					Object obj = ((CacheCustomResponsedMessage) responsedMessage).mData;
					if (obj instanceof PunchListData) {
						PunchListData punch = (PunchListData) obj;
						mView.setData(punch);
					}
					mView.startPull();
				}
			}
		}
	};
	
	public PunchListFragment() {
		// mModel is declared at the bottom, but its initializer still runs before this constructor
		// body, as all field initializers do, so it is not null here.
		mModel.setUniqueId(getUniqueId());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		registerListener(1027000, mHttpListener);
		registerListener(1027002, mHttpListener);
		registerListener(1027003, mHttpListener);
		registerListener(mCustomListener);
		View view = initView();
		initData();
		return view;
	}

	private View initView() {
		mView = new PunchListView(getActivity());
		mView.setPullListener(mPullListener);
		mView.setScrollToBottomListener(mScrollToBottomListener);
		mView.setOnClickListener(this);
		return mView.getRootView();
	}

	private void initData() {
		mModel.getPunchListCache();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}

	@Override
	public void onDupSelected() {
		mView.checkDupSelected();
	}
	
	public void addFakeData(PunchData data) {
		mModel.getPuchList(null);
		mView.setSelection(0);
	}

	@Override
	public void onClick(View v) {
		final PunchData punch = (PunchData) v.getTag(R.id.tag_data);
		Integer type = (Integer) v.getTag(R.id.tag_type);
		if (punch == null || type == null) {
			return;
		}
		switch (type) {
		case 1: {
			// Opens the profile with the other user's id, or with "0" when the entry is the user's
			// own.
			if(punch.isSelf == 0) {
				ChatData chatData = new ChatData();
				chatData.cId = String.valueOf(punch.cId);
				chatData.yNickName = punch.nickName;
				BaseFragmentActivity.startActivity(this, PunchProfileActivity.class, chatData);
			}else {
				ChatData chatData = new ChatData();
				chatData.cId = "0";
				chatData.yNickName = punch.nickName;
				BaseFragmentActivity.startActivity(this, PunchProfileActivity.class, chatData);
			}
			break;
		}
		case 2: {
			// Only one's own entries can be deleted, after confirmation; the row leaves the list
			// only when delPunch returns true.
			if (punch.isSelf != 0) {
				DialogHelper.showMessageDialog(getActivity(), null, "确认删除吗?",
						new Runnable() {

							@Override
							public void run() {
								if (mModel.delPunch(punch)) {
									mView.removePunch(punch);
								}
							}
						});
			}
			break;
		}
		case 3: {
			// A reply goes out only from status 0; status becomes 1 at once, so later taps do
			// nothing and the redrawn row shows the replied icon. Only the reply button carries
			// tag_view, which is why this cast works for this case.
			if (punch.status == 0) {
				mModel.replyPunch(punch);
				punch.status = 1;
				mView.notifyDataSetChanged();
				PunchListItemView view = (PunchListItemView) v.getTag(R.id.tag_view);
				view.startFly();
			}
			break;
		}
		case 4: {
			if (punch.isSelf != 0) {
				showToast("不能给自己发消息");
			} else {
				MsgActivity.startActivity(getActivity(), String.valueOf(punch.cId));
			}
			break;
		}
		case 5: {
			mView.showBigPic(punch);
			break;
		}

		default:
			break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK) {
			// Request 19 brings back a picked image, whose URI is handed to EditPortraitActivity
			// under request code 20; a result for 20 only redraws the list.
			switch (requestCode) {
			case 19: {
				if (data != null && data.getData() != null) {
					Uri portraitUri = data.getData();
					if (portraitUri != null) {
						EditPortraitActivity.startActivityForResult(
								PunchListFragment.this, portraitUri,
								20, 2);
					} else {
						showToast("图片载入失败");
					}
				}
				break;
			}
			case 20: {
				mView.notifyDataSetChanged();
				break;
			}
			default:
				break;
			}
		}

	}
	
	public boolean checkBack() {
		return mView.checkBack();
	}

	private PunchModel mModel = new PunchModel();

}
