// Stand-in for FlowLayout's TagAdapter (com.zhy.view.flowlayout): makes one view per tag for a TagFlowLayout.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class TagAdapter<T> {
    private final List<T> datas;
    private TagFlowLayout layout;

    public TagAdapter(List<T> datas) {
        this.datas = datas != null ? datas : new ArrayList<T>();
    }

    @SafeVarargs
    public TagAdapter(T... datas) {
        this(new ArrayList<>(Arrays.asList(datas)));
    }

    void attach(TagFlowLayout layout) {
        this.layout = layout;
    }

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Rebuilds the tags of the layout this adapter is set on. */
    public void notifyDataChanged() {
        if (layout != null) {
            layout.rebuild();
        }
    }
}
