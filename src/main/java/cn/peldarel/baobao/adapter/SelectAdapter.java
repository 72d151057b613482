/*
 * Lists ChoiceItemData entries, each shown as a label with a selection icon that appears only for
 * selected entries. getView inflates choice_item_layout on first use and otherwise reuses the
 * ChoiceItemViewHolder stored in the view's tag. setChoices swaps the list and refreshes the view.
 */
package cn.peldarel.baobao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.peldarel.adk.data.ChoiceItemData;
import cn.peldarel.baobao.personal.widget.ChoiceItemViewHolder;
import cn.peldarel.baobao.profile.R;

import java.util.LinkedList;

public class SelectAdapter extends BaseAdapter {

    private LinkedList<ChoiceItemData> choices;
    private LayoutInflater inflater;

    public SelectAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setChoices(LinkedList<ChoiceItemData> choices) {
        this.choices = choices;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (choices != null) {
            return choices.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (choices != null) {
            // Index range is not checked, so an out-of-range position throws from the list.
            return choices.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChoiceItemViewHolder holder;
        if (convertView == null) {
            holder = new ChoiceItemViewHolder();
            convertView = inflater.inflate(R.layout.choice_item_layout, null);
            holder.label = (TextView) convertView.findViewById(R.id.value);
            holder.icon = (ImageView) convertView.findViewById(R.id.select_state);
            convertView.setTag(holder);
        } else {
            holder = (ChoiceItemViewHolder) convertView.getTag();
        }
        // A null entry leaves the recycled row showing its previous values.
        ChoiceItemData data = choices.get(position);
        if (data != null) {
            holder.label.setText(data.itemValue);
            holder.label.setVisibility(View.VISIBLE);
            if (data.isSelected) {
                holder.icon.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the icon's space, so rows stay aligned whether
                // selected or not.
                holder.icon.setVisibility(View.INVISIBLE);
            }
        }
        return convertView;
    }
}
