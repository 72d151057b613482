/*
 * Shows the werewolf lobby by placing a WerewolfFragment in the activity's content view.
 */
package cn.peldarel.werewolf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.werewolf.home.WerewolfFragment;

/**
 * The werewolf lobby (/wolf/main): a plain host of WerewolfFragment, which fills the whole screen.
 */
public class WerewolfActivity extends BaseActivity {

    /**
     * Launches with an explicit intent that carries no extras.
     */
    public static void start(Activity context) {
        context.startActivity(new Intent(context, WerewolfActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds only on a first create. After recreation the fragment manager restores the earlier
        // fragment, and adding another would stack two copies.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new WerewolfFragment()).commit();
        }
    }
}
