/*
 * Lists recent video posts two per row, with pull-to-refresh for the first page, paging on scroll
 * to the bottom and a title-bar action that starts camera capture. Pages from WhisperService pass
 * through handleListData into the WhisperList held by VideoModel, which keeps the merged posts and
 * the paging state. updateList then hands that list to VideoListAdapter. Tapping a post records it
 * in the model's water-flow data and opens the detail screen; onResume scrolls back to it when the
 * model reports a changed selection. Capture runs through EventBus messages and onActivityResult
 * with request codes 110 and 111.
 */
package cn.peldarel.whisper.video;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.core.widget.BBListView;
import cn.peldarel.adk.core.widget.BBListViewPullView;
import cn.peldarel.adk.core.widget.LoadingView;
import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adk.data.WhisperList;
import cn.peldarel.adk.data.WhisperListData;
import cn.peldarel.adk.eventbus.EventBusMessage;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.widget.listView.BdIListCommonPullView;
import cn.peldarel.adp.widget.listView.BdListView;
import cn.peldarel.baobao.router.WhisperRouter;
import cn.peldarel.devlib.newnetwork.RetrofitClient;
import cn.peldarel.whisper.R;
import cn.peldarel.whisper.latest.WhisperService;
import cn.peldarel.whisper.latest.widget.VideoMidItemView;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 视频列表
 *
 */
public class VideoListActivity extends BaseActivity {

    private TitleBar titleBar;
    private BBListView listView;
    private BBListViewPullView pullView;
    private VideoListAdapter adapter;
    private LoadingView loadingView;
    private WhisperService whisperService;
    private RxPermissions permissions;
    /**
     * Created in onCreate with this activity's unique id; refresh, paging and selection all share
     * it.
     */
    private VideoModel model;
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v instanceof VideoMidItemView) {
                WhisperData data = ((VideoMidItemView) v).getData();
                if (data == null) {
                    return;
                }
                // The model's data list is told which post was tapped before the detail screen
                // opens, so the list can scroll back to it later.
                model.getDataList().calSelectedIndex(data);
                WhisperRouter.INSTANCE
                        .openVideoDetail(VideoListActivity.this, data, false);
            }
        }
    };


    private void initViews() {
        titleBar = findViewById(R.id.title_bar);
        final TextView tipView = findViewById(R.id.text_tip);

        listView = findViewById(R.id.video_list);
        adapter = new VideoListAdapter(this);
        listView.setAdapter(adapter);
        adapter.setItemClickListener(itemClickListener);
        pullView = new BBListViewPullView(this);
        listView.setPullRefresh(pullView);
        listView.initPullView();
        // The loading footer is added and starts INVISIBLE, which unlike GONE still takes its
        // space in the list.
        loadingView = new LoadingView(this);
        listView.addFooterView(loadingView);
        loadingView.setVisibility(View.INVISIBLE);
        pullView.setListPullRefreshListener(new BdIListCommonPullView.ListPullRefreshListener() {
            @Override
            public void onListPullRefresh(boolean z) {
                onRefresh();
            }
        });

        listView.setOnSrollToBottomListener(new BdListView.OnScrollToBottomListener() {
            @Override
            public void onScrollToBottom() {
                loadNextPage();
            }
        });
        titleBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestCameraPermission();
            }
        });
        listView.startPullRefresh();
    }

    private void requestCameraPermission() {
        // The consumer posts event 7001 with request code 110 whatever the granted flag is; only
        // an error from the permission request means nothing is posted.
        permissions.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        EventBusMessage mes = new EventBusMessage(7001, VideoListActivity.this);
                        mes.requestCode = 110;
                        EventBus.getDefault().post(mes);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });

    }

    private void onFirstPageLoaded(WhisperListData data) throws Exception {
        handleListData(data, true);
    }

    private void onNextPageLoaded(WhisperListData data) throws Exception {
        handleListData(data, false);
    }

    /**
     * Always returns true, so onRefresh never takes its fallback branch; errors stop the spinner
     * and show a message.
     */
    private boolean requestFirstPage() {
        whisperService.getLatestWhispers().subscribe(
                (data) -> onFirstPageLoaded(data),
                (error) -> {
                    finishLoading(true);
                    BdUtilHelper.showToast(VideoListActivity.this, "加载失败，请稍后重试");
                });
        return true;
    }


    /**
     * Shared by first and next pages. A server error keeps the current list and leaves paging
     * possible. A missing or empty page switches the footer to the no-more state. Otherwise the
     * page is merged in.
     */
    private void handleListData(WhisperListData data, boolean first) {
        if (data.getHasError()) {
            BdUtilHelper.showToast(VideoListActivity.this, data.error.getUsermsg());
            finishLoading(true);
            return;
        }

        WhisperList list = data.getWhisperList();
        if (list == null || list.getSize() == 0) {
            finishLoading(false);
            return;
        }

        finishLoading(true);
        if (first) {
            // Clearing only for the first page makes a pull refresh replace the list, while later
            // pages add to it.
            model.getWhisperList().clear();
        }

        model.getWhisperList().mergeList(list);
        updateList(model.getWhisperList());
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, VideoListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Both branches stop the pull refresh. true only ends the footer spinner, so paging stays
     * possible; false puts the footer in its no-more state.
     */
    public void finishLoading(boolean needLoadMore) {
        listView.completePullRefresh();
        if (needLoadMore) {
            loadingView.endLoading();
        } else {
            loadingView.endLoadingNoMore();
        }
    }

    public void loadNextPage() {
        // A hasMore of 0 on the merged list means the last page is already loaded, so no request
        // is sent.
        if (model.getWhisperList().getHasMore() == 0) {
            finishLoading(false);
            return;
        }
        loadingView.startLoading();

        HashMap<String, String> reqParams = new HashMap<>();
        // The next page is requested with the single paging key and value that the model's list
        // currently holds.
        reqParams.put(model.whisperList.getPageKey(), model.whisperList.getPageValue());

        whisperService.getFilteredLatestWhispers(reqParams)
                .subscribe(
                        (data) -> onNextPageLoaded(data),
                        (error) -> {
                            // A failed next page only stops the footer spinner. hasMore is
                            // unchanged, so the next scroll to the bottom sends the request again.
                            loadingView.endLoading();
                            BdUtilHelper.showToast(VideoListActivity.this, "加载失败，请稍后重试");
                        });
    }


    /**
     * Each adapter row holds two posts, so the row is found by identity and then shifted by the
     * header count. For example, the fifth post sits in row 2, which with one header is list
     * position 3.
     */
    public void scrollToItem(WhisperData data) {
        final int headerCount = listView.getHeaderViewsCount();
        final int rowIndex = adapter.findRowIndex(data);
        // Posting delays setSelection until the current main-thread work is done, such as the
        // adapter refresh that onResume runs right after this call.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A row index of -1 means the post is no longer in the list, so nothing scrolls.
                if (rowIndex >= 0) {
                    listView.setSelection(rowIndex + headerCount);
                }
            }
        });

    }

    public void onRefresh() {
        if (!requestFirstPage()) {
            finishLoading(true);
        }
    }

    /**
     * A null or empty list clears the adapter. The footer is set to GONE once the list reports
     * that no pages remain.
     */
    public void updateList(WhisperList list) {
        if (list == null || list.getSize() == 0) {
            adapter.setWhisperList(null);
            return;
        }
        adapter.setWhisperList(list);
        //the last page
        if (list != null && list.getHasMore() == 0) {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 110) {
                EventBusMessage mes = new EventBusMessage(7002, this);
                mes.requestCode = 111;
                mes.uri = data.getData();
                mes.isLocal = data.getBooleanExtra("is_local", false);
                EventBus.getDefault().post(mes);
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (requestCode == 111) {
                requestCameraPermission();
            }
        } else if (resultCode == 2) {
            if (requestCode == 110) {
                requestCameraPermission();
                overridePendingTransition(0, 0);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_list_layout);
        whisperService = RetrofitClient.INSTANCE.getRetrofit().create(WhisperService.class);
        permissions = new RxPermissions(this);
        model = new VideoModel(this.getUniqueId());
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Scrolls only when the model flags a new selection, then clears the flag so a later
        // return does not scroll again.
        if (model.isSelectedChanged()) {
            scrollToItem(model.getDataList().getSelectedItem());
            model.setSelectedChanged(false);
        }

        // The adapter's notifyDataSetChanged rebuilds its rows from its list, so changes made
        // while this screen was hidden appear on return.
        adapter.notifyDataSetChanged();
    }
}
