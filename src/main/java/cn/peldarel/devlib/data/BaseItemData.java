/*
 * Wraps a payload of any type as a list entry for a multi-type adapter, which reads getItemType to
 * choose the view. data is public and stays null with the no-argument constructor.
 */
package cn.peldarel.devlib.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Items report type 0 unless setViewType gives them another.
 */
public class BaseItemData<T> implements MultiItemEntity {

    private int itemType = 0;

    public T data;

    public BaseItemData() {
    }

    public BaseItemData(T data) {
        this.data = data;
    }

    public void setViewType(int viewType) {
        itemType = viewType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
