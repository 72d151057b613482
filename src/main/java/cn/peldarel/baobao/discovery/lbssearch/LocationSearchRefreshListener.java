/*
 * Forwards every pull to the fragment's refresh() and ignores isPullRefresh. The fragment
 * reference is held for the listener's whole life.
 */
package cn.peldarel.baobao.discovery.lbssearch;

import cn.peldarel.adp.widget.listView.BdIListCommonPullView;

/**
 * Pulling the place search down loads its first page again.
 */
public class LocationSearchRefreshListener implements BdIListCommonPullView.ListPullRefreshListener {
    private final LocationSearchFragment fragment;

    public LocationSearchRefreshListener(LocationSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onListPullRefresh(boolean isPullRefresh) {
        fragment.refresh();
    }
}
