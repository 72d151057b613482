/*
 * Hosts the popular list. It creates a PopularModel and a PopularView and listens for responses on
 * id 1002002, the id PopularModel's requests use, and for submit responses. Pull-down refresh and
 * scroll-to-bottom go through the model, and each non-empty response is merged into the model's
 * data and pushed to the view. The static mNeedRefresh flag, raised by AdMananger.addShareTime,
 * makes onResume start a pull reload. Tapping an image or text opens the image page at the tapped
 * item.
 */
package cn.peldarel.baobao.home.popular;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.peldarel.adk.base.mananger.CacheDataManager;
import cn.peldarel.adk.core.BaseFragment;
import cn.peldarel.adk.core.BaseFragmentActivity;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.widget.listView.BdIListCommonPullView;
import cn.peldarel.adp.widget.listView.BdListView;
import cn.peldarel.baobao.R;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.baobao.home.latest.data.LatestData;
import cn.peldarel.baobao.home.popular.message.PopularRequestMessage;
import cn.peldarel.baobao.home.popular.message.PupularResponsedMessage;
import cn.peldarel.baobao.imagepage.ImagePageActivity;
import cn.peldarel.baobao.submit.submitManager.message.SubmitResponsedMessage;
import cn.peldarel.adk.core.widget.WhisperImageView;

import com.google.gson.Gson;

public class PopularFragment extends BaseFragment {

    /**
     * Passed as the source to ImagePageActivity and returned from getStatisicsKey.
     */
    public static final String STATISTICS_KEY = "pupular_page";

    BaseFragmentActivity mActivity;
    private PopularModel mModel = null;
    private PopularView mView = null;
    private boolean hasInitLoad = false;

    /**
     * Static, so one flag serves every instance. onResume clears it after acting on it.
     */
    public static boolean mNeedRefresh = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        registerListener(mListener);
        registerListener(mCommitListener);
        // The host must be a BaseFragmentActivity; any other host fails this cast with
        // ClassCastException.
        mActivity = (BaseFragmentActivity) getActivity();
        mModel = new PopularModel(getUniqueId());
        return initView(inflater);
    }

    @Override
    public void onShow(boolean hanTip) {
        super.onShow(hanTip);
        // Only the first show calls loadData, because hasInitLoad is set afterwards. Later shows
        // only reload images.
        if (!hasInitLoad) {
            mModel.loadData();
        }
        if (mView != null) {
            mView.loadImage();
        }
        hasInitLoad = true;
    }

    @Override
    public void onDupSelected() {
        mView.checkDupSelected();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A pending refresh takes priority. When it runs, the location restore is skipped and
        // isNeedLoc stays true for a later resume. notifyDataSetChanged runs in both cases.
        if (mNeedRefresh) {
            mView.startPullLoading();
            mNeedRefresh = false;
        } else if (mModel.isNeedLoc()) {
            mView.locateItem(mModel.getData().getSelectedItem());
            mModel.setNeedLoc(false);
        }
        mView.notifyDataSetChanged();
    }

    private View initView(LayoutInflater inflater) {
        mView = new PopularView(mActivity);
        mView.setOnClickListener(mOnClickListener);
        mView.setPullDownListener(new BdIListCommonPullView.ListPullRefreshListener() {

            @Override
            public void onListPullRefresh(boolean isPullRefresh) {
                refresh();
            }
        });
        mView.setPullUpListener(new BdListView.OnScrollToBottomListener() {

            @Override
            public void onScrollToBottom() {
                loadMore();
            }
        });
        mView.startPullLoading();

        return mView.getRootView();
    }

    @Override
    protected String getStatisicsKey() {
        return STATISTICS_KEY;
    }

    @Override
    public void refresh() {
        // A false result from loadData means no request started, so completeLoading(true) closes
        // the indicator.
        setRefreshTime();
        if (!mModel.loadData()) {
            mView.completeLoading(true);
        }
    }

    public void showCacheData() {
        // Cached JSON is parsed as LatestData and merged into the current list without clearing it
        // first. A null or empty string does nothing.
        String cacheStr = CacheDataManager.sharedInstance().getRecommendCacheData();
        if (cacheStr != null && cacheStr.length() > 0) {
            Gson parser = new Gson();
            LatestData mData = parser.fromJson(cacheStr, LatestData.class);
            mModel.getData().getListData().mergeList(mData.getListData());
            mView.setData(mModel.getData());
        }
    }

    public PopularView getUIView(){
        return mView;
    }

    public void loadMore() {
        setRefreshTime();
        // On false no request started and the indicator is closed; otherwise the bottom loading
        // indicator is shown.
        if (!mModel.loadMore()) {
            mView.completeLoading(true);
        } else {
            mView.startPullUpLoading();
        }
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The view's tag must be a WhisperData, or the cast throws. Images with a negative
            // countdown, or text whose data is invalidated, show the deleted toast. Otherwise
            // calSelectedIndex runs first so the page opens at the tapped item; text taps open the
            // page with replies.
            if (v instanceof WhisperImageView) {
                WhisperData data = (WhisperData) v.getTag();
                if (data != null) {
                    if (data.getCountDown() < 0) {
                        showToast(getResources().getString(R.string.big_image_deleted));
                    } else {
                        mModel.getData().calSelectedIndex(data);
                        ImagePageActivity.startPageActivity(mActivity, mModel.getDataID(), STATISTICS_KEY);
                    }
                }
            } else if (v instanceof TextView) {
                WhisperData data = (WhisperData) v.getTag();
                if (data != null) {
                    if (data.isInvalidate) {
                        showToast(getResources().getString(R.string.big_image_deleted));
                    } else {
                        mModel.getData().calSelectedIndex(data);
                        ImagePageActivity.startPageWithReplyActivity(mActivity, mModel.getDataID(), STATISTICS_KEY);
                    }
                }
            }
        }
    };

    public void clearAndRefresh() {
        // Clearing and notifying first removes stale items from the screen before the new load
        // begins.
        mModel.getData().clearData();
        mView.notifyDataSetChanged();
        if (!mModel.loadData()) {
            mView.completeLoading(true);
        }
    }

    public interface WhisperImageClickCallback {
        void whisperImageClickCallback(WhisperData data);
    }

    private HttpMessageListener mListener = new HttpMessageListener(1002002) {

        @Override
        public void onMessage(HttpResponsedMessage responsedMessage) {
            if (responsedMessage instanceof PupularResponsedMessage) {
                // An error only shows a toast; handling continues, so any data the response
                // carries is still used.
                if (responsedMessage.hasError()) {
                    showToast(responsedMessage.getErrorString());
                }
                PupularResponsedMessage lastMessage = (PupularResponsedMessage) responsedMessage;
                LatestData list = lastMessage.getData();
                // A null or empty result completes with false and returns, leaving the current
                // list untouched, even for a refresh.
                if (list == null || list.getListData() == null || list.getListData().getSize() == 0) {
                    mView.completeLoading(false);
                    return;
                }
                mView.completeLoading(true);
                PopularRequestMessage requestMessage = (PopularRequestMessage) lastMessage.getOrginalMessage();
                // A refresh clears the list before merging, so 20 returned items replace it. A
                // load-more, or a null original request, appends them.
                if (requestMessage != null && requestMessage.isRefresh()) {
                    mModel.getData().clearData();
                }
                mModel.getData().getListData().mergeList(list.getListData());
                mView.setData(mModel.getData());
            }
        }
    };

    // Reload the list after a successful submit
    private HttpMessageListener mCommitListener = new HttpMessageListener(1004002) {
        @Override
        public void onMessage(HttpResponsedMessage responsedMessage) {
            if (responsedMessage instanceof SubmitResponsedMessage) {
                SubmitResponsedMessage ResponsedMessage = (SubmitResponsedMessage) responsedMessage;
                if (!ResponsedMessage.hasError()) {
                    mView.startPullLoading();
                }
            }

        }
    };

}
