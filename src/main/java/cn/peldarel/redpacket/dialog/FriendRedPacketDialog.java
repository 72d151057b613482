package cn.peldarel.redpacket.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.common.data.Red;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;
import cn.peldarel.redpacket.R;

/**
 * A red packet from a friend: the friend's portrait and name, the amount and the button that picks
 * it.
 */
public class FriendRedPacketDialog extends Dialog {

    private final BBImageView portrait;
    private final TextView name;
    private final TextView amount;
    private final TextView confirm;

    public FriendRedPacketDialog(Context context) {
        super(context, R.style.common_dialog_style);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_friend_redpacket, null, false);
        portrait = root.findViewById(R.id.portrait);
        name = root.findViewById(R.id.name);
        amount = root.findViewById(R.id.money);
        confirm = root.findViewById(R.id.confirm);
        setContentView(root);
    }

    /**
     * Shows the packet; the amount comes in fen (1250 shows as 12.5 yuan). The confirm button runs
     * the listener.
     */
    public void setData(Red red, View.OnClickListener listener) {
        if (red.user != null && red.user.userBase != null) {
            DataBindingImageUtil.loadImage(portrait, red.user.userBase.portraitUrl);
            name.setText(red.user.userBase.nickName);
        }
        amount.setText(Float.toString(red.amount / 100.0F) + getContext().getString(R.string.yuan));
        confirm.setOnClickListener(listener);
    }
}
