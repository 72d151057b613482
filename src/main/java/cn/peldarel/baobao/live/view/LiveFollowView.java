/*
 * Shows followed live rooms with pull-to-refresh, a loading footer, an empty view with a button
 * and a text tip. The adapter type is chosen by lite mode when views are built, and bindRoomList
 * casts by the same check, so both must agree. bindRoomList fills the adapter and toggles footer
 * and empty view from the list; showTip and setEmptyViewVisible share the space where the tip and
 * empty view appear. scrollToTop either triggers a refresh or scrolls back to the first row.
 */
package cn.peldarel.baobao.live.view;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adk.core.widget.BBListView;
import cn.peldarel.adk.core.widget.BBListViewPullView;
import cn.peldarel.adk.core.widget.LoadingView;
import cn.peldarel.adk.data.RoomList;
import cn.peldarel.adp.widget.listView.BdIListCommonPullView;
import cn.peldarel.adp.widget.listView.BdListView;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.adapter.LiveCityAdapter;
import cn.peldarel.baobao.live.adapter.LiveFollowAdapter;
import cn.peldarel.baobao.sdk.BaobaoAppConfig;

public class LiveFollowView extends BaseView {

    private View emptyView;
    private TextView tipText;
    private Button gotoButton;
    private BBListView listView;
    private LoadingView footerView;
    private BaseAdapter adapter;
    private BBListViewPullView pullView;
    private View.OnClickListener clickListener;

    public LiveFollowView(Context context, int layoutId) {
        super(context, layoutId);
        initViews(context);
    }

    private void initViews(Context context) {

        emptyView = rootView.findViewById(R.id.empty_tip);
        gotoButton = rootView.findViewById(R.id.goto_popular);
        listView = rootView.findViewById(R.id.live_list);
        tipText = rootView.findViewById(R.id.text_tip);
        // Lite mode reuses the city adapter; otherwise the follow adapter is used, with argument 2
        // either way.
        if (BaobaoAppConfig.isLiteMode()) {
            adapter = new LiveCityAdapter(context, 2);
        } else {
            adapter = new LiveFollowAdapter(context, 2);
        }

        listView.setAdapter(adapter);

        pullView = new BBListViewPullView(context);
        listView.setPullRefresh(pullView);

        footerView = new LoadingView(context);
        listView.addFooterView(footerView);
        footerView.setVisibility(View.INVISIBLE);
        listView.setBackgroundColor(context.getResources().getColor(R.color.home_list_bg));
        // initPullView runs after setPullRefresh, so the pull view it sets up is already attached.
        listView.initPullView();
    }

    public LiveFollowView(Context context) {
        this(context, R.layout.live_follow_layout);
    }

    public void setEmptyViewVisible(boolean isShow) {
        if (!isShow) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        // The text tip is hidden whichever way the empty view is set, so the two never show
        // together through this method.
        tipText.setVisibility(View.GONE);
    }

    public void showTip(boolean isShowBtn, String tip) {
        // With a button requested and sign state 1, only the text tip is hidden and the empty view
        // keeps its state; in every other case the empty view is hidden and the tip shows the
        // given text.
        if (isShowBtn && BBAccountMananger.getInstance().getSignState() == 1) {
            tipText.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            tipText.setVisibility(View.VISIBLE);
            tipText.setText(tip);
        }

    }

    public void bindRoomList(RoomList roomList) {
        // The cast must match the adapter built in initViews, so lite mode must answer the same
        // here as it did then, or the cast throws ClassCastException.
        if (BaobaoAppConfig.isLiteMode()) {
            ((LiveCityAdapter) adapter).setRoomList(roomList);
        } else {
            ((LiveFollowAdapter) adapter).setRoomList(roomList);
        }

        // hasMore is read as a field here; only 1 shows the footer.
        if (roomList.hasMore == 1) {
            footerView.setVisibility(View.VISIBLE);
        } else {
            footerView.setVisibility(View.GONE);
        }
        if (roomList == null || roomList.getRoomNum() == 0) {
            setEmptyViewVisible(true);
        } else {
            setEmptyViewVisible(false);
        }

    }


    @Override
    public void setClickListener(View.OnClickListener listener) {
        // The listener is kept and attached to the goto button only; other views do not get it.
        clickListener = listener;
        gotoButton.setOnClickListener(clickListener);
    }

    public void finishLoading(boolean hasMore) {
        listView.completePullRefresh();
        if (hasMore) {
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
        listView.completePullRefresh();
    }

    public void hideLoading() {
        footerView.stopLoading();
    }

    public void scrollToTop() {
        // At the top already, the gesture becomes a pull refresh instead of a scroll.
        if (listView.getFirstVisiblePosition() == 0) {
            listView.startPullRefresh();
        } else {
            // The current fling is stopped first so it does not fight the programmatic scroll that
            // follows.
            ViewHelper.stopListScroll((AbsListView) listView);
            // Far down the list, jumping to row 2 keeps the smooth scroll short; with first
            // visible row 10 the list jumps to 2 and then glides to 0, while at row 1 or 2 it
            // glides directly.
            if (listView.getFirstVisiblePosition() >= 3) {
                listView.setSelection(2);
            }
            listView.smoothScrollToPosition(0);
        }
    }
}
