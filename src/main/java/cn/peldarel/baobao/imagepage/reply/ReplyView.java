/*
 * Builds the reply page: a pull-to-refresh list backed by ReplyAdapter, with the whisper header as
 * its first header. setWhisper adds the header and binds it, while setReplyList fills the rows and
 * rearranges footers and the "load previous" header. On the first load in mode 4, setReplyList
 * jumps once to the interaction target. On a mode-2 load of earlier replies, it keeps the rows the
 * user was reading in place. All clicks, including pull-to-refresh, reach the one listener passed
 * to the constructor.
 */
package cn.peldarel.baobao.imagepage.reply;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.core.widget.BBListView;
import cn.peldarel.adk.core.widget.BBListViewPullView;
import cn.peldarel.adk.core.widget.LoadingPreView;
import cn.peldarel.adk.core.widget.LoadingView;
import cn.peldarel.adk.data.ReplyData;
import cn.peldarel.adk.data.ReplyList;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adp.widget.listView.BdIListCommonPullView;
import cn.peldarel.adp.widget.listView.BdListView;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.video.VideoHeadView;

public class ReplyView extends BaseView {

    private BBListView listView = null;
    private ReplyAdapter adapter = null;
    private ReplyHeadView headView = null;
    private LoadingView loadingView = null;
    private LoadingPreView loadingPreView = null;

    private boolean scrolledToInteract = false;
    private BBListViewPullView pullView = null;
    private View noReplyView = null;

    public ReplyView(Context context, final View.OnClickListener caller) {
        super(context, R.layout.reply_layout);
        listView = mRootView.findViewById(R.id.reply_list);
        noReplyView = LayoutInflater.from(context).inflate(R.layout.no_reply_layout, null);
        pullView = new BBListViewPullView(context);
        // The fixed id lets the caller tell a pull-to-refresh click apart from other clicks.
        pullView.getPullView().setId(R.id.image_page_pull);
        listView.setPullRefresh(pullView);
        adapter = new ReplyAdapter(context);
        listView.setAdapter(adapter);
        headView = new ReplyHeadView(context);
        videoHeadView = new VideoHeadView(context);
        loadingView = new LoadingView(context);
        listView.addFooterView(loadingView);
        // Double clicks on the header also reach the caller, because the header turns them into
        // performClick.
        headView.setOnClickListener(caller);

        loadingPreView = new LoadingPreView(context);
        loadingPreView.setOnClickListener(caller);

        clickListener = caller;
        pullView.setListPullRefreshListener(new BdIListCommonPullView.ListPullRefreshListener() {
            @Override
            public void onListPullRefresh(boolean over) {
                // A pull-to-refresh is reported to the caller as a click on the pull view.
                caller.onClick(pullView.getPullView());
            }
        });
        // Starting the refresh here makes the first load begin as soon as the page is built.
        listView.startPullRefresh();
    }

    private long whisperId = 0;
    private long interactId = 0;

    private WhisperData whisper = null;

    public void setWhisper(WhisperData data) {
        // wType 6 uses the video header. The header goes in with the first whisper; an update of the
        // whisper only binds it again.
        if (data.wType == 6) {
            if (whisper == null) {
                listView.addHeaderView(videoHeadView);
            }
            videoHeadView.setData(data);
        } else {
            if (whisper == null) {
                listView.addHeaderView(headView);
            }
            headView.setData(data);
        }

        // The adapter uses the whisper for the row highlight and for delete visibility.
        adapter.setWhisper(data);
        whisperId = data.wId;
        whisper = data;
        if (data != null && data.interact != null) {
            // If the new whisper has no interact, interactId keeps its earlier value.
            interactId = data.interact.aId;
        }
    }

    public void setReplyList(ReplyList replyList) {
        // replyList must be non-null; the pull indicator is closed before the rows change.
        listView.completePullRefresh();

        adapter.setReplyList(replyList);
        hideLoading();
        // An empty reply list swaps the loading footer for the no-reply footer; a null reply list
        // takes the else branch.
        if (replyList.reply != null && replyList.reply.size() == 0) {
            listView.removeFooterView(loadingView);
            listView.addFooterView(noReplyView);
        } else {
            // Removing before adding keeps exactly one loading footer, always last.
            listView.removeFooterView(noReplyView);
            listView.removeFooterView(loadingView);
            listView.addFooterView(loadingView);
        }
        // The "load previous" header is removed every time and added back only while revHasMore is
        // nonzero, so there is never more than one.
        listView.removeHeaderView(loadingPreView);
        if (replyList.revHasMore != 0) {
            listView.addHeaderView(loadingPreView);
        }


        // Runs at most once per view; mLoadMode is set back to 0 so the same list does not trigger
        // it again.
        if (!scrolledToInteract && replyList.mLoadMode == 4 && whisper != null && whisper.interact != null && whisper.interact.aId != 0) {
            scrolledToInteract = true;
            replyList.mLoadMode = 0;

            // The list's adapter is wrapped with its headers, so index i counts header views and
            // matches the position setSelection expects.
            ListAdapter adapter = listView.getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) {
                Object item = adapter.getItem(i);
                if (item instanceof ReplyData && ((ReplyData) item).rId == whisper.interact.aId) {
                    final int finalPosition = i;
                    // The 100 ms delay lets the list lay out the new rows before it jumps.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listView.setSelection(finalPosition);
                        }
                    }, 100);
                    break;
                }
            }
        }

        // After earlier replies are prepended, the first previously shown reply sits at
        // preLoadCount plus the header count; for example, 20 loaded with 2 headers gives position
        // 22.
        if (replyList.mLoadMode == 2) {
            replyList.mLoadMode = 0;
            int selectId = replyList.preLoadCount + listView.getHeaderViewsCount();
            if (selectId < 0) {
                selectId = 0;
            }

            // Both rectangles are measured before setSelection moves the list.
            Rect loadingPreItemFrame = new Rect();
            Rect listItem = new Rect();
            listView.getGlobalVisibleRect(listItem);
            loadingPreView.getGlobalVisibleRect(loadingPreItemFrame);

            listView.setSelection(selectId);
            // With a list top of 100 and a pre-view bottom of 300, the list scrolls by -200 px.
            listView.smoothScrollBy(listItem.top - loadingPreItemFrame.bottom, 0);
        }
    }

    private VideoHeadView videoHeadView;

    public void playVideo() {
        // Plays only when the video header is in use and visible.
        if (whisper != null && whisper.wType == 6 && videoHeadView.getVisibility() == View.VISIBLE) {
            videoHeadView.startPlayback();
        }
    }

    public long getWhisperId() {
        return whisperId;
    }

    public long getInteractId() {
        return interactId;
    }

    /**
     * Redraws the rows from the list already set.
     */
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    public void showLoading() {
        loadingView.startLoad();
    }

    public void hideLoading() {
        loadingView.endLoad();
    }

    public void setOnScrollToBottomListener(BdListView.OnScrollToBottomListener listener) {
        listView.setOnSrollToBottomListener(listener);
    }

    @Override
    public void setClickListener(View.OnClickListener caller) {
        adapter.setClickListener(caller);
        loadingView.setOnClickListener(caller);
    }

    public void selectItem(Object item) {
        int position = -1;
        ListAdapter adapter = listView.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Items are compared by identity, and indexes include header views; if nothing
            // matches, the selection is left alone.
            if (adapter.getItem(i) == item) {
                position = i;
                break;
            }
        }

        if (position >= 0) {
            listView.setSelection(position);
        }
    }


    public void scrollToLast() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // After 250 ms it selects the last position, footers included, then drops the
                // no-reply footer and re-adds the loading footer at the end.
                int itemPosition = listView.getCount() - 1;
                listView.setSelection(itemPosition);
                listView.removeFooterView(noReplyView);
                listView.removeFooterView(loadingView);
                listView.addFooterView(loadingView);
            }
        }, 250);
    }
}
