/*
 * Fills a grid of eight gift cells from a shared gift list, starting at a settable offset so
 * several grids can show consecutive slices of one list. Setting the list or the offset triggers a
 * redraw.
 */
package cn.peldarel.baobao.live.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.peldarel.adk.data.GiftItemData;
import cn.peldarel.baobao.gift.view.GiftItemView;

import java.util.LinkedList;

public class GridGiftAdapter extends BaseAdapter {

    private LinkedList<GiftItemData> gifts;
    private int offset = 0;

    public void setGifts(LinkedList<GiftItemData> gifts) {
        this.gifts = gifts;
        this.notifyDataSetChanged();
    }

    public LinkedList<GiftItemData> getGifts() {
        return gifts;
    }

    public void setOffset(int offset) {
        this.offset = offset;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // There are always eight cells, and cells past the end of the list get null. With 10 gifts
        // and offset 8, only positions 0 and 1 get a gift.
        return 8;
    }

    @Override
    public Object getItem(int position) {
        if (gifts != null && offset + position < gifts.size()) {
            return gifts.get(position + offset);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        GiftItemView solidGV;
        if (convertView == null) {
            solidGV = new GiftItemView(parent.getContext());
            // The view is stored as its own tag, so a recycled convertView is read back from the
            // tag as the GiftItemView.
            solidGV.setTag(solidGV);
            view = solidGV;
        } else {
            view = convertView;
            solidGV = (GiftItemView) view.getTag();
        }
        // getItem can return null here, so empty cells hand null to the item view.
        solidGV.setData((GiftItemData) getItem(position));
        return view;
    }
}
