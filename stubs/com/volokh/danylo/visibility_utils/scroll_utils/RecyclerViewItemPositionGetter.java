// Stand-in for list-visibility-utils' RecyclerViewItemPositionGetter: the ItemsPositionGetter of a RecyclerView with a
// LinearLayoutManager.
package com.volokh.danylo.visibility_utils.scroll_utils;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewItemPositionGetter implements ItemsPositionGetter {
    private final LinearLayoutManager layoutManager;
    private final RecyclerView recyclerView;

    public RecyclerViewItemPositionGetter(LinearLayoutManager layoutManager, RecyclerView recyclerView) {
        this.layoutManager = layoutManager;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getChildAt(int position) {
        return layoutManager.getChildAt(position);
    }

    @Override
    public int indexOfChild(View view) {
        return recyclerView.indexOfChild(view);
    }

    @Override
    public int getChildCount() {
        return recyclerView.getChildCount();
    }

    @Override
    public int getLastVisiblePosition() {
        return layoutManager.findLastVisibleItemPosition();
    }

    @Override
    public int getFirstVisiblePosition() {
        return layoutManager.findFirstVisibleItemPosition();
    }
}
