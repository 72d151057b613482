/*
 * Holds no list of its own: the count, the items and the selected row all come from the activity's
 * fields at each call. The rows therefore follow whatever list the activity holds when the list
 * view asks.
 */
package cn.peldarel.baobao.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.peldarel.baobao.R;

/**
 * Rows of the selection screen: reads the activity's dataList and marks the row equal to its
 * selectedValue.
 */
public class StringListAdapter extends BaseAdapter {

    private final CommonListSelActivity activity;

    public StringListAdapter(CommonListSelActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null list shows as empty, so getItem is not called then.
        if (activity.dataList == null) {
            return 0;
        }
        return activity.dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return activity.dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is. The layout's root must be a TextView for the cast
        // below.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.common_list_item, null);
        }
        TextView textItem = (TextView) convertView;
        textItem.setText((String) getItem(i));
        // Every row whose text equals selectedValue is marked, so duplicate strings are all
        // marked. A null selectedValue marks none.
        if (activity.selectedValue != null && activity.selectedValue.equals(getItem(i))) {
            convertView.setSelected(true);
            textItem.setTextColor(activity.getResources().getColor(R.color.common_purple));
            textItem.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_lbs_select_ok, 0);
        } else {
            convertView.setSelected(false);
            textItem.setTextColor(activity.getResources().getColor(R.color.home_poi_color));
            textItem.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        return convertView;
    }
}
