/*
 * Shows nearby users in a pull-to-refresh list backed by LbsNearbyModel. Pull refresh and
 * scroll-to-bottom call the model, which sends command 1020000 requests. nearbyListener takes the
 * replies and drops any whose original request is tagged with another id. On a refresh reply it
 * clears the list; otherwise it appends the page, then redraws. syncUserListener handles command
 * 1003010 replies by updating the list's sex filter and storing a default class setting the first
 * time. Both listeners are registered in onCreateView, so replies that arrive before it runs are
 * not handled here.
 */
package cn.peldarel.baobao.nearby;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.core.BaseFragment;
import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adk.data.ProfileJumpData;
import cn.peldarel.adk.data.UserList;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.framework.message.ResponsedMessage;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.adp.widget.listView.BdIListCommonPullView;
import cn.peldarel.adp.widget.listView.BdListView;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.nearby.message.LbsNearbyResponsemessage;
import cn.peldarel.baobao.personal.message.SyncUserInfoMessage;
import cn.peldarel.baobao.personal.profile.ProfileConfig;
import cn.peldarel.baobao.router.ProfileRouter;

public class LbsNearbyFragment extends BaseFragment implements
		AdapterView.OnItemClickListener {

	private NearbyActivity.IFliterListener filterListener;
	private BaseActivity activity;

	/**
	 * Holds the user list and the in-flight flag, both shared between this fragment's handlers and
	 * the model.
	 */
	private LbsNearbyModel model = new LbsNearbyModel();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only hands the model this fragment's unique id; nothing is sent at this point.
		requestFirstPage();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		registerListener(nearbyListener);
		registerListener(syncUserListener);
		
		activity = (BaseActivity) getActivity();

		// Looked up in the host activity's layout, not this fragment's view, so it is found only
		// if the activity holds R.id.sex_fliter.
		sexFilterView = activity.findViewById(R.id.sex_fliter);

		userListView = new NearbyUserListView(activity);
		userListView
				.setOnPullRefreshListener(new BdIListCommonPullView.ListPullRefreshListener() {

					@Override
					public void onListPullRefresh(boolean pulled) {
						// The activity's filter listener is told first, then a model refresh is
						// started.
						if (filterListener != null) {
							filterListener.onRefresh();
						}
						refresh();
					}
				});
		userListView
				.setOnScrollToBottomListener(new BdListView.OnScrollToBottomListener() {

					@Override
					public void onScrollToBottom() {
						loadMore();
					}
				});
		userListView.setOnItemClickListener(this);
		userListView.refreshList();
		return userListView.getContentView();

	}

	@Override
	public void scrollToTop() {
		userListView.scrollToTop();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Adapter items may be of other types; only UserProfileData rows open a profile page.
		Object tag = userListView.getAdapter().getItem(position);
		if (tag instanceof UserProfileData) {
			// go to the personal homepage
			ProfileJumpData jumpData = new ProfileJumpData();
			jumpData.user = (UserProfileData) tag;
			jumpData.from = ProfileConfig.FROM_NEARBY;
			ProfileRouter.INSTANCE.openProfile(getActivity(), jumpData);
		}
	}

	private HttpMessageListener nearbyListener = new HttpMessageListener(
			1020000) {

		@Override
		public void onMessage(ResponsedMessage responsedMessage) {
			HttpResponsedMessage msg = (HttpResponsedMessage) responsedMessage;
			handleNearbyResponse(msg);

		}

		public void handleNearbyResponse(HttpResponsedMessage msg) {
			// Loading is hidden before any early return, so the indicator clears even for replies
			// this fragment then ignores.
			hideLoading();

			if (!(msg instanceof LbsNearbyResponsemessage)) {
				return;
			}

			// Replies with no original request, or whose request carries a different tag, belong
			// to another requester and are dropped before the list is touched.
			if (msg.getOrginalMessage() == null || msg.getOrginalMessage().getTag() != LbsNearbyFragment.this.getUniqueId()) {
				return;
			}

			userListView.onLoadComplete();
			if (msg.hasError()) {
				// On error the in-flight flag is cleared so the next scroll to bottom can retry,
				// and the list already shown is kept.
				model.resetRequesting();
				BdUtilHelper.showToast(getContext(),
						msg.getErrorString());
				return;
			}
			
			LbsNearbyResponsemessage dataMsg = (LbsNearbyResponsemessage) msg;
			UserList responseUserList = dataMsg.getData();
			// The refresh flag is read from the original request; model.refresh sets it, so a
			// refresh reply replaces the list while page replies append to it.
			if (((BBBaseHttpMessage) msg.getOrginalMessage()).isRefresh()) {
				model.getUserList().clear();
			}

			// Clearing the flag before merging lets the next loadMore send the following page.
			model.resetRequesting();

			model.getUserList().mergeList(responseUserList);
			userListView.showUsers(model.getUserList(),
					dataMsg.getForbidMsg());
			userListView.notifyDataChanged();
		}

	};

	public NearbyUserListView userListView;
	private TextView sexFilterView;

	public void setFilterListener(NearbyActivity.IFliterListener listener) {
		filterListener = listener;
	}

	/**
	 * 切换筛选区域的显示
	 */
	public void toggleFilterView() {
		// There is nothing to toggle before onCreateView has built the list, or if the list has no
		// select view.
		if (userListView == null || userListView.getSelectView() == null) {
			return;
		}

		if (userListView.getSelectView().getVisibility() == View.GONE) {
			userListView.getSelectView().setVisibility(View.VISIBLE);
		} else {
			userListView.getSelectView().setVisibility(View.GONE);
		}
	}

	@Override
	public void refresh() {
		// The in-flight flag is cleared first, so a refresh is sent even while a page load is
		// pending.
		model.resetRequesting();
		model.refresh();
	}

	public void loadMore() {
		// loadNextPage returns true when a request is pending or was just sent, and false only
		// when hasMore is 0, so loading is shown only while more may come.
		if (model.loadNextPage()) {
			userListView.showLoading();
		}
	}

	private void requestFirstPage() {
		model.setUniqueId(getUniqueId());
	}
	
	private HttpMessageListener syncUserListener = new HttpMessageListener(
			1003010) {

		@Override
		public void onMessage(ResponsedMessage responsedMessage) {
			HttpResponsedMessage msg = (HttpResponsedMessage) responsedMessage;
			handleSyncResponse(msg);
		}

		public void handleSyncResponse(HttpResponsedMessage msg) {
			// Failed replies and replies of other message types leave the filter and stored class
			// untouched.
			if (msg.hasError()) {
				return;
			}

			if (!(msg instanceof SyncUserInfoMessage)) {
				return;
			}
			SyncUserInfoMessage syncMsg = (SyncUserInfoMessage) msg;
			UserProfileData user = syncMsg.getUserData();
			String gender = BBAccountMananger.getInstance().getSexFilter();
			// The list's sex filter is updated only when no sex filter is stored yet.
			if (StringHelper.isNotEmpty(gender)) {
				// 当前已经有性别设置，不再进行此处处理
			} else {
				userListView.updateSexFilter();
			}

			// The class setting is written only once. A user sex of "1" stores "female" and "2"
			// stores "all"; any other value leaves it unset, so the next sync tries again.
			String curClass = SharedPreferenceHelper.getString("config_key_class_v1");
			if (StringHelper.isNotEmpty(curClass)) {
				// 当前已经有过记录，不再进行更新
			} else {
				if ("1".equals(user.userBase.sex)) {
					SharedPreferenceHelper.putString(
							"config_key_class_v1", "female");
				} else if ("2".equals(user.userBase.sex)) {
					SharedPreferenceHelper.putString(
							"config_key_class_v1", "all");
				}
			}
		};

	};

}
