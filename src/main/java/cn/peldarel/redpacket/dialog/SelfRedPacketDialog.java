package cn.peldarel.redpacket.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import cn.peldarel.common.data.Red;
import cn.peldarel.redpacket.R;
import cn.peldarel.redpacket.databinding.DialogSelfRedpacketBinding;

/**
 * A red packet for the user: sender's portrait and the amount, with the button that picks it.
 */
public class SelfRedPacketDialog extends Dialog {

    private final DialogSelfRedpacketBinding binding;

    public SelfRedPacketDialog(Context context) {
        super(context, R.style.common_dialog_style);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_self_redpacket, null, false);
        setContentView(binding.getRoot());
    }

    /**
     * Shows the packet; the confirm button runs the listener.
     */
    public void setData(Red red, View.OnClickListener listener) {
        binding.setRedPacket(red);
        binding.confirm.setOnClickListener(listener);
    }
}
