/*
 * Adapter that repeats a list of gift images endlessly. Whenever it holds any gift, it reports
 * Integer.MAX_VALUE items. Each position maps back to a real gift by modulo, and that gift's
 * picture is loaded into the row's image view. The list only grows through addGifts.
 */
package cn.peldarel.baobao.live.magiccard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.adk.data.GiftComposeItem;
import cn.peldarel.adk.data.GiftItemData;
import cn.peldarel.baobao.live.R;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;

import java.util.ArrayList;
import java.util.List;

public class MagicAdapter extends RecyclerView.Adapter {
    private final LayoutInflater inflater;
    private List<GiftComposeItem> gifts;

    public MagicAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        gifts = new ArrayList<>();
    }

    public void addGifts(List<GiftComposeItem> giftItems, final int num) {
        if (giftItems != null) {
            final int start = gifts.size();
            gifts.addAll(giftItems);
            // The start index is read before addAll, so it is the old size.
            notifyItemRangeInserted(start, giftItems.size());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Modulo folds the virtual position onto the real list: position 1502 with 5 gifts binds
        // gift 2. When gift() is null, nothing is loaded and the recycled view keeps its previous
        // image.
        final GiftItemData giftItem = gifts.get(position % getRealCount()).gift();
        if (giftItem != null) {
            BBImageLoader.loadStyledImageDefault(((ItemViewHolder) holder).image, giftItem.getGPicUrl());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemViewHolder holder = new ItemViewHolder(inflater.inflate(R.layout.magiccard_gift_compose_item, viewGroup, false));
        holder.itemView.setTag(holder);
        return holder;
    }

    public int getRealCount() {
        return gifts == null ? 0 : gifts.size();
    }


    @Override
    public int getItemCount() {
        // Zero when empty, so onBindViewHolder never runs with a modulo by zero.
        return getRealCount() > 0 ? Integer.MAX_VALUE : 0;
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {

        BBImageView image;

        public ItemViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }
}
