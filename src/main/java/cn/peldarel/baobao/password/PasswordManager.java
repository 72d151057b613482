/*
 * Decides when the app lock should appear and keeps one PasswordFragment per host fragment. A
 * listener for activity-state messages records when the app goes to the background, saving the
 * time in shared preferences. On return, if the lock is due, it dispatches a ShouldCloseMessage.
 * checkShowPassword adds or removes a host's "PASS" child fragment based on shoudShowPass.
 * dismissAllPassword removes every tracked lock and marks the check done. pauseLock and resumeLock
 * make the listener ignore state changes while paused.
 */
package cn.peldarel.baobao.password;

import android.os.Handler;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.core.BaseFragment;
import cn.peldarel.devlib.data.ActivityStateData;
import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adk.core.message.ActivityStateMessage;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.listener.CustomMessageListener;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.password.message.ShouldCloseMessage;

import java.util.HashMap;
import java.util.Map;

public class PasswordManager {

	private static final String PASS_CHECK_TIME_KEY = "pass_check_time_key";

	private static PasswordManager mInstance = null;

	/**
	 * Keyed by the host fragment's hashCode; emptied by dismissAllPassword.
	 */
	private HashMap<Integer, PasswordFragment> mFragments = null;

	/**
	 * Loaded from preferences in the constructor, so the background time survives a restart.
	 */
	private long mLastBackTime = 0;

	/**
	 * Milliseconds the app must stay in the background before the lock is due.
	 */
	private static final long SHOW_PASS_INV = 3000;

	/**
	 * Set true once a code is accepted or set; reset to false each time the app goes to the
	 * background.
	 */
	private boolean mHasChecked = false;

	/**
	 * Turned false once shoudShowPass finds the lock due; while false, leaving again keeps the
	 * older background time, so the lock stays due.
	 */
	private boolean mHasUnlock = true;

	private boolean mIsPause = false;

	public static synchronized PasswordManager sharedInstance() {
		if (mInstance == null) {
			mInstance = new PasswordManager();
		}
		return mInstance;
	}

	private PasswordManager() {
		mFragments = new HashMap<Integer, PasswordFragment>();
		MessageManager.getInstance().registerListener(mListener);
		mLastBackTime = SharedPreferenceHelper.getLong(PASS_CHECK_TIME_KEY);
	}

	public void setHasChecked(boolean hasChecked) {
		mHasChecked = hasChecked;
	}

	public void unLock() {
		mHasUnlock = true;
		mHasChecked = true;
	}

	public void pauseLock() {
		mIsPause = true;
	}

	public void resumeLock() {
		// new Handler() binds to the calling thread's Looper, so this must be called on a Looper
		// thread; state messages in the next 100 ms are still ignored.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				mIsPause = false;
			}
		}, 100);

	}

	public void checkShowPassword(BaseFragment f) {
		if (f == null) {
			return;
		}
		// If the lock is not due, any "PASS" fragment still in this host is removed.
		if (!shoudShowPass()) {
			FragmentManager mManager = f.getChildFragmentManager();
			Fragment pass = mManager.findFragmentByTag("PASS");
			if (pass != null) {
				FragmentTransaction fragmentTransaction = mManager
						.beginTransaction();
				fragmentTransaction.remove(pass);
				fragmentTransaction.addToBackStack(null);
				fragmentTransaction.commit();
			}
		} else {
			// If the lock is due, the host's fragment is reused or created and added to
			// R.id.password_container, which the host layout must contain.
			PasswordFragment passFragment = mFragments.get(f.hashCode());
			if (passFragment == null) {
				passFragment = new PasswordFragment();
				mFragments.put(f.hashCode(), passFragment);
				FragmentManager mManager = f.getChildFragmentManager();
				FragmentTransaction	fragmentTransaction = mManager.beginTransaction();
				fragmentTransaction.add(R.id.password_container, passFragment, "PASS");
				fragmentTransaction.addToBackStack(null);
				fragmentTransaction.commit();
			} else {
				if (!passFragment.isAdded()) {
					FragmentManager mManager = f.getChildFragmentManager();
					FragmentTransaction fragmentTransaction = mManager.beginTransaction();
					fragmentTransaction.add(R.id.password_container, passFragment, "PASS");
					fragmentTransaction.addToBackStack(null);
					fragmentTransaction.commit();
				}
			}

		}
	}

	public void dismissAllPassword() {
		BdLog.e("=====dismissAllPassword" + mFragments.size());
		mHasChecked = true;
		mHasUnlock = true;
		for (Map.Entry<Integer, PasswordFragment> entry : mFragments.entrySet()) {
			PasswordFragment f = entry.getValue();
			// Only fragments still attached to a parent are removed; commit exceptions are
			// swallowed and the map is cleared anyway.
			if (f != null && f.getParentFragment() != null && f.isAdded()) {
				try {
					FragmentManager mManager = f.getParentFragment()
							.getChildFragmentManager();
					FragmentTransaction fragmentTransaction = mManager
							.beginTransaction();
					fragmentTransaction.setCustomAnimations(0,
							R.anim.password_exit);
					fragmentTransaction.remove(f);
					fragmentTransaction.addToBackStack(null);
					fragmentTransaction.commit();
				} catch (Exception e) {
				}
			}
		}
		mFragments.clear();
	}

	private CustomMessageListener mListener = new CustomMessageListener(
			2007000) {
		@Override
		public void onMessage(CustomResponsedMessage<?> responsedMessage) {
			if (responsedMessage instanceof ActivityStateMessage
					&& !mIsPause) {
				ActivityStateMessage message = (ActivityStateMessage) responsedMessage;
				ActivityStateData data = message.getData();
				// The background time is recorded only while unlocked; every backgrounding clears
				// mHasChecked.
				if (data.mIsBackground) {
					if (mHasUnlock) {
						mLastBackTime = System.currentTimeMillis();
						SharedPreferenceHelper.saveLong(PASS_CHECK_TIME_KEY,
								mLastBackTime);
					}
					mHasChecked = false;
				} else {
					// On return, a due lock dispatches id 2007001 to the UI.
					if (shoudShowPass()) {
						ShouldCloseMessage closeMessage = new ShouldCloseMessage(
								2007001);
						MessageManager.getInstance()
								.dispatchResponsedMessageToUI(closeMessage);
					}
				}
			}
		}
	};

	/**
	 * Has a side effect: a true result also clears mHasUnlock. For example, 2000 ms away gives
	 * false, since 2000 is not over 3000; 5000 ms gives true; exactly 3000 gives false.
	 */
	private boolean shoudShowPass() {
		if (mHasChecked) {
			return false;
		}
		if (!BBAccountMananger.sharedInstance().hasPassword()) {
			return false;
		}
		long current = System.currentTimeMillis();
		if (current - mLastBackTime > SHOW_PASS_INV) {
			mHasUnlock = false;
			return true;
		}
		return false;
	}
}
