/*
 * Runs a two-step phone login flow inside a fragment tab host, with tab 0 holding the login
 * fragment and tab 1 the profile-completion fragment. showProfileComplete moves the flow to tab 1
 * and passes it the user profile. The back key is consumed on key down and acted on at key up: on
 * tab 0 it closes the activity, otherwise the completion fragment handles it. Other keys go to the
 * base class, and if that throws IllegalStateException the activity finishes instead.
 */
package cn.peldarel.baobao.personal.phonelogin;

import android.os.Bundle;
import android.view.KeyEvent;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.core.tabHost_new.app.FragmentTabHost;
import cn.peldarel.adk.core.tabHost_new.app.FragmentTabSpec;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.baobao.profile.R;

public class PhoneLoginActivity extends BaseActivity {
    private FragmentTabHost tabHost = null;
    private PhoneLoginFragment phoneLoginFragment = null;
    private ProfileCompleteFragment profileCompleteFragment = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.phone_login_activity);
        tabHost = this.findViewById(R.id.tab_host);
        // Both fragments must exist before initTabs, because the tab specs hold these references.
        phoneLoginFragment  = new PhoneLoginFragment();
        profileCompleteFragment = new ProfileCompleteFragment();
        initTabs();
    }

    private void initTabs() {
        // setup must come before addTab, and initViews after all tabs are added; tab indices
        // follow the addTab order, so index 0 is login and index 1 is profile completion.
        tabHost.setup(this,this.getSupportFragmentManager());
        FragmentTabSpec tab = new FragmentTabSpec();
        tab.fragment = phoneLoginFragment;
        tabHost.addTab(tab);
        FragmentTabSpec tab1 = new FragmentTabSpec();
        tab1.fragment = profileCompleteFragment;
        tabHost.addTab(tab1);
        tabHost.initViews();
    }

    public void showProfileComplete(UserProfileData user) {
        // Index 1 is the profile-completion tab added second in initTabs.
        tabHost.setCurrentIndex(1);
        profileCompleteFragment.setUserProfile(user);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // the back key is handled on key up
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            try {
                return super.onKeyDown(keyCode, event);
            } catch (IllegalStateException e) {
                // A failing base handler closes the activity, and the key still counts as handled.
                finish();
            }
            return true;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (tabHost.getCurrentTabIndex() == 0) {
                finish();
            } else {
                profileCompleteFragment.handleBackPressed();
            }
            return true;
        } else {
            try {
                return super.onKeyUp(keyCode, event);
            } catch (IllegalStateException e) {
                finish();
            }
            return true;
        }
    }

}
