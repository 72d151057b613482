/*
 * Adapter for the share list, which holds users, family chats and title strings in one list. It
 * forwards view-type lookup, holder creation and binding to an AdapterDelegatesManager, which asks
 * each delegate's isForViewType and uses the one that accepts the element at that position.
 */
package cn.peldarel.baobao.share.userlist.list;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager;

import java.util.LinkedList;

public class ShareAdapter extends RecyclerView.Adapter {
    private LinkedList<Object> items = new LinkedList<>();
    private AdapterDelegatesManager delegates = new AdapterDelegatesManager();

    public ShareAdapter(Activity activity) {
        // Each delegate's view type follows its registration order: 0 for users, 1 for family
        // chats, 2 for titles.
        delegates.addDelegate(new UserShareAdapterDelegate(activity)).addDelegate(new FamilyShareAdapterDelegate(activity)).addDelegate(new TitleShareAdapterDelegate(activity));
    }

    public void setItems(LinkedList<Object> items) {
        // The passed list is kept by reference, not copied, and the whole list is redrawn. Changes
        // made to it later show only after another notify.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return delegates.getItemViewType(items, position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        delegates.onBindViewHolder(items, i, viewHolder);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return delegates.onCreateViewHolder(viewGroup, viewType);
    }
}
