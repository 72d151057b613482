// Stand-in for list-visibility-utils' ListItemData: the position and view of one list row, and its visibility.
package com.volokh.danylo.visibility_utils.items;

import android.view.View;

import java.util.List;

public class ListItemData {
    private Integer index;
    private View view;
    private boolean mostVisibleItemChanged;

    public int getIndex() {
        return index;
    }

    public View getView() {
        return view;
    }

    public ListItemData fillWithData(int index, View view) {
        this.index = index;
        this.view = view;
        return this;
    }

    public boolean isAvailable() {
        return index != null && view != null;
    }

    public int getVisibilityPercents(List<? extends ListItem> items) {
        return items.get(getIndex()).getVisibilityPercents(getView());
    }

    public void setMostVisibleItemChanged(boolean changed) {
        mostVisibleItemChanged = changed;
    }

    public boolean isMostVisibleItemChanged() {
        return mostVisibleItemChanged;
    }
}
