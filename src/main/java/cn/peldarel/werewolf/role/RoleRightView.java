/*
 * Seat view that inflates role_right_view_layout; all seat logic comes from BaseRoleView.
 */
package cn.peldarel.werewolf.role;

import android.content.Context;

import cn.peldarel.werewolf.R;

public class RoleRightView extends BaseRoleView {

    public RoleRightView(Context context) {
        super(context, R.layout.role_right_view_layout);
    }
}
