/*
 * Hosts the chat list screen. onCreate inflates a layout holding a container and, on a fresh start
 * only, adds a ChatFragment made with newInstance(3). The static start method launches the screen
 * from any Context.
 */
package cn.peldarel.baobao.chat.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.baobao.chat.R;

public final class ChatActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contacts_activity);
        // A non-null bundle means the fragment manager is restoring its fragments, so adding
        // another ChatFragment here would stack a duplicate in the container.
        if (savedInstanceState != null) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, ChatFragment.Companion.newInstance(3)).commit();
    }

    /** The chat list page on its own (event 1009). */
    public static void start(Context context) {
        Intent intent = new Intent(context, ChatActivity.class);
        // Starting an activity from a non-Activity context, such as an application or service
        // context, needs FLAG_ACTIVITY_NEW_TASK, or the platform refuses the launch.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
