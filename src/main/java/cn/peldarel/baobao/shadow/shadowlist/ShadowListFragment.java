/*
 * Fragment showing the circle list, pairing a ShadowCircleDataManager for paging with a
 * ShadowCircleListPanel for the view. Its view-creation method registers listeners for commands
 * 1012006 and 1004002, takes the mind type from ShadowListActivity's static field, and builds the
 * panel. The first page loads on the first visibility change. Refresh clears the data before
 * reloading, and each load call marks the list finished when the manager reports that it started
 * nothing.
 */
package cn.peldarel.baobao.shadow.shadowlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.peldarel.adk.core.BaseFragment;
import cn.peldarel.adk.core.BaseFragmentActivity;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.baobao.post.PostDataHelper;
import cn.peldarel.baobao.submit.SubmitProgressDialog;

public class ShadowListFragment extends BaseFragment {

	BaseFragmentActivity activity;

	private final String pageName = "shadowList_page";
	ShadowCircleDataManager dataManager = null;
	ShadowCircleListPanel listPanel = null;
    SubmitProgressDialog submitDialog;
	private boolean hasBeenVisible = false;
	private PostDataHelper postHelper = null;
	private String mindType;

	private View.OnClickListener clickListener =  new ShadowListClickListener(this);

	private HttpMessageListener circleMessageListener = new ShadowCircleMessageListener(this, 1012006);
	private HttpMessageListener userMessageListener = new ShadowUserMessageListener(this, 1004002);
	public ShadowListFragment() {
	}

	@Override
	public View a(LayoutInflater inflater, ViewGroup container,
					Bundle savedInstanceState) {
		registerListener(circleMessageListener);
		registerListener(userMessageListener);
		// The object returned by c() must be a ShadowListActivity; any other host throws
		// ClassCastException here.
		activity = (ShadowListActivity) c();
		dataManager = new ShadowCircleDataManager(getUniqueId());
		// Reads the static value last set by a ShadowListActivity's onCreate, so that activity
		// must have been created before this runs.
		mindType = ShadowListActivity.getMindType();
		dataManager.setMindType(mindType);
		submitDialog = new SubmitProgressDialog(activity);
		return createContentView(inflater);
	}
	@Override
	public void onVisibilityChanged(boolean isVisible) {
	    super.onVisibilityChanged(isVisible);
	    // Only the first visibility change loads page one, whether the fragment became visible or
	    // hidden; later changes just call onShow if the panel exists.
	    if (!hasBeenVisible) {
	        dataManager.loadFirstPage();
	    }
	    if (listPanel != null) {
	        listPanel.onShow();
	    }
	    hasBeenVisible = true;

	}
	
	@Override
	public void m(){
		super.m();
        // Redraws the list, then applies a pending selection once and clears the flag so it is not
        // applied again; listPanel must already exist from createContentView.
        listPanel.updateList();
        if (dataManager.isSelectPending()) {
            listPanel.selectItem(dataManager.getData().getSelectedItem());
            dataManager.setSelectPending(false);
        }
	}
	
	@Override
	public void q(){
		super.q();
        // Dismisses the submit progress dialog only if it is currently showing.
        if (submitDialog.isShowing()) {
            submitDialog.dismiss();
        }
	}

	/**
	 * Sets the panel's click, load and scroll listeners before initViews, then returns the panel's
	 * view as the fragment's content.
	 */
	private View createContentView(LayoutInflater inflater) {

		listPanel = new ShadowCircleListPanel(activity);
		listPanel.setClickListener(clickListener);
		listPanel.setLoadListener(new ListLoadListener(this));
		listPanel.setScrollListener(new ListScrollListener(this));

		postHelper = new PostDataHelper();
		postHelper.setUniqueId(getUniqueId());
		
		listPanel.initViews();
		return listPanel.getView();
	}


	@Override
	protected String getPageName() {
		return pageName;
	}

	@Override
	public void onRefresh() {
		// Clears the data and redraws the empty list before reloading; if loadFirstPage returns
		// false, the list is marked finished.
		dataManager.getData().clearData();
		listPanel.updateList();
		if (!dataManager.loadFirstPage()) {
			listPanel.setLoadFinished(true);
		}
	}

	@Override
	public void onLoadData() {
		beforeLoad();
		if (!dataManager.loadFirstPage()) {
			listPanel.setLoadFinished(true);
		}
	}

	public void loadMore() {
		beforeLoad();
		// If loadNextPage returns false, loading is marked finished; if it returns true, the
		// loading-more indicator is shown.
		if (!dataManager.loadNextPage()) {
			listPanel.setLoadFinished(true);
		} else {
			listPanel.showLoadingMore();
		}
	}


}
