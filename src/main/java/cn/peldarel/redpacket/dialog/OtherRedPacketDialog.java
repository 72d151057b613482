package cn.peldarel.redpacket.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.common.data.Red;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.redpacket.R;
import cn.peldarel.redpacket.databinding.DialogOtherRedpacketBinding;

/**
 * A red packet that another user picked first: who got it and how much (in fen, 1250 shows as
 * 12.5 yuan), with the button that runs the listener (inviting friends).
 */
public class OtherRedPacketDialog extends Dialog {

    private final DialogOtherRedpacketBinding binding;

    public OtherRedPacketDialog(Context context) {
        super(context, R.style.common_dialog_style);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_other_redpacket, null, false);
        setContentView(binding.getRoot());
    }

    public void setData(Red red, UserProfileData user, View.OnClickListener listener) {
        if (user != null && user.userBase != null) {
            DataBindingImageUtil.loadImage(binding.portrait, user.userBase.portraitUrl);
            binding.name.setText(user.userBase.nickName);
        }
        binding.money.setText(Float.toString(red.amount / 100.0F) + "元");
        binding.confirm.setOnClickListener(listener);
    }
}
