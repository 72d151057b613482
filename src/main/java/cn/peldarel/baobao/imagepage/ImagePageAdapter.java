/*
 * Pages through a list of whispers for a ViewPager, one ReplyView per page. setData stores the
 * caller's BaseWaterFlowData, and every notifyDataSetChanged copies its whisper list into
 * cacheData. getCount and getWhisper read cacheData, so the page count only changes when the pager
 * is notified. Live ReplyViews stay in replyViews from instantiateItem until destroyItem. The
 * update, loading and lookup methods match them by whisper id, and for replies also by interact
 * id, so they only reach pages that currently exist.
 */
package cn.peldarel.baobao.imagepage;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import cn.peldarel.adk.data.BaseWaterFlowData;
import cn.peldarel.adk.data.ReplyData;
import cn.peldarel.adk.data.ReplyList;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adk.data.WhisperList;
import cn.peldarel.adp.widget.listView.BdListView;
import cn.peldarel.baobao.imagepage.reply.ReplyView;

import java.util.Iterator;
import java.util.LinkedList;

public class ImagePageAdapter extends PagerAdapter {

    /**
     * How many of the next getItemPosition calls should report POSITION_NONE after a data change.
     */
    private int pendingRefresh = 0;
    private BaseWaterFlowData sourceData = null;
    /**
     * A copy of sourceData's whisper list, owned by this adapter and refilled in place rather than
     * replaced.
     */
    private BaseWaterFlowData cacheData = null;
    private Context context = null;
    private LinkedList<ReplyView> replyViews = null;
    private OnPageCreateListener pageCreateListener = null;
    private BdListView.OnScrollToBottomListener scrollListener = null;
    private View.OnClickListener clickListener = null;

    public ImagePageAdapter(Context ctx, View.OnClickListener listener) {
        super();
        cacheData = new BaseWaterFlowData();
        context = ctx;
        replyViews = new LinkedList<>();
        clickListener = listener;
    }

    public void setOnPageCreateListener(OnPageCreateListener listener) {
        this.pageCreateListener = listener;
    }

    public void setData(BaseWaterFlowData data) {
        sourceData = data;
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        rebuildCache();
        // The cache is rebuilt before counting, so the counter equals the new page count. With 4
        // whispers, the next 4 getItemPosition calls return POSITION_NONE and the pager rebuilds
        // those pages.
        pendingRefresh = getCount();
        super.notifyDataSetChanged();
    }

    private void rebuildCache() {
        cacheData.getListData().clear();
        // With no source data the cache stays empty and the pager shows no pages.
        if (sourceData == null) {
            return;
        }

        for (int i = 0; i < sourceData.getListData().getSize(); i++) {
            WhisperData data = sourceData.getListData().getWhisper(i);
            cacheData.getListData().addWhisperData(data);
        }

    }

    public int indexOf(WhisperData data) {
        if (cacheData == null || cacheData.getListData() == null) {
            return 0;
        }
        WhisperList whisperList = cacheData.getListData();

        for (int i = 0; i < whisperList.getSize(); i++) {
            // Matches by reference, not equals, so only the exact object held in the list is
            // found.
            if (data == whisperList.getWhisper(i)) {
                return i;
            }
        }

        // Not found also returns 0, the same value as a match at the first position.
        return 0;
    }


    @Override
    public int getCount() {
        if (cacheData == null || cacheData.getListData() == null) {
            return 0;
        }
        return cacheData.getListData().getSize();
    }

    @Override
    public int getItemPosition(Object object) {
        // Each call uses up one pending refresh; once none are left, PagerAdapter's default
        // POSITION_UNCHANGED is returned.
        if (pendingRefresh > 0) {
            --pendingRefresh;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as the key, so comparing by identity
        // matches a view to its key.
        return view == o;
    }

    public WhisperData getWhisper(int position) {
        return cacheData.getListData().getWhisper(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        WhisperData data = getWhisper(position);
        // A new ReplyView is built for every page; page views are not reused.
        ReplyView view = new ReplyView(context, clickListener);
        view.setWhisper(data);
        container.addView(view.getView());
        if (pageCreateListener != null) {
            // The callback runs after the view is in the container but before the click and scroll
            // listeners below are attached.
            pageCreateListener.onPageCreated(view, data);
        }
        view.setClickListener(clickListener);
        // The scroll listener is read when the page is created, so setting a new one later only
        // affects pages created after that.
        view.setOnScrollToBottomListener(scrollListener);
        replyViews.add(view);
        return view.getView();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Removes through the iterator to avoid a ConcurrentModificationException; every entry
        // wrapping this view is dropped.
        Iterator<ReplyView> iterable = replyViews.iterator();
        while (iterable.hasNext()) {
            ReplyView rv = iterable.next();
            if (rv.getView() == object) {
                iterable.remove();
            }
        }
    }


    public void setOnScrollToBottomListener(BdListView.OnScrollToBottomListener listener) {
        this.scrollListener = listener;
    }

    public void updateReply(ReplyList replyList) {
        if (replyList == null) {
            return;
        }
        for (ReplyView reply : replyViews) {
            // A reply list applies only to pages whose whisper id and interact id both match.
            if (replyList.reply_wId == reply.getWhisperId() && replyList.reply_aid == reply.getInteractId()) {
                reply.setReplyList(replyList);
            }
        }
    }

    public void updateWhisper(WhisperData whisper) {
        if (whisper == null) {
            return;
        }
        for (ReplyView reply : replyViews) {
            // Whisper updates match on whisper id alone, so every live page of that whisper is
            // updated.
            if (whisper.wId == reply.getWhisperId()) {
                reply.setWhisper(whisper);
            }
        }
    }

    public void refreshReply(long wId, long aId) {
        for (ReplyView reply : replyViews) {
            if (wId == reply.getWhisperId() && aId == reply.getInteractId()) {
                reply.showLoading();
            }
        }
    }

    public ReplyView findReplyView(long wId, long aId) {
        for (ReplyView reply : replyViews) {
            if (wId == reply.getWhisperId() && aId == reply.getInteractId()) {
                // Returns the first live match, or null when no such page is currently
                // instantiated.
                return reply;
            }
        }
        return null;
    }

    public void resetReply(long wId, long aId) {
        for (ReplyView reply : replyViews) {
            if (wId == reply.getWhisperId() && aId == reply.getInteractId()) {
                reply.hideLoading();
            }
        }
    }

    public void applyReplyData(ReplyData data) {
        if (data == null) {
            return;
        }
        for (ReplyView reply : replyViews) {
            // Matches on whisper id only, so the reply's own id plays no part in choosing the
            // page.
            if (data.wId == reply.getWhisperId()) {
                reply.selectItem(data);
            }
        }
    }

    public void reloadWhisper(WhisperData whisper) {
        for (ReplyView reply : replyViews) {
            if (whisper.wId == reply.getWhisperId()) {
                reply.scrollToLast();
            }
        }
    }


    public interface OnPageCreateListener {
        void onPageCreated(ReplyView view, WhisperData data);
    }
}
