/*
 * Seat view that inflates role_left_view_layout; all seat logic comes from BaseRoleView.
 */
package cn.peldarel.werewolf.role;

import android.content.Context;

import cn.peldarel.werewolf.R;

public class RoleLeftView extends BaseRoleView {
    public RoleLeftView(Context context) {
        super(context, R.layout.role_left_view_layout);
    }
}
