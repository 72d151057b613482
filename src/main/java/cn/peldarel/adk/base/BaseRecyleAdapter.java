/*
 * Generic RecyclerView adapter that inflates one layout for every row and leaves binding to
 * subclasses through convert. onBindViewHolder stores the bound position as the row view's tag,
 * and the shared click and long-click handlers read that tag back to report the position to the
 * listeners. Click handlers are attached in onCreateViewHolder only when a listener is already
 * set, so rows created before a listener is set never report clicks.
 */
package cn.peldarel.adk.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyleAdapter<T> extends RecyclerView.Adapter<RecyleViewHolder> implements View.OnLongClickListener, View.OnClickListener {
    protected LayoutInflater inflater;
    protected List<T> items = new ArrayList<T>();
    protected int layoutId;
    protected Context context;
    protected OnItemLongClickListener onItemLongClickListener;
    protected OnItemClickLitener onItemClickListener;

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    public BaseRecyleAdapter(Context context, int layout) {
        this.inflater = LayoutInflater.from(context);
        this.layoutId = layout;
        this.context = context;
    }

    /**
     * Adds to the current list; with isNotify false, the shown rows stay as they were until the
     * adapter is notified elsewhere.
     */
    public void appendItems(List<T> items, boolean isNotify) {
        this.items.addAll(items);
        if (isNotify) {
            notifyDataSetChanged();
        }
    }

    public void appendItems(List<T> items) {
        appendItems(items, true);
    }

    @Override
    public final void onBindViewHolder(RecyleViewHolder holder, int position) {
        // onClick and onLongClick report this tag as the position; it is rewritten on every bind
        // because a recycled view moves to another row.
        holder.getItemView().setTag(position);
        convert(holder, position);
    }

    @Override
    public RecyleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(layoutId, parent, false);

        if (onItemClickListener != null) {
            itemView.setOnClickListener(this);
        }
        if (onItemLongClickListener != null) {
            itemView.setOnLongClickListener(this);
        }
        RecyleViewHolder holder = new RecyleViewHolder(itemView);
        return holder;
    }

    public abstract void convert(RecyleViewHolder holder, int position);

    /**
     * Returns null for a position at or past the end instead of throwing, e.g. pos 3 with three
     * items.
     */
    public T getItem(int pos) {
        if (items != null && items.size() > pos) {
            return items.get(pos);
        } else {
            return null;
        }

    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    /**
     * Keeps the given list itself, so later appendItems and clearItems change the caller's list.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * No notification is sent, so the shown rows remain until the adapter is notified.
     */
    public void clearItems(){
        this.items.clear();
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v, position);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Returns true, consuming the long press, only when a long-click listener is set.
        int position = (int) v.getTag();
        if (onItemLongClickListener != null) {
            onItemLongClickListener.onItemLongClick(v, position);
            return true;
        }
        return false;
    }


    public BaseRecyleAdapter<T> setOnItemClickListener(OnItemClickLitener listener) {
        this.onItemClickListener = listener;
        return this;
    }

}
