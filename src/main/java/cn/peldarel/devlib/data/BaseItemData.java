package cn.peldarel.devlib.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Every item reports type 0, since itemType is never changed.
 */
public class BaseItemData<T> implements MultiItemEntity {

    private int itemType = 0;

    public T data;

    public BaseItemData() {
    }

    public BaseItemData(T data) {
        this.data = data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
