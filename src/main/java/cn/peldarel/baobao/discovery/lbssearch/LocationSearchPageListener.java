/*
 * Reacts only to CommonWhisperResponsedMessage replies. It ends the page view's loading state,
 * toasts any error, then merges the reply's page into the fragment's shared searchState data and
 * gives that whole accumulated list to pageView. The original request's isRefresh flag decides
 * whether the old data is cleared first.
 */
package cn.peldarel.baobao.discovery.lbssearch;

import cn.peldarel.adk.base.message.BaseWaterFlowMessage;
import cn.peldarel.adk.data.BaseWaterFlowData;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;

/**
 * The answer to a page of the place search, whichever search the mode chose: the answer to a
 * first page replaces the list, a later page is added to it.
 */
public class LocationSearchPageListener extends HttpMessageListener {
    private final LocationSearchFragment fragment;

    public LocationSearchPageListener(LocationSearchFragment fragment, int cmd) {
        super(cmd);
        this.fragment = fragment;
    }

    @Override
    public void onMessage(HttpResponsedMessage responsedMessage) {
        if (!(responsedMessage instanceof CommonWhisperResponsedMessage)) {
            return;
        }
        fragment.pageView.completeLoading(true);
        // An error does not stop processing, so a page still carried by the reply is merged below.
        if (responsedMessage.hasError()) {
            fragment.showToast(responsedMessage.getErrorString());
        }
        BaseWaterFlowData page = ((CommonWhisperResponsedMessage) responsedMessage).getData();
        if (page == null) {
            return;
        }
        BaseWaterFlowMessage request = (BaseWaterFlowMessage) responsedMessage.getOrginalMessage();
        if (request != null && request.isRefresh()) {
            // The empty view is decided from the new page alone; for example, a null list or a
            // list of size 0 shows it.
            fragment.pageView.setEmptyVisible(page.getListData() == null || page.getListData().getSize() == 0);
            fragment.searchState.getData().clearData();
        }
        fragment.searchState.getData().mergeList(page);
        fragment.pageView.setData(fragment.searchState.getData());
    }
}
