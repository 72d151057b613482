/*
 * Hosts a PasswordFragment for setting, changing or clearing a password. The mode comes from the
 * launch intent, or from saved state after recreation. It is passed to the fragment and chooses
 * the navigation title. The back control in the navigation bar finishes the activity.
 */
package cn.peldarel.baobao.password;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import cn.peldarel.adk.core.BaseFragmentActivity;
import cn.peldarel.adk.core.widget.NavigationBar;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.chat.msg.MsgNavigationCustomView;

public class SetPasswordActivity extends BaseFragmentActivity {

    public static final String SET_PASS_MODE = "set_pass_mode_key";

    /**
     * Default 2 matches the intent fallback in init.
     */
    private int mMode = 2;
    private NavigationBar mNavigationBar = null;
    private PasswordFragment mFragment = null;

    /**
     * The intent is started 100 ms later; new Handler() binds to the calling thread's Looper, so
     * this must run on a thread that has one, such as the main thread.
     */
    public static void startActivity(final Context context, final int mode) {
        final Intent intent = new Intent(context, SetPasswordActivity.class);
        intent.putExtra(SET_PASS_MODE, mode);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                context.startActivity(intent);
            }
        }, 100);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_password_layout);
        mNavigationBar = findViewById(R.id.setting_navigation_bar);
        mNavigationBar.setTitleText(R.string.password_title_set);
        MsgNavigationCustomView customView = new MsgNavigationCustomView(this);
        customView.setData(R.drawable.title_back);
        mNavigationBar.addCustomView(NavigationBar.ControlAlign.HORIZONTAL_LEFT, customView, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        } );
        // The fragment comes from the layout and must exist before init calls setMode on it.
        mFragment = (PasswordFragment) getSupportFragmentManager().findFragmentById(R.id.password_fragment);
        init(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so init restores the same mode instead of rereading the intent.
        outState.putInt(SET_PASS_MODE, mMode);
    }

    private void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Saved state wins over the intent; getInt gives 0 if the key is absent.
        if (savedInstanceState != null) {
            mMode = savedInstanceState.getInt(SET_PASS_MODE);
        } else {
            mMode = intent.getIntExtra(SET_PASS_MODE, 2);
        }
        mFragment.setMode(mMode);
        // Modes 1, 2 and 3 retitle the bar; any other mode keeps the title set in onCreate.
        switch (mMode) {
            case 3:
                mNavigationBar.setTitleText(R.string.password_title_clear);
                break;
            case 1:
                mNavigationBar.setTitleText(R.string.password_title_change);
                break;
            case 2:
                mNavigationBar.setTitleText(R.string.password_title_set);
                break;
            default:
                break;
        }
    }

    protected void onChangeSkinType(int skinType) {
    }

}
