/*
 * Shows a list of group applications through GroupApplyAdapter, with a tip view that appears when
 * there are none. setData hands the message list to the adapter, switches the tip on or off, and
 * starts image loading for the rows on screen. The scroll listener starts image loading again only
 * once scrolling stops. setOnClickListener sends check changes from list rows to the outer click
 * listener.
 */
package cn.peldarel.baobao.group.members;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.core.imageloader.LoadImageHelper;
import cn.peldarel.adp.widget.listView.BdListView;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.group.data.GroupData;

public class GroupApplyView extends BaseView<GroupData> {

    @Override
    public void setData(GroupData data) {
        super.setData(data);
        mAdapter.setMessages(mData.msg);
        // The tip shows for a null list as well as an empty one, but the adapter is still given
        // whatever list arrived, null included.
        if(data.msg==null||data.msg.size()==0){
            mNoTip.setVisibility(View.VISIBLE);
        }else{
            mNoTip.setVisibility(View.GONE);
        }
        LoadImageHelper.loadListViewImage(mListView);
    }

    private View mNoTip = null;

    private BdListView mListView;
    private GroupApplyAdapter mAdapter;

    public GroupApplyView(Context context) {
        super(context, R.layout.group_apply_fragment);
        mNoTip = mRootView.findViewById(R.id.text_tip);
        mListView = mRootView.findViewById(R.id.list);
        mAdapter = new GroupApplyAdapter(mContext);
        mListView.setAdapter(mAdapter);
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Images are requested only when the list settles, so a fling does not start loads
                // for rows that scroll straight past.
                if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
                    LoadImageHelper.loadListViewImage(mListView);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        super.setOnClickListener(listener);
        // Row check changes go to the mOutterOnClickListener field, not directly to the listener
        // argument.
        mAdapter.setOnCheckChangedListener(mOutterOnClickListener);
    }

    /**
     * Redraws rows from the list the adapter already holds, for changes made to items in place.
     */
    public void notifyDataSetChanged() {
        mAdapter.notifyDataSetChanged();
    }
}
