package cn.peldarel.redpacket.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import cn.peldarel.common.data.Red;
import cn.peldarel.redpacket.R;
import cn.peldarel.redpacket.databinding.DialogWerewolfRedpacketBinding;

/**
 * A red packet from the werewolf service account: its portrait, a confirm and a close button.
 */
public class WereWolfRedPacketDialog extends Dialog {

    private final DialogWerewolfRedpacketBinding binding;

    public WereWolfRedPacketDialog(Context context) {
        super(context, R.style.common_dialog_style);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_werewolf_redpacket, null, false);
        setContentView(binding.getRoot());
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Shows the sender; the confirm button runs the listener.
     */
    public void setData(Red red, View.OnClickListener listener) {
        binding.setUserProfile(red.user);
        binding.confirm.setOnClickListener(listener);
    }
}
