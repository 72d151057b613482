/*
 * Hosts the call screen. A static entry point checks a feature switch and starts the activity with
 * chat data and a mode. onCreate finds the call fragment, gives it mode and chat from saved state
 * or the intent, builds a wake lock and registers with the call manager. The lock is held only
 * between onResume and onPause. finish closes the fragment and ends the call.
 */
package cn.peldarel.baobao.call;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.core.BaseFragmentActivity;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.chat.chat.data.ChatData;
import cn.peldarel.baobao.switcher.SwitcherManager;

public class PhoneCallActivity extends BaseFragmentActivity {
    private static final String KEY_CHAT_DATA = "key_chat_data";
    private static final String KEY_MODE = "key_mode";
    private PhoneCallFragment mFragment = null;
    private ChatData mChat = null;
    private int mMode;

    private PowerManager.WakeLock lock = null;


    /**
     * When the switch is off, only a toast is shown and nothing starts. NEW_TASK is added for
     * non-Activity contexts because Android requires it when an activity is started from outside
     * an activity.
     */
    public static void startActivity(Context context, int mode, ChatData chat) {
        if (!SwitcherManager.sharedInstance().isPhoneCallEnabled()) {
            BdUtilHelper.showToast(context, "你的手机不支持语音通话");
            return;
        }
        Intent intent = new Intent(context, PhoneCallActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        intent.putExtra(KEY_CHAT_DATA, chat);
        intent.putExtra(KEY_MODE, mode);
        context.startActivity(intent);

        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.phone_call_show, R.anim.common_hode);

        }

    }

    @Override
    protected void onChangeSkinType(int skinType) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_call_activity);
        // The fragment comes from the layout just set and must be found before initData, which
        // passes it the data.
        mFragment = (PhoneCallFragment) getSupportFragmentManager().findFragmentById(R.id.phone_call_fragment);
        initData(savedInstanceState);
        BdUtilHelper.lightOnScreen();
        PowerManager pm = (PowerManager) TbadkApplication.getInst().getSystemService(POWER_SERVICE);
        lock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "PhoneCallManager");
        PhoneCallManager.sharedInstance().setActivity(this);

    }

    private void initData(Bundle savedInstanceState) {
        // Saved state wins over the intent so a recreated activity keeps what onSaveInstanceState
        // stored; a missing intent mode falls back to MODE_SEND.
        if (savedInstanceState != null) {
            mChat = (ChatData) savedInstanceState.getSerializable(KEY_CHAT_DATA);
            mMode = savedInstanceState.getInt(KEY_MODE);
        } else {
            Intent intent = getIntent();
            mChat = (ChatData) intent.getSerializableExtra(KEY_CHAT_DATA);
            mMode = intent.getIntExtra(KEY_MODE, PhoneCallConfig.MODE_SEND);

        }
        mFragment.setData(mMode, mChat);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_MODE, mMode);
        outState.putSerializable(KEY_CHAT_DATA, mChat);
    }

    @Override
    public void finish() {
        // The isFinishing check lets repeated finish calls close the fragment and end the call
        // only once.
        if (!isFinishing()) {
            mFragment.finish();
            overridePendingTransition(R.anim.common_hode, R.anim.phone_call_hide);
            PhoneCallManager.sharedInstance().endCall();
            super.finish();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The acquire here pairs with the release in onPause; both catches absorb exceptions
            // such as releasing a lock that is not held.
            lock.acquire();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            lock.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getMode() {
        return mMode;
    }
}
