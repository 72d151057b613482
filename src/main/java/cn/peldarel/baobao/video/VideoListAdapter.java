/*
 * Turns a WhisperList into rows of two whispers for a ListView. setWhispers and every
 * notifyDataSetChanged call rebuild the rows from the current list before the base notification,
 * so the rows reflect the list at that moment. getView inflates a two-cell row layout once per
 * recycled view, caches both cells in a ViewHolder and fills them through bindRow. indexOfWhisper
 * maps a whisper back to its row index so the activity can scroll to it.
 */
package cn.peldarel.baobao.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.peldarel.adk.data.MultiItemObject;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adk.data.WhisperList;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.home.latest.widget.VideoMidItemView;

import java.util.LinkedList;

public class VideoListAdapter extends BaseAdapter {

    /**
     * Must match the two cells, left and right, that getView looks up.
     */
    private final int columnCount = 2;
    private LinkedList<MultiItemObject> rows;
    private LayoutInflater inflater = null;
    private View.OnClickListener clickListener;
    private WhisperList whispers;

    private class ViewHolder {
        public VideoMidItemView cells[] = new VideoMidItemView[columnCount];
    }

    public VideoListAdapter(Context context) {
        super();
        inflater = LayoutInflater.from(context);
        rows = new LinkedList<MultiItemObject>();
    }

    public void setClickListener(View.OnClickListener listener){
        clickListener = listener;
    }

    public void setWhispers(WhisperList datas) {
        whispers = datas;
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        // Rows are rebuilt before the base notify so the ListView reads a count and items that are
        // already up to date.
        rebuildRows();
        super.notifyDataSetChanged();
    }

    // Groups the whispers into rows of columnCount items
    private void rebuildRows(){
        rows.clear();
        if(whispers==null||whispers.getWhispers()==null){
            return;
        }

        MultiItemObject it = null;
        for(WhisperData info: whispers.getWhispers()){
            if(it==null){
                it = new MultiItemObject<WhisperData>();
            }
            it.mItem.add(info);

            if(it.mItem.size() == columnCount){
                rows.add(it);
                it = null;
            }
        }

        // A trailing partial row is kept; for example, five whispers give rows of 2, 2 and 1.
        if(it!=null && it.mItem.size()>0) rows.add(it);
    }


    @Override
    public int getCount() {
        if (rows != null) {
            return rows.size();
        }
        return 0;
    }


    @Override
    public Object getItem(int position) {
        // Returns null only when there are no rows, and with a count of 0 the ListView asks for no
        // views.
        if (rows != null && rows.size() != 0) {
            return rows.get(position);
        } else {
            return null;
        }

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MultiItemObject item = (MultiItemObject)getItem(position);
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.video_list_item_layout, null);

            holder.cells[0] = convertView.findViewById(R.id.left);
            holder.cells[1] = convertView.findViewById(R.id.right);

            // The listener is attached only when a row view is first created, so setClickListener
            // must be called before the list first lays out.
            if(clickListener!=null){
                holder.cells[0].setOnClickListener(clickListener);
                holder.cells[1].setOnClickListener(clickListener);
            }

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindRow(holder, item);
        return convertView;
    }

    /**
     * Compares by identity, not equals, and returns the row index rather than the whisper index.
     * For example, the whisper at list index 2 is found in row 1, and a missing one gives -1.
     */
    public int indexOfWhisper(WhisperData whisper){
        for(int i=0; i< rows.size(); i++){
            Object o = rows.get(i);
            if(!(o instanceof MultiItemObject)){
                continue;
            }
            for(Object t: ((MultiItemObject)o).mItem){
                if(t == whisper){
                    return i;
                }
            }
        }
        return -1;
    }

    private void bindRow(ViewHolder holder, MultiItemObject row){
        for(int index = 0;index<columnCount;index++){
            WhisperData data = null;
            if(index < row.mItem.size()){
                data = (WhisperData)row.mItem.get(index);
            }

            if(data == null){
                // INVISIBLE keeps the empty cell's space in the row layout, so the lone left cell
                // of the last row stays where it would be in a full row.
                holder.cells[index].setVisibility(View.INVISIBLE);
            }else{
                holder.cells[index].setVisibility(View.VISIBLE);
                holder.cells[index].setData(data);
            }
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
