/*
 * Shows the whisper list for one stag. setStag stores the stag in RelateModel and clears
 * initialized, so a later visibility change can refresh. messageListener applies 1012003 replies
 * whose original message carries this fragment's unique id: a refresh request replaces the list,
 * and any other reply is merged into it. It then pushes the model data and the reply's stag info
 * into RelateView. Item clicks record the tapped whisper as selected and open ImagePageActivity,
 * and onResume either restarts a pull refresh when isLike is set or scrolls back to the selected
 * item.
 */
package cn.peldarel.baobao.home.relate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.message.BaseWaterFlowMessage;
import cn.peldarel.adk.core.BaseFragment;
import cn.peldarel.adk.data.StagWhisperData;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.framework.message.ResponsedMessage;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.widget.listView.BdIListCommonPullView;
import cn.peldarel.adp.widget.listView.BdListView;
import cn.peldarel.baobao.imagepage.ImagePageActivity;
import cn.peldarel.baobao.stag.message.StagWhisperResponsedMessage;
import cn.peldarel.baobao.waterflow.WhisperView;

public class RelateFragment extends BaseFragment {

    private RelateModel model = null;

    private RelateView view = null;

    private boolean initialized = false;

    private BaseActivity activity = null;

    /**
     * An image cell (WhisperView) yields its data directly, while a text cell carries its
     * WhisperData in the view tag. Both paths record the whisper's index in the model data before
     * building page data, differing only in the ImagePageActivity entry used.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v instanceof WhisperView) {
                WhisperData whisper = ((WhisperView) v).getData();
                if (whisper == null) {
                    return;
                }

                model.getData().calSelectedIndex(whisper);
                ImagePageActivity.startWithTag(activity, model.getPageData());

            } else if (v instanceof TextView) {
                WhisperData whisper = (WhisperData) v.getTag();
                if (whisper == null) {
                    return;
                }
                model.getData().calSelectedIndex(whisper);
                ImagePageActivity.startWithKeyboard(activity, model.getPageData());
            }
        }
    };
    /**
     * Static and public, so it is shared across instances; onResume reads it and resets it to
     * false once it has acted on it.
     */
    public static boolean isLike = false;
    /**
     * The model exists from construction, so setStag works whether it runs before or after
     * onCreateView. While view is null the view update is skipped, and buildView applies the
     * stored stag instead.
     */
    public RelateFragment(){
        model = new RelateModel(getUniqueId());
    }

    public void setStag(int stagNum, String stagName) {
        model.setStag(stagNum, stagName);
        // Lets the next onVisibilityChanged call model.refresh for the new stag, unless
        // onCreateView runs in between and sets the flag back to true.
        initialized = false;
        if (view != null) {
            view.setStagInfo(stagName, stagNum);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // buildView already starts a pull refresh, and setting the flag here keeps the first
        // onVisibilityChanged from also calling model.refresh.
        initialized = true;
        registerListener(messageListener);

        activity = (BaseActivity) getActivity();

        return buildView(inflater);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (!initialized) {
            model.refresh();
        }
        initialized = true;
    }

    @Override
    public void backToTop() {
        view.backToTop();
    }

    @Override
    public void onResume() {
        super.onResume();

        // isLike takes precedence. When it is set, the selection scroll is skipped and
        // isSelectedChanged stays true until a later resume without isLike.
        if (isLike){
            view.startPullRefresh();
            isLike = false;
        } else if (model.isSelectedChanged()) {
            view.scrollToWhisper(model.getData().getSelectedItem());
            model.setSelectedChanged(false);
        }

        // Runs on every resume, after whichever branch applied or when neither did.
        view.notifyDataChanged();
    }

    private View buildView(LayoutInflater inflater) {

        view = new RelateView(activity);
        view.setOnClickListener(itemClickListener);

        view.setOnPullRefreshListener(new BdIListCommonPullView.ListPullRefreshListener() {

            @Override
            public void onListPullRefresh(boolean inCache) {
                refresh();
            }
        });

        view.setOnScrollToBottomListener(new BdListView.OnScrollToBottomListener() {
            @Override
            public void onScrollToBottom() {
                loadMore();
            }
        });

        view.startPullRefresh();

        // Reads whatever stag the model holds at this point: null and 0 if setStag has not run
        // yet, and RelateView then shows the 0 as 1.
        view.setStagInfo(model.getStagName(), model.getStagNum());

        return view.getView();
    }

    @Override
    public void refresh() {
        // A false return means the model did not load, so the refresh indicator is completed here
        // rather than in messageListener.
        boolean isLoad = model.refresh();
        if (!isLoad) {
            view.completeRefresh(true);
        }
    }

    public void loadMore() {

        // Paging follows the same rule. No load completes the refresh state at once, while a
        // started load shows the loading-more footer.
        boolean isLoad = model.loadMore();
        if (!isLoad) {
            view.completeRefresh(true);
        } else {
            view.showLoadingMore();
        }
    }

    @Override
    public void reload() {
        // The list is emptied and redrawn first, so old whispers disappear before the first page
        // is requested again.
        model.getData().clearData();
        view.notifyDataChanged();
        boolean isLoad = model.refresh();
        if (!isLoad) {
            view.completeRefresh(true);
        }
    }

    /**
     * Receives every 1012003 reply, and the tag check below keeps replies to other requesters out
     * of this list.
     */
    private HttpMessageListener messageListener = new HttpMessageListener(1012003) {

        @Override
        public void onMessage(ResponsedMessage message) {
            handleMessage((HttpResponsedMessage) message);

        }

        public void handleMessage(HttpResponsedMessage message) {
            if (!(message instanceof StagWhisperResponsedMessage)) {
                return;
            }
            if (message.getOrginalMessage() != null
                    && message.getOrginalMessage().getTag() != getUniqueId()) {
                return;
            }
            // An error only raises a toast and processing continues, so an error reply with no
            // whispers still goes through the empty branch below.
            if (message.hasError()) {
                BdUtilHelper.showToast(getContext(), message.getErrorString());
            }

            StagWhisperResponsedMessage msg = (StagWhisperResponsedMessage) message;
            StagWhisperData data = msg.getData();
            // An empty or missing whisper list leaves the model data untouched and does not update
            // stag info. For example, a refresh that returns zero whispers keeps the previous list
            // on screen and completes with false.
            if (data == null || data.getWhisperList() == null || data.getWhisperList().getSize() == 0) {
                view.setData(model.getData());
                view.completeRefresh(false);
                return;
            }

            view.completeRefresh(true);
            BaseWaterFlowMessage orginalMessage = (BaseWaterFlowMessage) msg.getOrginalMessage();
            // Only a refresh request clears and replaces the list. A load-more reply, or one whose
            // original message is null, is merged into the existing list.
            if (orginalMessage != null && orginalMessage.isRefresh()) {
                model.getData().clearData();
                model.getData().setListData(data.getWhisperList());
            } else {
                model.getData().getListData().mergeList(data.getWhisperList());
            }
            view.setData(model.getData());
            // stagInfo is read without a null check, so every non-empty reply is expected to carry
            // it.
            view.setStagInfo(data.stagInfo.name, data.stagInfo.usedNum);
        }
    };
}
