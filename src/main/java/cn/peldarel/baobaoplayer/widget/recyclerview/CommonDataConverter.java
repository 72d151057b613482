/*
 * Wraps each element of a plain list in a BaseItemData tagged with one shared view type, giving a
 * recycler view adapter a list of items it can render.
 */
package cn.peldarel.baobaoplayer.widget.recyclerview;

import cn.peldarel.devlib.data.BaseItemData;

import java.util.ArrayList;
import java.util.List;

public class CommonDataConverter {
    
    public static <T> List<BaseItemData<T>> toItemDataList(int viewType, List<T> dataList) {
        // A null source gives an empty list rather than null, so callers can iterate the result
        // without a null check.
        if (dataList == null) {
            return new ArrayList<>(0);
        }
        // The result is sized to the input, and the items keep the input order.
        List<BaseItemData<T>> itemDataList = new ArrayList<>(dataList.size());
        for(T data: dataList) {
            BaseItemData<T> itemData = new BaseItemData<>();
            itemData.setViewType(viewType);
            itemData.data = data;
            itemDataList.add(itemData);
        }
        return itemDataList;
    }
}
