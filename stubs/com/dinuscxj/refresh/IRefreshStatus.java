// Stand-in for RecyclerRefreshLayout's IRefreshStatus (com.dinuscxj.refresh): the refresh view is told the pull
// state.
package com.dinuscxj.refresh;

public interface IRefreshStatus {
    void reset();

    void refreshing();

    void pullToRefresh();

    void releaseToRefresh();

    void refreshComplete();

    void pullProgress(float pullDistance, float pullMaxDistance);
}
