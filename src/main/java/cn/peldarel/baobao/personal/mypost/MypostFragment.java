/*
 * Shows the current user's posts in a water-flow list, paged through MypostModel and rendered by
 * MypostView. Requests are tagged with the fragment's unique id, and replies to command 1003002
 * are accepted only when their tag matches. A refresh reply clears the model's list before
 * merging, while a load-more reply appends. A successful reply to command 1004002 triggers a
 * reload. isEmpty, set on each refresh, drives both the view's empty tip and an optional external
 * tip view.
 */
package cn.peldarel.baobao.personal.mypost;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.peldarel.adk.core.BaseFragment;
import cn.peldarel.adk.core.data.StagData;
import cn.peldarel.adk.data.BaseWaterFlowData;
import cn.peldarel.adk.eventbus.EventBusMessage;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.framework.message.ResponsedMessage;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.widget.listView.BdIListCommonPullView;
import cn.peldarel.adp.widget.listView.BdListView;
import cn.peldarel.baobao.message.CommonWhisperResponsedMessage;
import cn.peldarel.baobao.message.MypostRequestMessage;
import cn.peldarel.baobao.waterflow.WhisperView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MypostFragment extends BaseFragment {

    private MypostModel model = null;
    private MypostView view = null;
    /**
     * Makes the first visibility change issue one refresh; later visibility changes only redraw.
     */
    private boolean hasLoaded = false;
    /**
     * Starts true and is updated only by refresh replies; setTipView reads it to show or hide the
     * tip.
     */
    private boolean isEmpty = true;
    private TextView tipView = null;


    public static List<StagData> stagDataList;
    /**
     * Records the tapped item as selected in the model, then posts event 6014 carrying the model's
     * page data; taps on a view with no data are ignored.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v instanceof WhisperView) {
                WhisperView view = (WhisperView) v;
                if (view.getData() == null) {
                    return;
                }
                model.getData().calSelectedIndex(view.getData());
                EventBusMessage msg = new EventBusMessage(6014, getActivity());
                msg.data = model.getPageData();
                EventBus.getDefault().post(msg);
            }
        }
    };

    private HttpMessageListener mypostListener = new HttpMessageListener(1003002) {
        @Override
        public void onMessage(ResponsedMessage resMsg) {
            this.handleResponse((HttpResponsedMessage) resMsg);
        }

        public void handleResponse(HttpResponsedMessage httpResponsedMessage) {
            if (!(httpResponsedMessage instanceof CommonWhisperResponsedMessage)) {
                return;
            }
            // The toast does not end handling; the tag check and the null-data check below decide
            // whether anything is merged.
            if (httpResponsedMessage.hasError()) {
                BdUtilHelper.showToast(getContext(), httpResponsedMessage.getErrorString());
            }

            // Ignore responses to requests sent by other pages
            if (httpResponsedMessage.getOrginalMessage().getTag() != getUniqueId())
                return;
            // Loading is completed before the data check, so the spinner stops even when the reply
            // carries no data.
            view.completeLoading(true);
            CommonWhisperResponsedMessage msg = (CommonWhisperResponsedMessage) httpResponsedMessage;
            BaseWaterFlowData data = msg.getData();
            if (data == null) {
                return;
            }

            MypostRequestMessage req = (MypostRequestMessage) msg.getOrginalMessage();
            // A refresh replaces the list, and any other reply appends. For example, with 20 items
            // loaded, a load-more reply of 10 gives 30, while a refresh reply of 0 shows the empty
            // tip and leaves an empty list.
            if (req != null && req.isRefresh()) {
                if (data.getListData() == null || data.getListData().getSize() == 0) {
                    view.setEmptyVisible(true);
                    view.completeLoading(false);
                    isEmpty = true;
                } else {
                    view.setEmptyVisible(false);
                    isEmpty = false;
                }
                setTipView(tipView);
                // Clearing happens after the emptiness check and before the merge below, so the
                // refresh reply's items become the whole list.
                model.getData().clearData();
            }
            model.getData().getListData().mergeList(data.getListData());
            BaseWaterFlowData myPostData = model.getData();

            view.setData(myPostData);
        }
    };

    /**
     * Any error-free reply to command 1004002 reloads the list from the first page.
     */
    private HttpMessageListener refreshListener = new HttpMessageListener(1004002) {
        @Override
        public void onMessage(ResponsedMessage resMsg) {
            this.handleResponse((HttpResponsedMessage) resMsg);
        }

        public void handleResponse(HttpResponsedMessage httpResponsedMessage) {
            if (httpResponsedMessage.hasError()) {
                return;
            }
            loadData();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        registerListener(mypostListener);
        registerListener(refreshListener);

        // The unique id is passed as the request tag, which is what mypostListener compares
        // against to drop replies meant for other pages.
        model = new MypostModel(getUniqueId());

        return createContentView(inflater);
    }

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        // createContentView has already called loadData, so the first visibility change can send a
        // second refresh.
        if (!hasLoaded) {
            model.refresh();
        }
        if (view != null) {
            view.notifyDataChanged();
        }
        hasLoaded = true;
    }

    public void releaseView() {
        view.release();
    }


    @Override
    public void onResume() {
        super.onResume();
        view.notifyDataChanged();
        // If the model reports a changed selection, the list scrolls to the selected item once and
        // the flag is cleared so later resumes do not scroll again.
        if (model.isSelectedChanged()) {
            view.setSelection(model.getData().getSelectedItem());
            model.setSelectedChanged(false);
        }
    }


    private View createContentView(LayoutInflater inflater) {
        view = new MypostView(getContext());
        view.setOnItemClickListener(itemClickListener);
        view.setPullRefreshListener(new BdIListCommonPullView.ListPullRefreshListener() {
            @Override
            public void onListPullRefresh(boolean isRefresh) {
                MypostFragment.this.loadData();
            }
        });
        view.setOnScrollToBottomListener(new BdListView.OnScrollToBottomListener() {
            @Override
            public void onScrollToBottom() {
                MypostFragment.this.onLoadMore();
            }
        });
        loadData();
        return view.getContentView();
    }

    /**
     * refresh returns false when no request goes out, and then the loading indicator is closed
     * here because no reply will arrive to close it.
     */
    public void loadData() {
        if (!model.refresh()) {
            view.completeLoading(true);
        }
    }

    /**
     * The load-more indicator is shown only when a request was actually sent; otherwise loading is
     * completed at once.
     */
    public void onLoadMore() {
        if (!model.loadMore()) {
            view.completeLoading(true);
        } else {
            view.showLoadingMore();
        }

    }

    /**
     * Clears the model and redraws before refreshing, so stale posts disappear right away rather
     * than when the reply arrives.
     */
    public void resetData() {
        model.getData().clearData();
        view.notifyDataChanged();
        if (!model.refresh()) {
            view.completeLoading(true);
        }
    }

    /**
     * Stores the view even when it is null, so a later refresh reply can update it; visibility
     * follows isEmpty at the moment of the call.
     */
    public void setTipView(TextView view) {
        tipView = view;
        if (tipView == null) return;
        if (!isEmpty) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

    }
}
