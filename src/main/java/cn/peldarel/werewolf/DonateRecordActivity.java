/*
 * Shows a paged list of donation records for one target user, with pull-to-refresh and load-more
 * when the list scrolls to its bottom. launch passes the user id as an intent extra, onCreate
 * wires the list and its listeners, and init loads the first page. Refresh and load-more requests
 * share one callback, which tells them apart by the isRefresh parameter of the originating
 * request: a refresh replaces the held record, while a load-more merges the new page after the
 * users already shown.
 */
package cn.peldarel.werewolf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.core.widget.BBListViewPullView;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.widget.listView.BdIListCommonPullView;
import cn.peldarel.adp.widget.listView.BdListView;
import cn.peldarel.common.data.DonateRecord;
import cn.peldarel.devlib.network.ZXHttpCallback;
import cn.peldarel.devlib.network.ZXHttpResponse;
import cn.peldarel.devlib.text.BBStringUtil;
import cn.peldarel.werewolf.data.DonateRecordAdapter;
import cn.peldarel.werewolf.databinding.DonatePageLayoutBinding;
import cn.peldarel.werewolf.network.CommonHttpRequest;
import cn.peldarel.werewolf.network.RequestFactory;

/**
 * 捐赠记录页
 */
public class DonateRecordActivity extends BaseActivity {


    private DonatePageLayoutBinding binding;
    private DonateRecordAdapter adapter;
    private BBListViewPullView pullView;

    private DonateRecord donateRecord = null;
    private String targetUserId;
    /**
     * Set only by onReachBottom once a load-more is sent, and cleared by the callback, so
     * scrolling to the bottom repeatedly sends one load-more at a time.
     */
    private boolean loading;

    public static void launch(Activity context,String targetUid){
        Intent intent = new Intent(context,DonateRecordActivity.class);
        // The extra key must match the one init reads back.
        intent.putExtra("yUId",targetUid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,R.layout.donate_page_layout);

        adapter = new DonateRecordAdapter(this);
        binding.list.setAdapter(adapter);
        pullView = new BBListViewPullView(this);
        binding.list.setPullRefresh(pullView);
        pullView.setListPullRefreshListener(new BdIListCommonPullView.ListPullRefreshListener() {
            @Override
            public void onListPullRefresh(boolean pulled) {
                // When no request could be built or the target id is empty, no callback will
                // arrive to close the pull indicator, so it is closed here.
                if (!requestRefresh()) {
                    stopRefresh();
                }
            }
        });
        binding.list.setOnSrollToBottomListener(new BdListView.OnScrollToBottomListener() {
            @Override
            public void onScrollToBottom() {
                onReachBottom();
            }
        });

        init();
    }

    private void init(){
        donateRecord = new DonateRecord();
        adapter.setDonateRecord(donateRecord);
        // The same id is sent as the yUId parameter on every request.
        targetUserId = getIntent().getStringExtra("yUId");

        requestRefresh();
    }

    private ZXHttpCallback<DonateRecord> requestCallback = new ZXHttpCallback<DonateRecord>() {
        @Override
        public void onResponse(ZXHttpResponse<DonateRecord> response) {
            // Cleared before the success check so that a failed response still closes the
            // indicator and allows another load-more.
            loading = false;
            stopRefresh();
            if (!response.isSuccess()) {
                BdUtilHelper.showToast(DonateRecordActivity.this, response.error.usermsg);
                return;
            }
            // The flag is read back from the request that produced this response, since one
            // callback serves both request kinds.
            Object isRefresh = response.getRequest().getParams().get("isRefresh");
            if(isRefresh!=null && isRefresh.equals("true")) {
                donateRecord = response.data;
            }else if(response.data != null && response.data.userList.getUserNum() != 0){
                // loading more: prepend the users already shown
                response.data.userList.getUser().addAll(0,donateRecord.userList.getUser());
                donateRecord = response.data;
                // The count becomes the merged size, for example 20 users shown plus 20 received
                // gives 40; an empty load-more page leaves the held record unchanged.
                donateRecord.userList.setUserNum(response.data.userList.getUser().size());
            }
            // The charm number shown always comes from the record held after the merge or
            // replacement.
            binding.charmNum.setText(donateRecord.charmNum+"");
            adapter.setDonateRecord(donateRecord);
        }


    };

    private boolean requestRefresh(){

            CommonHttpRequest request = RequestFactory.createRequest(this, DonateRecord.class);
            if (request != null && BBStringUtil.isNotEmpty(targetUserId)) {
                request.setPath("fl/wfdonaterecord");
                request.addParam("isRefresh",true);
                request.addParam("yUId",targetUserId);
                request.send(requestCallback);
                return true;
            }
        return false;
    }

    private boolean requestMore(){
        CommonHttpRequest request = RequestFactory.createRequest(this, DonateRecord.class);
        if (request != null && BBStringUtil.isNotEmpty(targetUserId)
                && donateRecord != null && donateRecord.userList != null) {
            request.setPath("fl/wfdonaterecord");
            request.addParam("isRefresh",false);
            request.addParam("yUId",targetUserId);

            // The paging key and value from the last held record tell the server where the next
            // page starts.
            request.addParam(donateRecord.userList.getPageKey(),
                    donateRecord.userList.getPageValue());
            request.send(requestCallback);
            return true;
        }
        return false;
    }

    public void onReachBottom(){
        if(!loading){
            // More is requested while hasMore is nonzero; with no record or user list, requestMore
            // fails and the indicator is simply closed.
            if(donateRecord==null||donateRecord.userList==null
                    ||donateRecord.userList.getHasMore()!=0){
                if(!requestMore()){
                    stopRefresh();
                }else{
                    // The flag is raised only once a request has actually been sent.
                    loading=true;
                }
            }
        }
    }

    public void stopRefresh() {
        binding.list.completePullRefresh();
    }
}
