/*
 * List item for one group chat. It binds the data to its layout, shows a member count, and can
 * flash a highlight that a Handler hides again one second later.
 */
package cn.peldarel.baobao.group.widget;

import android.content.Context;
import android.os.Handler;

import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adk.data.GroupChatData;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.databinding.GroupItemLayoutBinding;
import cn.peldarel.devlib.widget.NewBaseView;

public class GroupListItemView extends NewBaseView<GroupChatData, GroupItemLayoutBinding> {

    private Handler handler = new Handler();

    public GroupListItemView(Context context) {
        super(context, R.layout.group_item_layout);
    }

    private Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            ViewHelper.hideView(binding.highlight);
        }
    };

    @Override
    public void setData(GroupChatData data) {
        binding.setData(data);
        StringBuilder builder = new StringBuilder(6);
        // The count is members over capacity: femaleNum 3 and maleNum 4 with maxNum 20 gives
        // "7/20".
        builder.append(Integer.toString(data.femaleNum + data.maleNum)).append("/").append(String.valueOf(data.maxNum));
        binding.memberCount.setText(builder.toString());

        // Any hide still pending is cancelled when new data binds, so the highlight keeps its
        // current visibility until startAutoHide is called again.
        handler.removeCallbacks(hideRunnable);
    }

    public void startAutoHide() {
        ViewHelper.showView(binding.highlight);
        // The Handler was made with the looper of the thread that built the view, so the hide runs
        // on that thread 1000 ms after this call.
        handler.postDelayed(hideRunnable, 1000);
    }



}
