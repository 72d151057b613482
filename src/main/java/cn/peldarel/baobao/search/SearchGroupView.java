/*
 * Shows a group chat in search results through data binding, and adds a member-count text and its
 * layout.
 */
package cn.peldarel.baobao.search;

import android.content.Context;
import android.view.View;

import cn.peldarel.adk.data.GroupChatData;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.databinding.GroupItemLayoutBinding;
import cn.peldarel.devlib.widget.NewBaseView;

public class SearchGroupView extends NewBaseView<GroupChatData, GroupItemLayoutBinding> {

    public SearchGroupView(Context cxt) {
        super(cxt, R.layout.group_item_layout);
    }


    @Override
    public void setData(GroupChatData data) {
        super.setData(data);

        binding.setGroup(data);

        // The current members are female plus male, over the maximum. For example, 3 female, 4
        // male and a max of 10 give "7/10". The capacity of 6 is only an initial size, and the
        // builder grows past it.
        StringBuilder sb = new StringBuilder(6);
        sb.append(Integer.toString(data.femaleNum + data.maleNum))
                .append("/").append(String.valueOf(data.maxNum));
        binding.memberCount.setText(sb.toString());
        // The count layout is made visible on every bind, whatever the counts are.
        binding.memberCountLayout.setVisibility(View.VISIBLE);

    }

}
