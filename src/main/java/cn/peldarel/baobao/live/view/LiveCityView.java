/*
 * Shows the city room list with pull-to-refresh and a loading footer. The constructor wires the
 * adapter, pull view and footer in that order, and initPullView runs only after setPullRefresh.
 * bindRoomList feeds the adapter and sets footer and tip visibility from the list; finishLoading
 * and the listener setters let a caller drive refresh and paging.
 */
package cn.peldarel.baobao.live.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.core.widget.BBListView;
import cn.peldarel.adk.core.widget.BBListViewPullView;
import cn.peldarel.adk.core.widget.LoadingView;
import cn.peldarel.adk.data.RoomList;
import cn.peldarel.adp.widget.listView.BdIListCommonPullView;
import cn.peldarel.adp.widget.listView.BdListView;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.adapter.LiveCityAdapter;

public class LiveCityView extends BaseView {

    private TextView tipText;
    private BBListView listView;
    private LoadingView footerView;
    private LiveCityAdapter adapter;
    private BBListViewPullView pullView;

    public LiveCityView(Context context, int layoutId) {
        super(context, layoutId);

        tipText = rootView.findViewById(R.id.text_tip);
        listView = rootView.findViewById(R.id.live_list);
        adapter = new LiveCityAdapter(context, 5);
        listView.setAdapter(adapter);

        pullView = new BBListViewPullView(context);
        listView.setPullRefresh(pullView);
        listView.initPullView();

        footerView = new LoadingView(context);
        listView.addFooterView(footerView);
        // INVISIBLE keeps the footer's space in the list until the first bind decides VISIBLE or
        // GONE.
        footerView.setVisibility(View.INVISIBLE);
        // This default text is replaced by showNoLatestTip or showUnavailableTip whenever they
        // show the tip.
        tipText.setText(R.string.no_data_tip);
    }

    public LiveCityView(Context context) {
        this(context, R.layout.live_city_layout);
    }

    public void showNoLatestTip(boolean isShow) {
        if (isShow) {
            tipText.setText(R.string.live_no_latest);
            tipText.setVisibility(View.VISIBLE);
        } else {
            tipText.setVisibility(View.GONE);
        }
    }

    public void showUnavailableTip(boolean isShow) {
        if (isShow) {
            tipText.setVisibility(View.VISIBLE);
            tipText.setText(context.getResources().getString(R.string.live_unavailable));
        } else {
            tipText.setVisibility(View.GONE);
        }
    }

    public void bindRoomList(RoomList roomList) {
        adapter.setRoomList(roomList);
        // Only hasMore equal to 1 shows the footer; 0 or any other value removes it from layout.
        if (roomList.getHasMore() == 1) {
            footerView.setVisibility(View.VISIBLE);
        } else {
            footerView.setVisibility(View.GONE);
        }
        // An empty list shows the no-latest tip, while a list with rooms hides the tip view
        // altogether.
        if (roomList == null || roomList.getRoomNum() == 0) {
            showNoLatestTip(true);
        } else {
            showNoLatestTip(false);
        }

    }

    public void finishLoading(boolean hasMore) {
        listView.completePullRefresh();
        if (hasMore) {
            // The footer keeps a loading state when more pages exist, otherwise it switches to its
            // no-more state.
            footerView.showLoading();
        } else {
            footerView.showNoMore();
        }
    }

    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    public void setPullRefreshListener(BdIListCommonPullView.ListPullRefreshListener listener) {
        pullView.setListPullRefreshListener(listener);
    }

    public void setScrollToBottomListener(BdListView.OnScrollToBottomListener listener) {
        listView.setOnSrollToBottomListener(listener);
    }

    public void stopPullRefresh() {
        // completePullRefresh is called here, which ends the current pull refresh.
        listView.completePullRefresh();
    }

    public void hideLoading() {
        footerView.stopLoading();
    }
}
