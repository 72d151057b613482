/*
 * Shows the header row of the harem list. Any String element in the shared LinkedList<Object> is
 * rendered with coin_item_title_layout. The holder sets the title to the exuser_list string once,
 * when it is created. The String's own value is never shown, and onBindViewHolder does nothing
 * because the text does not depend on the item.
 */
package cn.peldarel.baobao.ccp.widget;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.peldarel.adk.databinding.CoinItemTitleLayoutBinding;
import cn.peldarel.baobao.chat.R;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.LinkedList;
import java.util.List;

public class HaremTitleDelegate extends AdapterDelegate<LinkedList<Object>> {
    private Context context;

    public HaremTitleDelegate(Context context) {
        this.context = context;
    }

    @Override
    protected boolean isForViewType(@NonNull LinkedList<Object> items, int position) {
        // Every String element in the list gets this row type.
        return items.get(position) instanceof String;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        CoinItemTitleLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.coin_item_title_layout, parent, false);
        return new HaremExHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull LinkedList<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
    }

    public class HaremExHolder extends RecyclerView.ViewHolder {
        private CoinItemTitleLayoutBinding binding;

        public HaremExHolder(CoinItemTitleLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The title is fixed when the holder is created, so binding a position needs no work.
            this.binding.titleText.setText(context.getString(R.string.exuser_list));
        }
    }
}
