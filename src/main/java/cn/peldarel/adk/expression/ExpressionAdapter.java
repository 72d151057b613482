/*
 * Backs a grid of expression thumbnails. setItems swaps in a new list and refreshes the grid, and
 * each cell is a BBImageView inflated from face_express_image whose picture BBImageLoader fills
 * from the item's thumbnail.
 */
package cn.peldarel.adk.expression;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.peldarel.adk.R;
import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.data.ExpressionItemData;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;

import java.util.LinkedList;
import java.util.List;

public class ExpressionAdapter extends BaseAdapter {

    /**
     * Null until setItems is called; getCount then reports 0, so the grid never asks for an item.
     */
    private List<ExpressionItemData> items = null;

    public void setItems(LinkedList<ExpressionItemData> items) {
        // Keeps the caller's list itself, so changes the caller makes to it appear on the next
        // refresh.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public Object getItem(int index) {
        return items.get(index);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int index, View view, ViewGroup parent) {
        ExpressionItemData data = (ExpressionItemData) getItem(index);
        // Only a newly inflated view is styled and sized here; a recycled view already was, and
        // only gets its image reloaded below.
        if (view == null) {
            // The layout's root must be a BBImageView, because it is cast here and again below.
            BBImageView imageView = (BBImageView) LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.face_express_image, null);
            view = imageView;
            imageView.setBackgroundResource(0);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

            final int imageMarginHorizontal = TbadkApplication.getAppContext().getResources()
                    .getDimensionPixelSize(R.dimen.default_gap_120);
            // Cell width fills the column and its height is the default_gap_120 dimension in
            // pixels; both setLayoutParams calls set these same values.
            imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, imageMarginHorizontal));

            imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, TbadkApplication
                    .getAppContext().getResources().getDimensionPixelSize(R.dimen.default_gap_120)));
        }
        BBImageView image = (BBImageView) view;
        // Runs for both new and recycled cells, so a reused view shows this item's thumbnail.
        BBImageLoader.loadStyledImageDefault(image, data.thumbnail);
        return view;
    }

}
