package cn.peldarel.adk.base;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain holder; getItemView lets the adapter tag the row view with its bound position.
 */
public class RecyleViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views;

    public RecyleViewHolder(View itemView) {
        super(itemView);
        views = new SparseArray<>();
    }

    public View getItemView() {
        return itemView;
    }
}
