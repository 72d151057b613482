// Stand-in for recyclerviewgallery's CarouselZoomPostLayoutListener: items shrink and close up the further they are
// from the centre.
package com.mengpeng.recyclerviewgallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CarouselZoomPostLayoutListener implements CarouselLayoutManager.PostLayoutListener {
    @Override
    public ItemTransformation transformChild(View child, float itemPositionToCenterDiff, int orientation) {
        float scale = (float) (2 * (-StrictMath.atan(Math.abs(itemPositionToCenterDiff) + 1.0) * 2 / Math.PI + 1));
        if (orientation == RecyclerView.VERTICAL) {
            float ty = Math.signum(itemPositionToCenterDiff) * child.getMeasuredHeight() * (1 - scale) / 2f;
            return new ItemTransformation(scale, scale, 0, ty);
        }
        float tx = Math.signum(itemPositionToCenterDiff) * child.getMeasuredWidth() * (1 - scale) / 2f;
        return new ItemTransformation(scale, scale, tx, 0);
    }
}
