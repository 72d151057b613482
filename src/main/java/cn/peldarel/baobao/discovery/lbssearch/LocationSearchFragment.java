/*
 * List page for location searches. On view creation it registers its listeners, copies the host
 * activity's static search parameters into a LocationSearchModel, and builds a LocationSearchView
 * with click, pull-refresh and scroll-to-bottom listeners. The first visibility change triggers
 * the first load. onRetry, onReset and refresh rerun the model and show the empty view whenever
 * its refresh returns false.
 */
package cn.peldarel.baobao.discovery.lbssearch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.core.BaseFragment;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.baobao.post.PostDataHelper;
import cn.peldarel.baobao.submit.SubmitProgressDialog;

/**
 * 定位列表页
 */
public class LocationSearchFragment extends BaseFragment {

    /**
     * Set from getActivity in onCreateView; the view and the dialog both use it as their context.
     */
    BaseActivity activity;
    private final String pageName = "location_search_page";
    LocationSearchModel searchState = null;
    LocationSearchView pageView = null;

    public LocationSearchFragment() {

    }

    /**
     * Guards the automatic first load so only one visibility change can trigger it.
     */
    private boolean firstLoaded = false;
    private int wid;
    private String content;
    private String tag;
    private String tagType;
    private PostDataHelper postHelper = null;
    private SubmitProgressDialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // One page listener handles six list commands; locationListener is registered without an
        // explicit id.
        registerListener(locationListener);
        registerListener(1010001, firstPageListener);
        registerListener(1010003, firstPageListener);
        registerListener(1010004, firstPageListener);
        registerListener(1010006, firstPageListener);
        registerListener(1010007, firstPageListener);
        registerListener(1010005, firstPageListener);

        // The cast requires the host to be a LocationSearchActivity; any other host throws
        // ClassCastException.
        activity = (LocationSearchActivity) getActivity();
        String poiTag = LocationSearchActivity.getPoiTag();
        String region = LocationSearchActivity.getRegion();
        // These static getters return whatever the last created LocationSearchActivity stored.
        int mode = LocationSearchActivity.getMode();
        int type = LocationSearchActivity.getType();
        wid = LocationSearchActivity.getWid();
        content = LocationSearchActivity.getContent();
        tag = LocationSearchActivity.getTag();
        tagType = LocationSearchActivity.getTagType();
        searchState = new LocationSearchModel(getUniqueId());
        searchState.setTaginfo(poiTag);
        searchState.setRegionInfo(region);
        searchState.setMode(mode);
        searchState.setType(type);
        searchState.setCategoryTag(tag);
        searchState.setCategoryType(tagType);
        searchState.setWid(wid);
        searchState.setContent(content);
        // Created here so that onDestroy can dismiss it.
        loadingDialog = new SubmitProgressDialog(
                activity);
        // Must come after activity is assigned, since createView passes it to the view.
        return createView(inflater);
    }

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);

        // 首次可见时加载第一页
        if (!firstLoaded) {
            // The first call refreshes whether it reports visible or hidden; every later call
            // skips this branch.
            searchState.refresh();
        }
        firstLoaded = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws on every resume, then scrolls to the model's selected item only when the model
        // flags a change. Clearing the flag afterwards makes the scroll happen once per change.
        pageView.notifyDataChanged();
        if (searchState.isSelectedChanged()) {
            pageView.setSelection(searchState.getData().getSelectedItem());
            searchState.setSelectedChanged(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still showing, so it does not stay open after the fragment is
        // destroyed.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private View createView(LayoutInflater inflater) {

        // Click, pull-refresh and scroll-to-bottom listeners all get this fragment, so they can
        // call back into refresh and the model.
        pageView = new LocationSearchView(activity);
        pageView.setOnClickListener(clickListener);
        pageView.setPullRefreshListener(new LocationSearchRefreshListener(this));
        pageView.setOnScrollToBottomListener(new LocationSearchMoreListener(this));

        // The post helper shares the fragment's unique id, as the model does.
        postHelper = new PostDataHelper();
        postHelper.setUniqueId(getUniqueId());

        return pageView.getContentView();
    }

    /**
     * These listeners are field initializers, so they exist before onCreateView registers them.
     */
    private View.OnClickListener clickListener = new LocationSearchClickListener(this);

    /**
     * Handles first-page responses for the six commands registered in onCreateView.
     */
    private HttpMessageListener firstPageListener = new LocationSearchPageListener(this, 0);

    /**
     * Listens for command 1004005.
     */
    private HttpMessageListener locationListener = new LocationPositionListener(this, 1004005);

    protected String getPageName() {
        return this.pageName;
    }

    /**
     * Hides the empty view, then shows it again only if the model declines to refresh.
     */
    public void onRetry() {
        pageView.setEmptyVisible(false);
        if (!searchState.refresh()) {
            pageView.setEmptyVisible(true);
        }
    }

    /**
     * Clears the loaded data and redraws before refreshing, so a refused refresh leaves an empty
     * list with the empty view showing. Unlike onRetry, it does not hide the empty view first.
     */
    public void onReset() {
        searchState.getData().clearData();
        pageView.notifyDataChanged();
        if (!searchState.refresh()) {
            pageView.setEmptyVisible(true);
        }
    }

    /**
     * Same as onRetry, except that a started refresh also puts the view into its pull-refresh
     * state.
     */
    public void refresh() {
        pageView.setEmptyVisible(false);
        if (!searchState.refresh()) {
            pageView.setEmptyVisible(true);
        } else {
            pageView.startPullRefresh();
        }
    }
}
