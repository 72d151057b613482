/*
 * Lists the user's video whispers in a two-column list with pull-to-refresh and paging. onCreate
 * registers an HTTP listener for command 1002005 and creates a VideoModel keyed by the activity's
 * unique id. initViews wires pull refresh to refresh(), scroll-to-bottom to loadMore(), and starts
 * the first pull refresh. Each response is merged into the model's BaseWaterFlowData, which is
 * cleared first on a refresh, and is passed to the adapter through showList. Item taps record the
 * selection and post event 6014; the title bar's right button starts the publish flow that
 * onActivityResult continues.
 */
package cn.peldarel.baobao.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.message.BaseWaterFlowMessage;
import cn.peldarel.adk.core.widget.BBListView;
import cn.peldarel.adk.core.widget.BBListViewPullView;
import cn.peldarel.adk.core.widget.LoadingView;
import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.adk.data.BaseWaterFlowData;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adk.data.WhisperList;
import cn.peldarel.adk.eventbus.EventBusMessage;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.framework.message.ResponsedMessage;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.widget.listView.BdIListCommonPullView;
import cn.peldarel.adp.widget.listView.BdListView;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.home.latest.widget.VideoMidItemView;
import cn.peldarel.baobao.message.CommonWhisperResponsedMessage;

import org.greenrobot.eventbus.EventBus;

public class VideoListActivity extends BaseActivity{

    private BBListView listView;
    private VideoListAdapter adapter;
    private BBListViewPullView pullView;
    private LoadingView loadingView;
    private TitleBar titleBar;
    private VideoModel model;
    private TextView emptyTipView;
    
    public static void start(Context context){
        context.startActivity(new Intent(context, VideoListActivity.class));
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_list_layout);

        // Registered before initViews, because initViews ends with startPullRefresh, which sends
        // the first request whose reply this listener handles.
        registerListener(messageListener);
        model = new VideoModel(getUniqueId());
        
        initViews();
    }
    
    
    private void initViews(){
        titleBar = findViewById(R.id.title_bar);
        emptyTipView = findViewById(R.id.text_tip);
        
        listView = findViewById(R.id.video_list);
        adapter = new VideoListAdapter(this);
        
        listView.setAdapter(adapter);
        adapter.setClickListener(itemClickListener);
        
        pullView = new BBListViewPullView(this);
        listView.setPullRefresh(pullView);
        listView.initPullView();
        loadingView = new LoadingView(this);
        
        // The footer doubles as the paging spinner and the "no more" marker, and starts invisible
        // until a load begins.
        listView.addFooterView(loadingView);
        loadingView.setVisibility(View.INVISIBLE);
        
        pullView.setListPullRefreshListener(new BdIListCommonPullView.ListPullRefreshListener() {

            @Override
            public void onListPullRefresh(boolean pulled) {
                refresh();
            }
            
        });
        
        listView.setOnSrollToBottomListener(new BdListView.OnScrollToBottomListener() {

            @Override
            public void onScrollToBottom() {
                loadMore();
            }
        });

        titleBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPublish();
            }
        });

        listView.startPullRefresh();
        
    }
    
    
    @Override
    protected void onResume() {
        super.onResume();
        
        // The selection flag is set outside this activity; it is cleared after scrolling so the
        // jump happens only once per change.
        if(model.isSelectionChanged()){
            scrollToWhisper(model.getData().getSelectedItem());
            model.setSelectionChanged(false);
        }
        
        // The adapter rebuilds its rows on every notify, so whispers changed while this page was
        // hidden are shown again.
        adapter.notifyDataSetChanged();
    }
    
    private View.OnClickListener itemClickListener=new View.OnClickListener() {
        
        @Override
        public void onClick(View v) {
            if(v instanceof VideoMidItemView){
                WhisperData w = ((VideoMidItemView)v).getData();
                if(w == null){
                    return;
                }
                
                // The model data records the tapped whisper. The event carries the model's data
                // id, which is the same requestId VideoModel uses to accept hook messages meant
                // for it.
                model.getData().calSelectedIndex(w);
                
                EventBusMessage msg = new EventBusMessage(6014,VideoListActivity.this);
                msg.data = model.getDataId();
                
                EventBus.getDefault().post(msg);
            }
            
        }
    };
    
    /**
     * Row positions in ListView include header views, so the header count is added. The
     * setSelection call is posted to run after the pending work on the main thread, and an index
     * of -1 (not found) leaves the list where it is.
     */
    public void scrollToWhisper(WhisperData whisper){
       final int headerCount = listView.getHeaderViewsCount();
       final int index = adapter.indexOfWhisper(whisper);
       new Handler().post(new Runnable() {
           
           @Override
           public void run() {
               if(index>=0){
                   listView.setSelection(index + headerCount);
               }
           }
       });
    }
    
    public void loadMore(){
        // VideoModel.loadMore returns false once hasMore is 0; then the footer shows "no more",
        // otherwise it spins until the reply arrives.
        if(!model.loadMore()){
            setLoadingState(false);
        }else{
            loadingView.startLoad();
        }
    }
    
    public void refresh(){
       if(!model.refresh()){
           setLoadingState(true);
       }
       
    }
    
    
    /**
     * Always ends the pull animation. True resets the footer through endLoad, so paging can
     * continue; false marks the end with showNoMore.
     */
    public void setLoadingState(boolean isRefresh){
        listView.completePullRefresh();
        if(isRefresh){
            loadingView.endLoad();
        }else{
            loadingView.showNoMore();
        }
    }
    
    /**
     * An empty or missing list clears the adapter. When the server reports hasMore == 0 the footer
     * is removed from view entirely.
     */
    public void showList(BaseWaterFlowData listData){
        
        if(listData==null || listData.getListData()==null || listData.getListData().getSize()==0){
            adapter.setWhispers((WhisperList) null);
        }else{
            adapter.setWhispers(listData.getListData());
            if(listData!=null && listData.getListData()!=null && listData.getListData().hasMore==0){
                loadingView.setVisibility(View.GONE);
            }
        }
    }
    
    /**
     * Listens for the same command, 1002005, that VideoModel's refresh and loadMore send.
     */
    private HttpMessageListener messageListener = new HttpMessageListener(1002005) {

        @Override
        public void onMessage(ResponsedMessage responsedMessage) {
            handleResponse((HttpResponsedMessage) responsedMessage);
        }

        public void handleResponse(HttpResponsedMessage responsedMessage) {
            // On error a toast is shown and the footer reset, so a later scroll can try again.
            if (responsedMessage.hasError()) {
                BdUtilHelper.showToast(VideoListActivity.this, responsedMessage.getErrorString());
                setLoadingState(true);
                return;
            }
            
            if (!(responsedMessage instanceof CommonWhisperResponsedMessage)) {
                return;
            }
            
            CommonWhisperResponsedMessage message = (CommonWhisperResponsedMessage) responsedMessage;
            BaseWaterFlowData msg = message.getData();
            // An empty page only marks the end. An empty refresh does not clear items already
            // shown.
            if (msg == null || msg.getListData()==null|| msg.getListData().getSize() == 0) {
                setLoadingState(false);
                return;
            }

            setLoadingState(true);
            // The original request's refresh flag decides between replacing and appending: a
            // refresh clears the model's list before merging, a load-more merge appends.
            BaseWaterFlowMessage org = (BaseWaterFlowMessage) responsedMessage.getOrginalMessage();

            if (org != null && org.isRefresh()) {
                model.getData().getListData().clear();
            }

            model.getData().mergeList(msg);
            BaseWaterFlowData listData = model.getData();
            showList(listData);
        }
    };
    
    /**
     * Request code 110 marks the first publish step that onActivityResult waits for.
     */
    private void openPublish() {
        EventBusMessage message = new EventBusMessage(7001, this);
        message.requestCode = 110;
        EventBus.getDefault().post(message);
        
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 110 with OK posts event 7002 using request code 111, the returned URI and the is_local
        // flag (default false). 111 cancelled reopens the first step. Result code 2 for 110 also
        // reopens it, with no transition animation.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 110: {

                    EventBusMessage message = new EventBusMessage(7002, this);
                    message.requestCode = 111;
                    message.data = data.getData();
                    message.extra = data.getBooleanExtra("is_local", false);
                    EventBus.getDefault().post(message);
                    break;
                }
            }
        } else if (resultCode == RESULT_CANCELED) {
            switch (requestCode) {
                case 111: {
                    openPublish();
                    break;
                }
            }
        } else if (resultCode == 2) {
            if (requestCode == 110) {
                openPublish();
                overridePendingTransition(0, 0);
            }
        }
    }
    
}
