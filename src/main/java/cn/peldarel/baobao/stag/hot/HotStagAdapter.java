/*
 * Adapts the stag list inside a StagListData to rows, each showing a stag's name and an image
 * loaded from its picUrl. setData replaces the whole holder and notifies the list. A null holder,
 * or a null stag list inside it, counts as zero rows.
 */
package cn.peldarel.baobao.stag.hot;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.peldarel.adk.core.data.StagData;
import cn.peldarel.adk.data.StagListData;
import cn.peldarel.baobao.R;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;

public class HotStagAdapter extends BaseAdapter {

    private StagListData stagData;

    @Override
    public int getCount() {
        if (stagData != null && stagData.stag != null) {
            return stagData.stag.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (stagData != null && stagData.stag != null) {
            return stagData.stag.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are. Every field below is reset on each call, so no
        // stale content survives.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.stag_sel_hot_item,
                    null);
        }

        TextView text = convertView.findViewById(R.id.text);
        BBImageView stag_image = convertView.findViewById(R.id.stag_image);
        // The list only asks for positions below getCount, so this is non-null whenever the list
        // itself requests a row.
        StagData stag = (StagData)getItem(position);
        text.setText(stag.name);
        BBImageLoader.loadImage(stag_image, stag.picUrl);
        convertView.setBackgroundColor(Color.TRANSPARENT);
        // HotStagActivity reads this tag to learn which stag was tapped.
        convertView.setTag(stag);
        return convertView;
    }

    public void setData(StagListData stagData) {
        this.stagData = stagData;
        notifyDataSetChanged();
    }

}
