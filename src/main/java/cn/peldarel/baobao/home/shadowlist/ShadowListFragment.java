/*
 * Shows the whisper list for the topic named by ShadowListActivity's static mind type, with swipe
 * refresh and load-more calling back into this fragment. onCreateView registers two listeners and
 * then creates ShadowListModel with this fragment's unique id. feedListener applies 1008006
 * replies tagged for this fragment: it clears the list on a refresh request and merges the
 * results. submitListener shows a success dialog and refreshes after a 1004002 reply without
 * error. Item clicks select the tapped whisper and open ImagePageActivity, and onResume scrolls
 * back to that selection when it changed.
 */
package cn.peldarel.baobao.home.shadowlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.peldarel.adk.core.BaseFragment;
import cn.peldarel.adk.core.widget.WhisperImageView;
import cn.peldarel.adk.data.BaseWaterFlowData;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adk.data.WhisperList;
import cn.peldarel.adk.post.PostModel;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.framework.message.ResponsedMessage;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.home.shadowlist.message.ShadowCircleRequestMessage;
import cn.peldarel.baobao.home.shadowlist.message.ShadowCircleResponsedMessage;
import cn.peldarel.baobao.imagepage.ImagePageActivity;
import cn.peldarel.baobao.submit.SubmitResponsedMessage;
import cn.peldarel.whisper.submit.SubmitSuccessDialog;
import cn.peldarel.baobao.waterflow.BaseHomeWaterFlowView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;

public class ShadowListFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener{

    private ShadowListModel model = null;

    private BaseHomeWaterFlowView waterFlowView = null;

    /**
     * Stays false until the first onVisibilityChanged, which then calls model.refresh once and
     * sets it for good.
     */
    private boolean initialized = false;


    private PostModel postModel = null;

    private String mindType;
    private SubmitSuccessDialog successDialog;

    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v instanceof WhisperImageView) {
                WhisperImageView imageView = ((WhisperImageView) v);
                WhisperData whisper = (WhisperData) imageView.getData();
                if (whisper == null) {
                    return;
                }
                // A negative countDown is treated as a deleted image: the big_image_deleted toast
                // is shown and the pager is not opened.
                if (whisper.getCountDown() < 0) {
                    BdUtilHelper.showToast(getContext(), getString(R.string.big_image_deleted));
                    return;
                }
                model.getData().calSelectedIndex(whisper);
                ImagePageActivity.startWithTag(getActivity(), model.getPageData());

            } else if (v instanceof TextView) {
                // Text cells keep their WhisperData under the R.id.tag_data key, and an
                // isInvalidate whisper gets the same toast instead of opening the pager.
                WhisperData whisper = (WhisperData) v.getTag(R.id.tag_data);
                if (whisper == null) {
                    return;
                }
                if (whisper.isInvalidate) {
                    BdUtilHelper.showToast(getContext(), getString(R.string.big_image_deleted));
                    return;
                }
                model.getData().calSelectedIndex(whisper);
                ImagePageActivity.startWithKeyboard(getActivity(), model.getPageData());
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        registerListener(feedListener);
        registerListener(submitListener);
        // The model is created here, not in a constructor, so model is null before onCreateView.
        // mindType also needs ShadowListActivity.onCreate to have run first, because getMindType
        // reads its static field.
        model = new ShadowListModel(getUniqueId());
        mindType = ShadowListActivity.getMindType();
        model.setMindType(mindType);
        // Shown by submitListener on a successful submit and dismissed in onDestroy if still
        // showing, so it does not outlive the fragment's window.
        successDialog = new SubmitSuccessDialog(getContext());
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
    public void onResume() {
        super.onResume();
        // Redraws the list on every resume, then scrolls to the whisper chosen in the pager when
        // the model marks the selection as changed.
        waterFlowView.reloadData();
        if (model.isSelectedChanged()) {
            waterFlowView.scrollToWhisper(model.getData().getSelectedItem());
            model.setSelectedChanged(false);
        }
    }

    /**
     * An error reply only raises a toast here, and the indicators are still stopped and the list
     * still updated below.
     */
    private HttpMessageListener feedListener = new HttpMessageListener(1008006) {

        @Override
        public void onMessage(ResponsedMessage message) {
            handleMessage((HttpResponsedMessage) message);
        }

        // Only replies to requests made with this fragment's unique id are applied to this list.
        public void handleMessage(HttpResponsedMessage message) {
            if (!(message instanceof ShadowCircleResponsedMessage)) {
                return;
            }
            if (message.getOrginalMessage() != null
                    && message.getOrginalMessage().getTag() != getUniqueId()) {
                return;
            }

            if (message.hasError()) {
                BdUtilHelper.showToast(getContext(), message.getErrorString());
            }
            // Both indicators are stopped before any return, so every reply for this fragment ends
            // refreshing and loading-more, whether or not it is empty.
            waterFlowView.stopRefreshAndLoadMore();
            ShadowCircleResponsedMessage response = (ShadowCircleResponsedMessage) message;
            BaseWaterFlowData data = response.getData();
            ShadowCircleRequestMessage requestMessage = (ShadowCircleRequestMessage) response.getOrginalMessage();

            // Only a refresh request starts from an empty list, while load-more replies are merged
            // into the rows already held.
            if (requestMessage!=null&&requestMessage.isRefresh()) {
                model.getData().clearData();
            }

            // A null data leaves the list as it was, or empty if the refresh clear above ran.
            if (data != null) {
                model.getData().getListData().mergeList(data.getListData());
            }

            WhisperList result = model.getData().getListData();

            // An empty result shows the position_search_tip text and returns without calling
            // setData.
            if (result == null || result.getSize() == 0) {
                waterFlowView.showTip(true, R.string.position_search_tip);
                return;
            }

            waterFlowView.setData(model.getData());

        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        if(successDialog.isShowing()){
            successDialog.dismiss();
        }
    }

    private View buildView(LayoutInflater inflater) {

        waterFlowView = new BaseHomeWaterFlowView(getContext());
        waterFlowView.setOnClickListener(itemClickListener);
        waterFlowView.setOnRefreshListener(this);
        waterFlowView.setOnLoadMoreListener(this);
        postModel = new PostModel();
        postModel.setUniqueId(getUniqueId());
        waterFlowView.startRefreshing();
        return waterFlowView.getView();
    }

    @Override
    public void refresh() {
        // The boolean from model.refresh is not checked here, and the refreshing state is stopped
        // in feedListener when a reply for this fragment arrives.
        model.refresh();
    }

    public void loadMore() {
        boolean isLoad = model.loadMore();
        // When the model starts no load, the load-more indicator is stopped here at once.
        if (!isLoad) {
            waterFlowView.stopLoadingMore();
        }
    }

    @Override
    public void reload() {
        // Clearing and redrawing first removes the old rows while the first page is requested
        // again.
        model.getData().clearData();
        waterFlowView.reloadData();
        model.refresh();
    }

    @Override
    public void onLoadMore() {
        loadMore();
    }

    @Override
    public void onRefresh() {
        refresh();
    }
    /**
     * Has no tag filter, so any 1004002 submit reply received while registered affects this list:
     * success shows the dialog and refreshes, and an error raises a toast.
     */
    private HttpMessageListener submitListener = new HttpMessageListener(1004002) {

        @Override
        public void onMessage(ResponsedMessage message) {
            handleMessage((HttpResponsedMessage) message);
        }

        public void handleMessage(HttpResponsedMessage message) {
            if (!(message instanceof SubmitResponsedMessage)) {
                return;
            }

            if (!message.hasError()) {
               successDialog.show();
                model.refresh();
            } else {
                BdUtilHelper.showToast(getContext(), message.getErrorString());
            }

        }
    };

}
