/*
 * Backs the suggestion list by showing the name of each entry in a DiscoverySuggestData's poiList
 * as one text row. The activity pushes new data through UpdataSuggestData, which triggers a
 * redraw. Null data or a null or empty list gives a count of 0, so getView is not asked for rows
 * then.
 */
package cn.peldarel.baobao.discovery.suggest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.peldarel.baobao.R;
import cn.peldarel.baobao.discovery.suggest.data.DiscoverySuggestData;

public class DiscoverySearchSuggestAdapter extends BaseAdapter {

    private DiscoverySuggestData mSuggestData;
    private Context mContext;

    public DiscoverySearchSuggestAdapter(Context context) {
        super();
        this.mContext = context;
    }

    /**
     * Replaces the data reference without copying it, then notifies the list view so it re-reads
     * the count and rows.
     */
    public void UpdataSuggestData(DiscoverySuggestData data) {
        this.mSuggestData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Null data, a null list and an empty list each give 0 rows. Otherwise the row count is
        // the list size.
        if (mSuggestData != null) {
            if (mSuggestData != null && mSuggestData.poiList != null && mSuggestData.poiList.size() != 0)
                return mSuggestData.poiList.size();
            else
                return 0;
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        // Returns the list entry at the position, or null when there is no data. The position is
        // not range-checked.
        if(mSuggestData!=null && mSuggestData.poiList != null && mSuggestData.poiList.size()!=0){
            return mSuggestData.poiList.get(position);
        }else{
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // A fresh row is inflated on each call and convertView is never reused, so every visible
        // row costs one inflation.
        convertView = inflater.inflate(R.layout.setting_item_only_text, null);
        TextView text = convertView.findViewById(R.id.item_text);
        // Casts the entry back to SuggestData and shows only its name field.
        DiscoverySuggestData.SuggestData data = (DiscoverySuggestData.SuggestData) getItem(position);
        text.setText(data.name);
        return convertView;
    }

}
