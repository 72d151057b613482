/*
 * Full-screen card popup, pinned to the top, that shows a role as a card image, a title image and
 * summary text. showRole fills these from a role number and attaches the confirm listener.
 */
package cn.peldarel.werewolf.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.peldarel.werewolf.R;
import cn.peldarel.werewolf.role.Role;

public class RoleDialog extends GameDialog {
    private ImageView roleView;
    private ImageView roleTitleView;
    private TextView summaryView;
    private TextView titleView;
    private View confirmView;

    public RoleDialog(@NonNull Context context) {
        super(context, R.style.popup_dialog_style);
    }

    @Override
    void initView() {
        // Outside touches do not close it, so the confirm control is the on-screen way out.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        window.setContentView(R.layout.dialog_role);
        confirmView = (ImageView) findViewById(R.id.confirm);
        roleView = findViewById(R.id.role);
        roleTitleView = findViewById(R.id.role_title);
        titleView = findViewById(R.id.tv_title);
        summaryView = findViewById(R.id.summary);

        // The title is fixed at construction, and showRole never changes it.
        titleView.setText(R.string.card_title_self);
    }

    /**
     * All three views come from Role lookups keyed by the same role number, and the listener
     * replaces any earlier one.
     */
    public void showRole(int role, View.OnClickListener listener) {
        roleView.setImageResource(Role.getCardRoleRid(role));
        roleTitleView.setImageResource(Role.getTitleRoleRid(role));
        summaryView.setText(Role.getSummary(role));
        confirmView.setOnClickListener(listener);
    }
}
