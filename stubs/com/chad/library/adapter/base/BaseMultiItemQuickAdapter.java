// Stand-in for BRVAH 2.x's BaseMultiItemQuickAdapter: items are MultiItemEntity, each type with its own layout
// (addItemType), unless a MultiTypeDelegate is set.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private static final int TYPE_NOT_FOUND = -404;
    private SparseIntArray layouts;

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    protected void addItemType(int type, int layoutResId) {
        if (layouts == null) {
            layouts = new SparseIntArray();
        }
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // Unlike the library, whose multi-item type comes from MultiItemEntity alone, a
        // MultiTypeDelegate set here takes over both types and layouts.
        if (getMultiTypeDelegate() != null) {
            return super.getDefItemViewType(position);
        }
        Object item = mData.get(position);
        return item instanceof MultiItemEntity ? ((MultiItemEntity) item).getItemType() : -255;
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if (getMultiTypeDelegate() != null || layouts == null) {
            return super.onCreateDefViewHolder(parent, viewType);
        }
        return createBaseViewHolder(parent, layouts.get(viewType, TYPE_NOT_FOUND));
    }
}
