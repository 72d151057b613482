/*
 * Supplies an adapter's row types, which are also used as layout ids, and binds each item to its
 * holder.
 */
package cn.peldarel.devlib.widget.recyclerview;

import cn.peldarel.devlib.data.BaseItemData;

import com.chad.library.adapter.base.BaseViewHolder;

public interface CommonRecyclerViewTable {

    void bindItem(BaseViewHolder helper, BaseItemData data);

    int[] getItemTypes();
}
