/*
 * Turns a WhisperList into list rows of two posts each and binds each row to a left and a right
 * VideoMidItemView. Rows are rebuilt from the current list on every notifyDataSetChanged, so both
 * setWhisperList and an outside notify keep the rows in step with the list. The click listener
 * must be set before the first row view is inflated, because it is attached only at inflation.
 */
package cn.peldarel.whisper.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.peldarel.adk.data.MultiItemObject;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adk.data.WhisperList;
import cn.peldarel.whisper.R;
import cn.peldarel.whisper.latest.widget.VideoMidItemView;

import java.util.LinkedList;

public class VideoListAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    private WhisperList whisperList;
    private LinkedList<MultiItemObject> items;
    private View.OnClickListener itemClickListener;

    private class ViewHolder {
        /**
         * Index 0 holds the left cell and index 1 the right cell.
         */
        public VideoMidItemView[] views = new VideoMidItemView[2];
    }

    public VideoListAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        items = new LinkedList<>();
    }

    private void bindRow(ViewHolder viewHolder, MultiItemObject rowData) {
        for (int i = 0; i < 2; ++i) {
            WhisperData data = null;
            // In a last row holding one post, index 1 stays null, so the right cell is made
            // INVISIBLE and keeps its space instead of being removed.
            if (i < rowData.mItem.size()) {
                data = (WhisperData) rowData.mItem.get(i);
            }
            if (data == null) {
                viewHolder.views[i].setVisibility(View.INVISIBLE);
            } else {
                viewHolder.views[i].setVisibility(View.VISIBLE);
                viewHolder.views[i].setData(data);
            }
        }
    }

    /**
     * Pairs posts in order; for example, 5 posts give rows [1,2], [3,4] and [5]. A null list or a
     * null post array gives no rows.
     */
    private void rebuildRows() {
        items.clear();
        if (this.whisperList == null || this.whisperList.getWhisper() == null) {
            return;
        }

        MultiItemObject row = null;
        for (WhisperData data : this.whisperList.getWhisper()) {
            if (row == null) {
                row = new MultiItemObject();
            }
            row.mItem.add(data);

            if (row.mItem.size() == 2) {
                items.add(row);
                row = null;
            }
        }

        // The odd last post becomes a one-item row.
        if (row != null && row.mItem.size() > 0) {
            items.add(row);
        }
    }

    /**
     * Matches by reference, not equals, so the same object must be in the list. It returns the row
     * index, not the post's position, or -1 when no row holds the post.
     */
    public int findRowIndex(WhisperData data) {
        for (int i = 0; i < items.size(); ++i) {
            Object item = items.get(i);
            if (!(item instanceof MultiItemObject)) {
                continue;
            }

            MultiItemObject row = (MultiItemObject) item;
            for (Object o : row.mItem) {
                if (o == data) {
                    return i;
                }
            }
        }

        return  -1;
    }

    public void setWhisperList(WhisperList list) {
        this.whisperList = list;
        notifyDataSetChanged();
    }

    public void setItemClickListener(View.OnClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getCount() {
        if (this.items != null)
            return this.items.size();


        return 0;
    }

    @Override
    public Object getItem(int i) {
        if (this.items == null || this.items.size() == 0) {
            return null;
        }
        return this.items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MultiItemObject rowObj = (MultiItemObject) getItem(i);
        ViewHolder holder;
        View v;

        if (view == null) {
            holder = new ViewHolder();
            v = inflater.inflate(R.layout.video_list_item_layout, null);
            holder.views[0] = v.findViewById(R.id.left);
            holder.views[1] = v.findViewById(R.id.right);

            if (itemClickListener != null) {
                holder.views[0].setOnClickListener(this.itemClickListener);
                holder.views[1].setOnClickListener(this.itemClickListener);
            }

            v.setTag(holder);
        } else {
            v = view;
            holder = (ViewHolder) v.getTag();
        }

        bindRow(holder, rowObj);
        return v;
    }

    @Override
    public void notifyDataSetChanged() {
        rebuildRows();
        super.notifyDataSetChanged();
    }
}
