package cn.peldarel.baobao.discovery.lbssearch;

import cn.peldarel.adp.widget.listView.BdListView;

/**
 * Scrolling to the end of the place search asks for its next page, if there is one.
 */
public class LocationSearchMoreListener implements BdListView.OnScrollToBottomListener {
    private final LocationSearchFragment fragment;

    public LocationSearchMoreListener(LocationSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollToBottom() {
        if (fragment.searchState.loadMore()) {
            fragment.pageView.showLoadingMore();
        }
    }
}
