package cn.peldarel.redpacket.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.common.data.Dialogue;
import cn.peldarel.redpacket.R;

/**
 * The server's invite-friends dialogue: its text and the button that goes on to the invite page.
 */
public class InviteFriendDialog extends Dialog {

    private final TextView content;
    private final TextView confirm;

    public InviteFriendDialog(Context context) {
        super(context, R.style.common_dialog_style);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_invite_friend, null, false);
        content = root.findViewById(R.id.content);
        confirm = root.findViewById(R.id.confirm);
        root.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(root);
    }

    /**
     * Shows the dialogue's text; the confirm button runs the listener.
     */
    public void setData(Dialogue dialogue, View.OnClickListener listener) {
        content.setText(dialogue.content);
        confirm.setOnClickListener(listener);
    }
}
