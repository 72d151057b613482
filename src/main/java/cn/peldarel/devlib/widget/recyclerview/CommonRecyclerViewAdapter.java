/*
 * Multi-type list adapter that hands both view-type setup and row binding to a
 * CommonRecyclerViewTable. The constructor registers the table's item types, and every row is
 * bound through the table.
 */
package cn.peldarel.devlib.widget.recyclerview;

import cn.peldarel.devlib.data.BaseItemData;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CommonRecyclerViewAdapter extends BaseMultiItemQuickAdapter {

    private CommonRecyclerViewTable table = null;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The cast requires every item in the data list to be a BaseItemData.
        bindItem(helper, (BaseItemData) item);
    }

    public CommonRecyclerViewAdapter(CommonRecyclerViewTable table, List<BaseItemData> data) {
        super(data);
        CommonRecyclerViewAdapter.this.table = table;
        int[] types = CommonRecyclerViewAdapter.this.table.getItemTypes();
        for (int type : types) {
            // Each value is passed as both the item type and the layout resource id, so the
            // table's types must be layout ids.
            addItemType(type, type);
        }
    }

    protected void bindItem(BaseViewHolder helper, BaseItemData item) {
        table.bindItem(helper, item);
    }

}
