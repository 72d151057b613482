/*
 * Shows a paged list of users from ProfileService.ptDonatelist, with pull-to-refresh and
 * load-more. requestFirstPage and requestNextPage subscribe to the request. A successful page goes
 * to applyUserList, which clears userList on a refresh, merges in the page and hands the list to
 * the adapter; errors only reset the loading state. The isLoading flag stops load-more from
 * starting a second request while one is pending, and userList's hasMore, page key and page value
 * drive the next request. Tapping a row opens that user's profile.
 */
package cn.peldarel.baobao.reward;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.core.widget.BBListView;
import cn.peldarel.adk.core.widget.BBListViewPullView;
import cn.peldarel.adk.core.widget.LoadingView;
import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.adk.data.ProfileJumpData;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserList;
import cn.peldarel.adk.data.UserListData;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.widget.listView.BdIListCommonPullView;
import cn.peldarel.adp.widget.listView.BdListView;
import cn.peldarel.baobao.ProfileService;
import cn.peldarel.baobao.adapter.RewardListAdapter;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.devlib.newnetwork.RetrofitClient;

import java.util.HashMap;

public class RewardListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	private TitleBar titleBar;
	private BBListView listView;
	/**
	 * True only while a load-more request is pending. applyUserList and onLoadMoreError clear it;
	 * refresh requests never set it.
	 */
	private boolean isLoading = false;
	/**
	 * Holds the merged pages. It starts empty, so the adapter and onItemClick have a list before
	 * any response arrives.
	 */
	private UserList userList = new UserList();
	private RewardListAdapter adapter;
	private BBListViewPullView pullView;
	private LoadingView loadingView;
	private View dataView;
	private TextView emptyTip;
	private ProfileService profileService;

	/**
	 * isLoading is cleared before the error check, so a failed page does not block later load-more
	 * calls. On success, setLoadingState(true) ends the pull refresh and stops the footer spinner.
	 * For an empty first page, setLoadingState(false) then removes the footer.
	 */
	private void applyUserList(UserListData result, boolean isRefresh) {
		isLoading = false;
		if (result.getHasError()) {
			BdUtilHelper.showToastMessage(this, result.error.getUsermsg());
			return;
		}
		setLoadingState(true);
		if (isRefresh) {
			userList.clear();
			// A first page with no users counts as empty, which shows the empty tip and
			// drops the footer.
			boolean empty = result.getUserList() == null ||
					result.getUserList().getUser().size() == 0;
			if (empty) {
				setLoadingState(false);
			}
			emptyTip.setVisibility(empty ? View.VISIBLE : View.GONE);
		}
		// The page is merged into the same userList instance the adapter holds; on a refresh that
		// list was just cleared.
		userList.mergeList(result.getUserList());
		updateViews();
	}

	/**
	 * Runs on pull-to-refresh and once at the end of onCreate.
	 */
	private void refreshList() {
		if (!requestFirstPage()) {
			setLoadingState(true);
		}
	}

	public static void start(Activity activity) {
		activity.startActivity(new Intent(activity, RewardListActivity.class));
	}

	/**
	 * Shows the data area once any user is present but never hides it again. The footer is hidden
	 * once the list reports hasMore 0.
	 */
	private void updateViews() {

		if (userList.getUser() != null && userList.getUser().size() > 0) {
			dataView.setVisibility(View.VISIBLE);
		}
		adapter.setUserList(userList);
		if (userList.getUser() != null && userList.getHasMore() == 0) {
			loadingView.setVisibility(View.GONE);
		}
	}

	/**
	 * Always ends a pull refresh first. true only stops the footer spinner; false removes the
	 * footer from the list, so it can no longer be tapped.
	 */
	public void setLoadingState(boolean isLoading) {
		listView.completePullRefresh();
		if (isLoading) {
			loadingView.endLoad();
		} else {
			listView.removeFooterView(loadingView);
		}
	}

	/**
	 * Reached both by scrolling to the bottom and by tapping the footer, so isLoading drops repeat
	 * calls while a page is pending. If there is no next page, it only stops the spinner.
	 */
	public void loadMore() {
		if (isLoading) {
			return;
		}
		if (!requestNextPage()) {
			setLoadingState(true);
		} else {
			loadingView.startLoad();
			isLoading = true;
		}
	}

	/**
	 * Returns false without sending a request when hasMore is 0. Paging sends a single entry taken
	 * from the list, e.g. page key "k" with value "v" sends k=v; a null key sends an empty map.
	 */
	public boolean requestNextPage() {
		if (userList.getHasMore() == 0) {
			return false;
		}
		HashMap<String, String> map = new HashMap<>();
		if (userList.getPageKey() != null) {
			map.put(userList.getPageKey(), userList.getPageValue());
		}
		profileService.ptDonatelist(map).subscribe(this::onLoadMoreSuccess, this::onLoadMoreError);
		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.invite_list_layout);
		profileService = RetrofitClient.INSTANCE.getRetrofit().create(ProfileService.class);
		requestFirstPage();
		titleBar = findViewById(R.id.title_bar);
		titleBar.setText(getResources().getString(R.string.coin_reward_total));
		dataView = findViewById(R.id.data);
		listView = findViewById(R.id.list);
		emptyTip = findViewById(R.id.text_tip);
		emptyTip.setText(getResources().getString(R.string.coin_reward_none));
		pullView = new BBListViewPullView(this);
		listView.setPullRefresh(pullView);
		loadingView = new LoadingView(this);
		loadingView.setVisibility(View.INVISIBLE);
		listView.addFooterView(loadingView);
		listView.setOnItemClickListener(this);
		// Pulling down reloads the first page, while reaching the bottom or tapping the footer
		// asks for the next one.
		pullView.setListPullRefreshListener(new BdIListCommonPullView.ListPullRefreshListener() {

			@Override
			public void onListPullRefresh(boolean isRefreshByPull) {
				refreshList();
			}
		});
		listView.setOnSrollToBottomListener(new BdListView.OnScrollToBottomListener() {

			@Override
			public void onScrollToBottom() {
				loadMore();
			}
		});
		loadingView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				loadMore();
			}

		});
		refreshList();
		// The adapter gets the same userList instance that applyUserList later fills.
		adapter = new RewardListAdapter(this);
		listView.setAdapter(adapter);
		adapter.setUserList(userList);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
		// index counts rows from the list top, the pull-refresh header first.
		ProfileRouter.INSTANCE.openProfileJump(this,
				new ProfileJumpData((User) userList.getUser().get(index - listView.getHeaderViewsCount()), 124));
	}

	/**
	 * Refresh results go through applyUserList with isRefresh true, so earlier pages are cleared
	 * first.
	 */
	private void onRefreshSuccess(UserListData userListResult) throws Exception {
		applyUserList(userListResult, true);
	}

	/**
	 * A failed refresh only ends the pull animation and the footer spinner; the current list
	 * stays.
	 */
	private void onRefreshError(Throwable error) throws Exception {
		setLoadingState(true);
	}

	/**
	 * Load-more results are merged without clearing.
	 */
	private void onLoadMoreSuccess(UserListData userListResult) throws Exception {
		applyUserList(userListResult, false);
	}

	/**
	 * Clears isLoading so the next scroll or footer tap can try again.
	 */
	private void onLoadMoreError(Throwable error) throws Exception {
		isLoading = false;
		setLoadingState(true);
	}

	/**
	 * Sends no paging parameters and always reports that a request was started.
	 */
	private boolean requestFirstPage() {
		profileService.ptDonatelist().subscribe(this::onRefreshSuccess, this::onRefreshError);
		return true;
	}
}
