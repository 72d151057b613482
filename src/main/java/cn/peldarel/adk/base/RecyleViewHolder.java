/*
 * View holder that caches child views by id in a SparseArray, so each id is looked up with
 * findViewById once per holder.
 */
package cn.peldarel.adk.base;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyleViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views;

    public RecyleViewHolder(View itemView) {
        super(itemView);
        views = new SparseArray<>();
    }

    public View getItemView() {
        return itemView;
    }

    /**
     * The child view viewId of the item, found once and kept.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // An id that is not found stores null, which reads back as absent, so it is searched for
        // again on the next call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }
}
