package cn.peldarel.baobao.waterflow;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adk.data.WhisperList;

/**
 * List adapter of a whisper water flow: one WhisperView a row. A click on a row goes to the item
 * click listener with the WhisperView as its view.
 */
public class BaseWaterFlowAdapter extends BaseAdapter {

    private final Context context;
    private WhisperList data;
    private boolean showUser = true;
    private View.OnClickListener itemClickListener;

    public BaseWaterFlowAdapter(Context context) {
        this.context = context;
    }

    /**
     * false hides the poster on every row, as on a page that belongs to one user.
     */
    public void setShowUser(boolean showUser) {
        this.showUser = showUser;
        notifyDataSetChanged();
    }

    /**
     * null empties the list.
     */
    public void setData(WhisperList data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setItemClickListener(View.OnClickListener listener) {
        this.itemClickListener = listener;
        notifyDataSetChanged();
    }

    /**
     * Row of the whisper, or -1 when it is not in the list.
     */
    public int getPosition(WhisperData whisper) {
        if (data == null || whisper == null) {
            return -1;
        }
        return data.getWhisper().indexOf(whisper);
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.getSize();
    }

    @Override
    public Object getItem(int position) {
        return data == null ? null : data.getWhisper(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WhisperView view = convertView instanceof WhisperView ? (WhisperView) convertView : new WhisperView(context);
        view.setShowUser(showUser);
        view.setData((WhisperData) getItem(position));
        view.setOnClickListener(itemClickListener);
        return view;
    }
}
