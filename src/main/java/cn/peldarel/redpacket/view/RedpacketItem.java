/*
 * Wraps a Red for the list adapter, using the redpacket_item layout id as its item type, the same
 * id RedpacketRecyclerViewTable declares.
 */
package cn.peldarel.redpacket.view;

import cn.peldarel.common.data.Red;
import cn.peldarel.devlib.data.BaseItemData;
import cn.peldarel.redpacket.R;

public class RedpacketItem extends BaseItemData<Red>{
    public RedpacketItem(Red data) {
        super(data);
    }

    @Override
    public int getItemType() {
        return R.layout.redpacket_item;
    }
}
