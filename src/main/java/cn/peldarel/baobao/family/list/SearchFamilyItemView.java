/*
 * Shows one family in search results by binding FamilyChatData into a layout through NewBaseView.
 */
package cn.peldarel.baobao.family.list;

import android.content.Context;

import cn.peldarel.adk.data.FamilyChatData;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.databinding.FamilySearchItemViewLayoutBinding;
import cn.peldarel.devlib.widget.NewBaseView;

public class SearchFamilyItemView extends NewBaseView<FamilyChatData, FamilySearchItemViewLayoutBinding> {

    public SearchFamilyItemView(Context context) {
        super(context, R.layout.family_search_item_view_layout);
    }

    @Override
    public void setData(FamilyChatData data) {
        // The base class takes the data first, and then the binding's chatData variable is set so
        // the layout expressions can read it.
        super.setData(data);
        binding.setChatData(data);
    }
}
