/*
 * Shows the whisper list for one stag, whose name and id live in RelateModel, and pages through it
 * with WhisperService. A first-page request fills the list on refresh or on the first visibility
 * change. Scrolling to the bottom asks for the next page using the page key and value of the last
 * result. Both kinds of result go through handleWhisperData, which updates the model and then
 * RelateView. Item clicks record the selection in the model and open the detail screen; onResume
 * later reloads everything or redraws just the selected item.
 */
package cn.peldarel.whisper.relate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.core.BaseFragment;
import cn.peldarel.adk.data.StagWhisperData;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.widget.listView.BdIListCommonPullView;
import cn.peldarel.adp.widget.listView.BdListView;
import cn.peldarel.baobao.router.WhisperRouter;
import cn.peldarel.baobao.waterflow.WhisperView;
import cn.peldarel.devlib.newnetwork.RetrofitClient;
import cn.peldarel.whisper.latest.WhisperService;

import java.util.HashMap;

public class RelateFragment extends BaseFragment {

    private RelateModel model = null;
    private RelateView view = null;
    /**
     * Guards the one-time first-page request in onVisibleChanged. onCreateView sets it and
     * setStagInfo clears it, so a stag change reloads on the next visibility change.
     */
    private boolean dataLoaded = false;
    /**
     * Static, so it is shared by every instance; the next onResume of any instance consumes it by
     * restarting the refresh.
     */
    public static boolean needReload = false;
    private WhisperService whisperService;
    private BaseActivity activity;

    public RelateFragment() {
        model = new RelateModel(getAreaCode());
    }

    private View createContentView(LayoutInflater inflater) {
        view = new RelateView(activity);
        view.setOnItemClickListener(itemClickListener);
        view.setOnPullRefreshListener(new BdIListCommonPullView.ListPullRefreshListener() {
            @Override
            public void onListPullRefresh(boolean isPush) {
                onRefresh();
            }
        });
        view.setOnScrollToBottomListener(new BdListView.OnScrollToBottomListener() {
            @Override
            public void onScrollToBottom() {
                loadMore();
            }
        });
        view.startRefresh();
        view.setStagInfo(model.getStagName(), model.getStagId());
        return view.getContentView();
    }

    private void applyRefreshData(StagWhisperData data) throws Exception {
        handleWhisperData(data, true);
    }

    private void applyLoadMoreData(StagWhisperData data) throws Exception {
        handleWhisperData(data, false);
    }

    /**
     * Always returns true, so the completeLoad fallback in onRefresh never runs. Errors from the
     * request complete the refresh indicator as a failed load.
     */
    private boolean requestFirstPage() {
        whisperService.getStagWhispers(model.getStagName())
                .subscribe(this::applyRefreshData, e -> view.completeLoad(false));
        return true;
    }

    /**
     * Shared by refresh and load-more. A server error only shows a toast, and processing
     * continues. A missing or empty page keeps the current model list on screen and ends loading
     * as failed. Otherwise a refresh replaces the stored list while load-more merges the new page
     * into it, and then the view and stag header are updated from the response.
     */
    private void handleWhisperData(StagWhisperData data, boolean isRefresh) {
        if (data.getHasError()) {
            BdUtilHelper.showToast(getContext(), data.error.getUsermsg());
        }
        if (data.getWhisperList() == null || data.getWhisperList().getSize() == 0) {
            view.setData(model.getWhisperListData());
            view.completeLoad(false);
            return;
        }
        view.completeLoad(true);
        if (isRefresh) {
            model.getWhisperListData().clearData();
            model.getWhisperListData().setListData(data.getWhisperList());
        } else {
            model.getWhisperListData().getListData().mergeList(data.getWhisperList());
        }
        view.setData(model.getWhisperListData());
        view.setStagInfo(data.getStagInfo().name, data.getStagInfo().usedNum);
    }

    @Override
    public void scrollToTop() {
        view.scrollToTop();
    }

    @Override
    public void onVisibleChanged(boolean isVisibleToUser) {
        super.onVisibleChanged(isVisibleToUser);
        if (!dataLoaded) {
            requestFirstPage();
        }
        dataLoaded = true;
    }

    @Override
    public void onRefresh() {
        if (!requestFirstPage()) {
            view.completeLoad(true);
        }
    }

    public void loadMore() {
        // A hasMore of 0 means the last page is already held, so the loading indicator is closed
        // without a request.
        if (model.getWhisperListData().getWhisperList().getHasMore() == 0) {
            view.completeLoad(true);
            return;
        }
        view.showLoadMore();

        HashMap<String, String> params = new HashMap<>();
        // The paging parameter's name comes from the server: the last page's key and value are
        // sent back as the only query entry.
        params.put(model.getWhisperListData().getWhisperList().getPageKey(), model.getWhisperListData().getWhisperList().getPageValue());

        whisperService.getFilteredStagWhispers(model.getStagName(), params)
                .subscribe(this::applyLoadMoreData, e -> view.completeLoad(false));
    }

    /**
     * Two kinds of clickable view reach here: a WhisperView carries its whisper directly and a
     * TextView carries it as its tag. Both record the selected index so onResume can redraw that
     * item after the detail screen closes.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v instanceof WhisperView) {
                WhisperData data = ((WhisperView) v).getData();
                if (data == null) {
                    return;
                }
                model.getWhisperListData().calSelectedIndex(data);
                WhisperRouter.INSTANCE.toWhisperDetail(activity, data, false);
            } else if (v instanceof TextView) {
                WhisperData data = (WhisperData) v.getTag();
                if (data == null) {
                    return;
                }
                model.getWhisperListData().calSelectedIndex(data);
                WhisperRouter.INSTANCE.toWhisperDetail(activity, data, false);
            }
        }
    };

    public void setStagInfo(int id, String name) {
        model.setStag(id, name);
        dataLoaded = false;
        if (view != null) {
            view.setStagInfo(name, id);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataLoaded = true;
        // The service and activity are only set here, so requestFirstPage, loadMore and the click
        // listener must not run before onCreateView.
        whisperService = RetrofitClient.INSTANCE.getRetrofit().create(WhisperService.class);
        activity = (BaseActivity) requireActivity();
        return createContentView(inflater);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A pending full reload takes precedence over a single-item redraw, and each flag is
        // cleared once it is handled.
        if (needReload) {
            view.startRefresh();
            needReload = false;
        } else if (model.isItemChanged()) {
            view.refreshItem(model.getWhisperListData().getSelectedItem());
            model.setItemChanged(false);
        }
        view.resume();
    }
}
