package cn.peldarel.redpacket.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import cn.peldarel.redpacket.R;
import cn.peldarel.redpacket.databinding.DialogNoHpBinding;

/**
 * Tells the user that picking a red packet needs HP; cancel closes it, confirm runs the listener
 * (which goes off to earn HP).
 */
public class NoHPDialog extends Dialog {

    private final DialogNoHpBinding binding;

    public NoHPDialog(Context context) {
        super(context, R.style.common_dialog_style);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_no_hp, null, false);
        setContentView(binding.getRoot());
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOnConfirmListener(View.OnClickListener listener) {
        binding.confirm.setOnClickListener(listener);
    }
}
