/*
 * Shows a paged list of cash logs with a total, loaded from the wfmall/cashlist endpoint.
 * Pull-to-refresh runs refresh, which replaces the list with the first page. Scrolling to the
 * bottom runs loadMore, which appends the next page using the paging key held in cashLogList. Both
 * responses update the total, hand the merged list to the adapter and end the loading state
 * through finishLoading. Its hasMore flag either keeps the footer spinner or shows "no more" and
 * removes the footer. isLoading stops next-page requests from overlapping.
 */
package cn.peldarel.balance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.core.widget.BBListView;
import cn.peldarel.adk.core.widget.BBListViewPullView;
import cn.peldarel.adk.core.widget.LoadingView;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.widget.listView.BdIListCommonPullView;
import cn.peldarel.adp.widget.listView.BdListView;
import cn.peldarel.balance.model.CashListAdapter;
import cn.peldarel.common.data.CashLogList;
import cn.peldarel.common.data.CashLogListData;
import cn.peldarel.devlib.network.ZXHttpCallback;
import cn.peldarel.devlib.network.ZXHttpResponse;
import cn.peldarel.werewolf.network.CommonHttpRequest;
import cn.peldarel.werewolf.network.RequestFactory;

public class CashListActivity extends BaseActivity{
    private BBListView listView;
    private CashListAdapter adapter;
    private TextView emptyTipView;
    private TextView totalCashView;
    /**
     * Holds every page loaded so far; its hasMore, pageKey and pageValue decide whether the next
     * page is requested and how.
     */
    private CashLogList cashLogList = new CashLogList();
    /**
     * Blocks loadMore from sending a second request; reset when a response arrives.
     */
    private boolean isLoading;
    private LoadingView loadingView;
    private BBListViewPullView pullView;
    
    public static void start(Activity activity){
        activity.startActivity(new Intent(activity, CashListActivity.class));
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cash_list_layout);
        initViews();
        
    }
    
    private void initViews() {
        listView = findViewById(R.id.list);
        emptyTipView = findViewById(R.id.empty_tip);
        totalCashView = findViewById(R.id.content);
        adapter = new CashListAdapter(this);
        loadingView = new LoadingView(this);
        pullView = new BBListViewPullView(this);
        listView.setPullRefresh(pullView);
        listView.addFooterView(loadingView);
        // The footer starts hidden; showCashLogs shows it only when the server reports more pages.
        loadingView.setVisibility(View.INVISIBLE);
        listView.setAdapter(adapter);
        pullView.setListPullRefreshListener(new BdIListCommonPullView.ListPullRefreshListener() {
            @Override public void onListPullRefresh(boolean z) {
                refresh();
            }
        });
        listView.setOnSrollToBottomListener(new BdListView.OnScrollToBottomListener() {
            @Override public void onScrollToBottom() {
                loadMore();
            }
        });
        // Nothing is requested directly here; refresh runs only from the pull listener set above.
        listView.startPullRefresh();
    }
    
    public void refresh() {
        if (!requestFirstPage()) {
            finishLoading(true);
        }
    }
    
    private boolean requestFirstPage() {
        CommonHttpRequest request = RequestFactory.createRequest(CashLogListData.class);
        request.setUrl("wfmall/cashlist");
        request.send(new ZXHttpCallback<CashLogListData>() {
            @Override public void onResponse(ZXHttpResponse<CashLogListData> zxHttpResponse) {
                // On failure the pull animation ends and the server's user message is shown, and
                // the current list stays as it is.
                if (!zxHttpResponse.isSuccess()) {
                    listView.completePullRefresh();
                    BdUtilHelper.showToast(CashListActivity.this, zxHttpResponse.error.usermsg);
                    return;
                }
                if (zxHttpResponse.data == null) {
                    listView.completePullRefresh();
                    return;
                }
                // A missing list or a hasMore of 0 ends paging: finishLoading(false) shows "no
                // more" and drops the footer.
                if (zxHttpResponse.data == null
                    || zxHttpResponse.data.cashLogList == null
                    || zxHttpResponse.data.cashLogList.cashLog == null
                    || zxHttpResponse.data.cashLogList.hasMore == 0) {
                    finishLoading(false);
                }else {
                    finishLoading(true);
                }
                totalCashView.setText(zxHttpResponse.data.totalCash);
                // Clearing before merging makes a refresh replace the earlier pages instead of
                // appending to them.
                cashLogList.clear();
                cashLogList.merge(zxHttpResponse.data.cashLogList);
                showCashLogs(cashLogList);
                // Also clears the load-more guard, so scrolling can request the next page after a
                // refresh.
                isLoading = false;
            }
        });
        return true;
    }
    
    public void loadMore() {
        if (isLoading) {
            return;
        }
        // When the last page is already known, no request is sent and the footer switches to "no
        // more". Otherwise the spinner starts and further calls are blocked until a response
        // arrives.
        if (!requestNextPage()) {
            finishLoading(false);
        }else {
            loadingView.startLoading();
            isLoading = true;
        }
    }
    
    private boolean requestNextPage() {
        // A hasMore of 0 from the last merged response means no further page exists.
        if (cashLogList != null && cashLogList.hasMore == 0) {
            return false;
        }
        CommonHttpRequest request = RequestFactory.createRequest(CashLogListData.class);
        request.setUrl("wfmall/cashlist");
        if (cashLogList != null) {
            // Sends the paging cursor from the data already merged as one parameter, named by
            // pageKey.
            request.addParam(cashLogList.pageKey, cashLogList.pageValue);
        }
        request.send(new ZXHttpCallback<CashLogListData>() {
            @Override public void onResponse(ZXHttpResponse<CashLogListData> zxHttpResponse) {
                if (!zxHttpResponse.isSuccess()) {
                    // Errors pass true so the footer stays, and scrolling to the bottom can try
                    // again.
                    finishLoading(true);
                    isLoading = false;
                    BdUtilHelper.showToast(CashListActivity.this, zxHttpResponse.error.usermsg);
                    return;
                }
                if (zxHttpResponse.data == null) {
                    finishLoading(true);
                    isLoading = false;
                    return;
                }
                // Passes true even for the last page; showCashLogs then hides the footer when the
                // merged hasMore is not 1.
                finishLoading(true);
                totalCashView.setText(zxHttpResponse.data.totalCash);
                // Appends the new page to what is already shown.
                cashLogList.merge(zxHttpResponse.data.cashLogList);
                showCashLogs(cashLogList);
                isLoading = false;
            }
        });
        return true;
    }
    
    public void finishLoading(boolean hasMore) {
        // Ends the pull animation in both branches, since refresh and load-more both finish here.
        listView.completePullRefresh();
        if (hasMore) {
            loadingView.stopLoading();
        }else {
            loadingView.showNoMore();
            listView.removeFooterView(loadingView);
        }
    }
    
    public void showCashLogs(CashLogList logs) {
        adapter.setCashLogList(logs);
        // Only hasMore == 1 shows the footer; 0 or any other value sets it to GONE.
        if (logs.hasMore == 1) {
            loadingView.setVisibility(View.VISIBLE);
        }else {
            loadingView.setVisibility(View.GONE);
        }
        if (logs == null || logs.getCashLogNum() == 0) {
            setEmptyTipVisible(true);
        }else {
            setEmptyTipVisible(false);
        }
    }
    
    public void setEmptyTipVisible(boolean isVisible) {
        if (isVisible) {
            emptyTipView.setVisibility(View.VISIBLE);
        }else {
            emptyTipView.setVisibility(View.GONE);
        }
    }
}
