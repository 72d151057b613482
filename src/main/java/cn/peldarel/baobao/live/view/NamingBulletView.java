/*
 * Builds a view for a naming message: it looks up the gift by id for its icon and binds the
 * message into the layout.
 */
package cn.peldarel.baobao.live.view;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.data.GiftItemData;
import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.baobao.gift.GiftManager;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.databinding.LayoutNamingBinding;
import cn.peldarel.devlib.image.BBImageLoader;

public class NamingBulletView extends BaseView<LiveMsgData>{
    public NamingBulletView(Context context) {
        super(context);
    }

    @Override
    public void setData(LiveMsgData liveMsgData) {
        super.setData(liveMsgData);
        // Inflates a new binding on every call and replaces rootView, so the view returned before
        // setData is not reused.
        LayoutNamingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_naming,null,false);
        GiftItemData giftItemData = GiftManager.getInstance().getGiftById(liveMsgData.getGiftId());
        if (giftItemData != null) {
            BBImageLoader.loadStyledImageDefault(binding.giftView, giftItemData.getGPicUrl());
        } else {
            // Falls back to the bundled default icon when GiftManager does not know the gift id.
            binding.giftView.setImageResource(R.drawable.gift_default);
        }
        binding.setVariable(BR.data,liveMsgData);
        // Forces the binding to run now, so rootView is fully populated before the caller attaches
        // it.
        binding.executePendingBindings();
        rootView = binding.getRoot();
    }
}
