package cn.peldarel.baobao.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.peldarel.adk.data.CoinData;
import cn.peldarel.adk.data.MallItem;
import cn.peldarel.adk.data.MallItemTitle;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.baobao.reward.MallItemPinnView;

import java.util.LinkedList;

public class CoinListAdapter extends BaseAdapter {

    private Context context;
    private CoinData coinData;

    public static class ViewHolder {
        public TextView coinView;
        public TextView priceView;
    }

    /**
     * Holds both MallItemTitle and MallItem entries; adding titles to this list means
     * MallItemTitle is itself a MallItem.
     */
    private LinkedList<MallItem> items = null;

    public CoinListAdapter(Context context) {
        this.context = context;
        items = new LinkedList<MallItem>();
    }

    private void bindItem(ViewHolder holder, final MallItem item, int type) {
        if (type == 2) {
            // For special-price rows only the appended description is colored: a 6-character name
            // plus a 3-character description colors characters 6 to 9.
            StringBuffer buffer = new StringBuffer(item.name);
            buffer.append(item.specialPriceDesc);
            SpannableString spanStr = new SpannableString(buffer);
            spanStr.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.live_red)), item.name.length(), buffer.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.coinView.setText(spanStr);
            holder.priceView.setBackgroundResource(R.drawable.red_btn);
            holder.priceView.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.priceView.setTextColor(context.getResources().getColor(R.color.live_red));
            holder.priceView.setBackgroundResource(R.drawable.red_border_btn);
            holder.coinView.setText(item.name);
        }
        // Both item types get the coin icon on the left of the name.
        holder.coinView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_money_36, 0, 0, 0);
        holder.priceView.setText(item.priceStr);
    }

    private void buildItemList() {
        // Clearing first keeps repeated setCoinData calls from piling up duplicate rows.
        items.clear();
        if (this.coinData.getCoinList() != null && this.coinData.getCoinList().item != null) {
            if (this.coinData.getCoinList().item.size() > 0) {
                MallItemTitle title = new MallItemTitle();
                title.title = context.getResources().getString(R.string.live_coin_charged);
                items.add(title);
                // A list that is null or empty adds neither its title nor any items.
                items.addAll(this.coinData.getCoinList().item);
            }
        }

        if (this.coinData.getCoinListHigh() != null && this.coinData.getCoinListHigh().item != null) {
            if (this.coinData.getCoinListHigh().item.size() > 0) {
                MallItemTitle title = new MallItemTitle();
                title.title = context.getResources().getString(R.string.live_coin_high);
                items.add(title);

                for (MallItem coinItem : this.coinData.getCoinListHigh().item) {
                    // This sets the flag on the caller's own objects, and nothing here ever sets
                    // it back.
                    coinItem.isHighPrice = 1;
                    items.add(coinItem);
                }
            }
        }
    }

    public void setCoinData(CoinData coinData) {
        this.coinData = coinData;
        buildItemList();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {

        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        // Empty gives null; any other out-of-range position throws from LinkedList.get.
        if (items == null || items.size() == 0) {
            return null;
        }

        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }


    // normal item, title and special price item
    @Override
    public int getViewTypeCount() {
        // getItemViewType must return only 0, 1 or 2 to match this count.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {

        Object obj = getItem(position);
        // The title check comes first, because a title is also a MallItem and would pass the cast
        // below.
        if (obj instanceof MallItemTitle) {
            return 1;
        }
        MallItem item = (MallItem) getItem(position);
        if (item.isSpecialPrice == 1) {
            return 2;
        }
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        if (type != 1) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(this.context)
                        .inflate(R.layout.coin_item_layout, null);
                holder.coinView = convertView.findViewById(R.id.coin);
                holder.priceView = convertView.findViewById(R.id.price);
                convertView.setTag(holder);
            } else {
                // ListView recycles only views of the same type, so a view reaching this branch
                // carries a ViewHolder tag.
                holder = (ViewHolder) convertView.getTag();

            }
            bindItem(holder, (MallItem) getItem(position), type);
        } else {
            MallItemPinnView view;
            if (convertView == null) {
                // The pinned view object is stored as the tag so a recycled title row can reuse
                // it.
                view = new MallItemPinnView(context);
                convertView = view.getView();
                convertView.setTag(view);
            } else {
                view = (MallItemPinnView) convertView.getTag();
            }
            view.setTitleText(((MallItemTitle) this.getItem(position)).title);
        }
        return convertView;
    }
}
