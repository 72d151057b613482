/*
 * Hosts a ChatFragment as a friends screen. start puts a mode in the intent, and onCreate forwards
 * it to the fragment, using 1 when the extra is missing. For account type 0, opening and closing
 * play custom transitions, and in mode 1 the title bar shows a group-creation entry that runs
 * createGroup.
 */
package cn.peldarel.baobao.chat.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.baobao.personal.profile.UserHelper;
import cn.peldarel.baobao.router.ChatRouter;
import cn.peldarel.baobao.router.ProfileRouter;

public class FriendActivity extends BaseActivity {
    private TitleBar titleBar;
    private int mode;

    /**
     * The transition override runs only when context is an Activity, since a plain Context has no
     * overridePendingTransition.
     */
    public static void start(Context context, int mode) {
        Intent intent = new Intent(context, FriendActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        intent.putExtra("mode", mode);
        context.startActivity(intent);
        if (context instanceof Activity && BBAccountMananger.getInstance().getAccountType() == 0) {
            ((Activity) context).overridePendingTransition(R.anim.activity_enter_left, R.anim.activity_hold);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.friend_activity_layout);
        titleBar = findViewById(R.id.chat_nav);
        // The fragment must be declared in friend_activity_layout with this id, because the cast
        // and the setMode call below depend on it.
        ChatFragment fragment = (ChatFragment) getSupportFragmentManager().findFragmentById(R.id.friend_fragment);
        mode = getIntent().getIntExtra("mode", 1);
        fragment.setMode(mode);
        if (mode == 1 && BBAccountMananger.getInstance().getAccountType() == 0) {
            titleBar.setRightText(R.string.nearby_group_create);
        }
        // The listener is set in every mode, even when no right text was shown.
        titleBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createGroup();
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Placed after super.finish so it replaces the default exit transition for account type 0.
        if (BBAccountMananger.getInstance().getAccountType() == 0) {
            overridePendingTransition(R.anim.activity_hold_alpha, R.anim.activity_left_right);
        }
    }

    /**
     * Checks run in this order. When the stored can_create_group value is 1, a dialog shows the
     * stored group_create_msg, even if the profile is incomplete. Otherwise an incomplete profile
     * leads to portrait selection with code 2, and only after both checks pass does the
     * group-creation screen open.
     */
    public void createGroup() {
        if (SharedPreferenceHelper.getInt("can_create_group") == 1) {
            DialogHelper.showTwoButtonDialog(this, null, SharedPreferenceHelper.getString("group_create_msg"), null, null, "确定", "取消", true);
        } else if (UserHelper.isProfileIncomplete()) {
            ProfileRouter.INSTANCE.selectPortrait(this, 2);
        } else {
            ChatRouter.INSTANCE.openGroupCreate(this);
        }
    }
}
