/*
 * Builds the whole dialog in its constructor: it inflates dialog_bind_phone with no parent, wires
 * its two buttons and sets the view as content, so a caller only needs to call show().
 */
package cn.peldarel.redpacket.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.redpacket.R;

/**
 * Asks the user to bind a phone number; confirm opens the bind page, close dismisses.
 */
public class BindPhoneDialog extends Dialog {

    public BindPhoneDialog(Context context) {
        super(context, R.style.common_dialog_style);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_bind_phone, null, false);
        root.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, then the bind page is opened from the dialog's
                // context, with false passed through to ProfileRouter as it is.
                dismiss();
                ProfileRouter.INSTANCE.openBindPhone(getContext(), false);
            }
        });
        root.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(root);
    }
}
