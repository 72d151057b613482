/*
 * Turns a whisper list and an optional topic guide card into one flat list for an AdapterView.
 * setData stores both and calls notifyDataSetChanged, which rebuilds mMap through reMap before
 * notifying the framework. getCount, getItem, getItemViewType and locateWisper all read that
 * rebuilt mMap. getView either inflates a whisper row, holding one HomeWhisperView in a tagged
 * holder, or creates a TopicCardView, then fills it from the mapped item. Mode, time, shadow and
 * long-click settings are applied only when a row view is first created, so they must be set
 * before rows are built.
 */
package cn.peldarel.baobao.waterflow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import cn.peldarel.baobao.R;
import cn.peldarel.baobao.data.BaseWaterFlowData;
import cn.peldarel.adk.data.TopicGuideData;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adk.data.WhisperList;
import cn.peldarel.baobao.home.location.widget.TopicCardView;

import java.util.ArrayList;

public class HomeWaterFlowAdapter extends BaseAdapter {

    /**
     * Each whisper row holds this many HomeWhisperView children, and fillCommonItem and
     * generateCommonItemView only use slot 0.
     */
    public static final int COLUMNS_NUM = 1;
    public static final int VIEW_TYPE_NORMAL = 0;
    public static final int VIEW_TYPE_TOPIC = 1;

    private WhisperList mData;
    private TopicGuideData mTopic;
    private int mWhisperMode = 0;
    private Context mContext = null;
    private View.OnClickListener mListener = null;
    private View.OnLongClickListener mLongListener = null;
    private LayoutInflater mInflate = null;
    private boolean needShowTime = false;
    /**
     * Flattened display list of WhisperData items, with the TopicGuideData spliced in when its
     * position fits. It is rebuilt on every notifyDataSetChanged.
     */
    private ArrayList<Object> mMap = new ArrayList<Object>();
    private boolean mShowShadow = false;

    public HomeWaterFlowAdapter(Context context) {
        mContext = context;
        mInflate = LayoutInflater.from(mContext);
    }

    @Override
    public void notifyDataSetChanged() {
        // The list is rebuilt before the framework is notified, so getCount and getView already
        // see the new contents when the AdapterView re-queries.
        mMap.clear();
        reMap();
        super.notifyDataSetChanged();
    }

    public void setOnLongClickListener(View.OnLongClickListener listener) {
        this.mLongListener = listener;
    }

    public void setOnClickListener(View.OnClickListener mListener) {
        this.mListener = mListener;
    }

    /*
     * data发生变化时调用这个方法
     */
    public void updateData(WhisperData data) {
        if (data != null) {
            // mData must already be set by setData, or this throws. Only an index within the
            // list's bounds changes anything.
            int index = mData.getIndex(data);
            if (index >= 0 && index < mData.getSize()) {
                // The reply count of the stored instance is bumped in place, and the following
                // rebuild redraws it.
                mData.getWhisper(index).replyNum += 1;
                notifyDataSetChanged();
            }
        }
    }

    /*
     * 设置Data
     */
    public void setData(BaseWaterFlowData waterFlowData) {
        mData = waterFlowData.getListData();
        mTopic = waterFlowData.topicGuide;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mMap == null ? 0 : mMap.size();
    }

    @Override
    public Object getItem(int index) {
        // Returns null for an empty list. Otherwise an out-of-range index throws from
        // ArrayList.get.
        return mMap == null || mMap.size() == 0 ? null : mMap.get(index);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // With COLUMNS_NUM at 1 this reports 5 types. getItemViewType only yields 0 or 1, which
        // stay below that count as the framework requires.
        return COLUMNS_NUM * 5;
    }

    @Override
    public int getItemViewType(int position) {
        Object itemObject = getItem(position);
        int viewType = VIEW_TYPE_NORMAL;
        if (itemObject instanceof TopicGuideData) {
            viewType = VIEW_TYPE_TOPIC;
        }
        return viewType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object itemObject = null;
        int viewType = getItemViewType(position);
        // A recycled convertView arrives only for the same view type, so its tag already matches
        // what the switch below expects.
        if (convertView == null) {
            switch (viewType) {
                case VIEW_TYPE_NORMAL:
                    convertView = generateCommonItemView();
                    break;
                case VIEW_TYPE_TOPIC:
                    convertView = generateInviteItemView();
                    break;
                default:
                    break;
            }
        }

        // 生成Holder
        Object holder = convertView.getTag();

        // 设置Data
        itemObject = getItem(position);
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                fillCommonItem((CommonHolder) holder, (WhisperData) itemObject);
                break;
            case VIEW_TYPE_TOPIC:
                fillInviteItem((TopicCardView) holder, (TopicGuideData) itemObject);
                break;
            default:
                break;
        }
        return convertView;
    }

    private static class CommonHolder {
        public HomeWhisperView[] mChildViews = new HomeWhisperView[COLUMNS_NUM];
    }

    private View generateCommonItemView() {
        // Inflating with a null parent means the root's layout params from XML are not applied
        // here.
        LinearLayout linearLayout = (LinearLayout) mInflate.inflate(R.layout.home_waterflow_item_layout, null);

        CommonHolder holder = new CommonHolder();

        holder.mChildViews[0] = linearLayout.findViewById(R.id.home_waterflow_item);
        holder.mChildViews[0].setMode(mWhisperMode);
        holder.mChildViews[0].setShowTimeFlag(needShowTime);
        holder.mChildViews[0].setContext(mContext);
        holder.mChildViews[0].setShowShadow(mShowShadow);
        if (mListener != null) {
            holder.mChildViews[0].setOnClickListener(mListener);
        }
        if (mLongListener != null) {
            holder.mChildViews[0].setOnLongClickListenerHandle(mLongListener);
        }

        // The holder is kept as the tag so a reused row reaches its HomeWhisperView without
        // another findViewById.
        linearLayout.setTag(holder);

        return linearLayout;
    }

    private void fillCommonItem(CommonHolder holder, WhisperData itemObjecgt) {
        WhisperData itemData = itemObjecgt;
        // setData runs even for a null item. A null item then makes the child INVISIBLE rather
        // than GONE, so the row keeps its space.
        holder.mChildViews[0].setData(itemData, mListener);
        if (itemData == null) {
            holder.mChildViews[0].setVisibility(View.INVISIBLE);
        } else {
            holder.mChildViews[0].setVisibility(View.VISIBLE);
            // The item is marked so later binds know it has already been shown once.
            itemData.hasAnim = true;
        }
    }

    private View generateInviteItemView() {
        TopicCardView inviteWhisperView = new TopicCardView(mContext);
        return inviteWhisperView;
    }

    private void fillInviteItem(TopicCardView view, TopicGuideData itemObject) {
        view.setData(itemObject);
    }

    public void setNeedShowTime(boolean needShow) {
        this.needShowTime = needShow;
    }

    public void setNeedAlign(boolean mNeedAlign) {

    }

    public void setShowShadow(boolean showShadow) {
        this.mShowShadow = showShadow;
    }

    /**
     * The index counts the spliced topic card. For example, with the topic at position 3, the
     * whisper that was third in the data list is found at 3, not 2.
     */
    public int locateWisper(WhisperData data) {
        int index = mMap.indexOf(data);
        return index;
    }

    private void reMap() {
        mMap.clear();
        if (mData != null && mData.getWhispers() != null) {
            for (WhisperData data : mData.getWhispers()) {
                // Every whisper object from the data list has its image mode forced to 1, which
                // changes the shared instances and not copies.
                data.mImageMode = 1;
            }
            mMap.addAll(mData.getWhispers());
            // The topic position is 1-based, and positions of 0 or below are ignored. With 10
            // whispers and position 3, the card goes in at index 2. With position 11 it is
            // appended at index 10, and with 12 it is skipped.
            if (mTopic != null && mTopic.position > 0 && mMap.size() >= mTopic.position - 1) {
                mMap.add(mTopic.position - 1, mTopic);
            }

        }
    }

}
