/*
 * Adapts an ExchangeList into list rows, one row per entry in its exchange collection.
 * setExchangeList swaps the backing list and triggers a refresh, and getCount and getItem then
 * read from that list. getView reuses row views through a ViewHolder tag, and bindView writes each
 * entry's name and price into the row.
 */
package cn.peldarel.baobao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.peldarel.adk.data.ExchangeData;
import cn.peldarel.adk.data.ExchangeList;
import cn.peldarel.baobao.profile.R;

public class ExchangeListAdapter extends BaseAdapter {
    private Context context;
    private ExchangeList exchangeList;

    static public class ViewHolder {
        public TextView coinText;
        public TextView priceText;
    }

    public ExchangeListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replacing the list, even with null, notifies observers so the view asks getCount again; a
     * null list reports 0 rows.
     */
    public void setExchangeList(ExchangeList exchangeList) {
        this.exchangeList = exchangeList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (this.exchangeList != null) {
            return exchangeList.exchange.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (exchangeList == null || exchangeList.exchange.size() == 0) {
            return null;
        }
        return exchangeList.exchange.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View view;

        // A row is inflated only when no recycled view is offered. The holder stored as its tag
        // caches both text views, so later binds skip findViewById.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(
                    R.layout.exchange_item_layout, null);
            viewHolder.coinText = (TextView) view
                    .findViewById(R.id.coin);
            viewHolder.priceText = view.findViewById(R.id.price);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        bindView(viewHolder, (ExchangeData) getItem(position));
        return view;
    }

    private void bindView(ViewHolder viewHolder, ExchangeData data) {
        // The price is shown as the number followed by a fixed text suffix, so a price of 100
        // displays "100" with that suffix appended.
        viewHolder.priceText.setText(data.price + "\u9b45\u529b");
        viewHolder.coinText.setText(data.name);
    }
}
