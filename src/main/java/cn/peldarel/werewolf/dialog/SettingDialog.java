/*
 * Yes/no popup whose prompt and yes label are chosen once in the constructor from a secrecy type.
 * Listeners are attached later through setOnSelectListeners.
 */
package cn.peldarel.werewolf.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.werewolf.R;

public class SettingDialog extends GameDialog {
    private LinearLayout selectLayout;

    /**
     * Fields set in initView carry no initializers, since one would reset them to null after the
     * base constructor returns.
     */
    private TextView contentView;
    private TextView yesView;
    private TextView noView;

    /**
     * Type 0 picks the change-to-private strings and any other value picks the change-to-public
     * ones. The views are already found because initView ran inside super(...).
     */
    public SettingDialog(@NonNull Context context, int secretType) {
        super(context, R.style.popup_dialog_style);
        if (secretType == 0) {
            contentView.setText(this.context.getString(R.string.room_change_to_private));
            yesView.setText(this.context.getString(R.string.set_private));
        } else {
            contentView.setText(this.context.getString(R.string.room_change_to_public));
            yesView.setText(this.context.getString(R.string.set_public));
        }
    }

    @Override
    void initView() {
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // There is no setLayout call here, so the window size comes from the dialog style.
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.dialog_setting);
        contentView = findViewById(R.id.content);
        yesView = findViewById(R.id.yes);
        noView = findViewById(R.id.no);
        selectLayout = findViewById(R.id.ll_select);
    }

    public void setOnSelectListeners(View.OnClickListener noListener, View.OnClickListener yesListener) {
        noView.setOnClickListener(noListener);
        yesView.setOnClickListener(yesListener);
    }
}
