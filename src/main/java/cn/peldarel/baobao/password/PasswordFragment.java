/*
 * Hosts a four-digit code pad from PasswordView and runs a small state machine over mMode and
 * mStepMode. In input mode, a correct code dismisses every lock screen through PasswordManager.
 * Set and change modes take a new code twice, and change first verifies the current one; clear
 * mode verifies and then sends null as the new code. A confirmed entry becomes a set-password
 * request, and mChangeListener handles its response by storing the new hash, dismissing the locks
 * and finishing the host activity. The forget link asks the server to resend the password to the
 * bound phone, and mSettingResetListener handles that reply.
 */
package cn.peldarel.baobao.password;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.core.BaseFragment;
import cn.peldarel.adk.core.BaseFragmentActivity;
import cn.peldarel.adk.core.connection.BBMessageCenterManager;
import cn.peldarel.adk.core.util.StringHelper;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.baobao.launcher.MainTabActivity;
import cn.peldarel.baobao.password.message.SetPasswordRequestMessage;
import cn.peldarel.baobao.personal.phonenum.PhoneNumActivity;
import cn.peldarel.baobao.setting.message.SettingResetRequestMessage;
import cn.peldarel.baobao.setting.message.SettingSendPasswordResponsedMessage;

public class PasswordFragment extends BaseFragment implements View.OnClickListener {

	/**
	 * Created in onCreateView and null before it, so setMode for the set, change and clear modes
	 * only works once the view exists.
	 */
	private PasswordView mView = null;

	/**
	 * Top-level modes are stored in mMode; step constants are stored in mStepMode and only
	 * compared inside their own mode, so equal values across the two families do not clash.
	 */
	public static final int MODE_INPUT = 0;

	public static final int MODE_SET = 2;	
	public static final int MODE_SET_FIRST = 0;
	public static final int MODE_SET_CONFIRM = 1;

	public static final int MODE_CHANGE = 1;
	/**
	 * Change runs in three steps: verify the current code, take the new code, then confirm it.
	 */
	public static final int MODE_CHANGE_VERIFY = 0;
	public static final int MODE_CHANGE_FIRST = 1;
	public static final int MODE_CHANGE_CONFIRM = 2;

	public static final int MODE_CLEAR = 3;
	/**
	 * Clear has one named step; once verified, the step moves to 1 and later entries are ignored
	 * until an error response resets it.
	 */
	public static final int MODE_CLEAR_VERIFY = 0;

	private int mMode = 0;

	/**
	 * Starts at 0, which is the first step of every mode.
	 */
	private int mStepMode = 0;

	/**
	 * First entry of a new code, kept until the confirming entry is compared; reset to null on a
	 * mismatch.
	 */
	private String mFirstPassword = null;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mView = new PasswordView(getActivity());
		mView.setOnClickListener(this);
		mView.setOnTextChanagedListener(mTextChangedListener);
		return mView.getRootView();
	}

	public PasswordView.OnTextChangedListener mTextChangedListener = new PasswordView.OnTextChangedListener() {
		@Override
		public void onTextChanged(String text) {
			// react only once all four digits are entered
			if (text == null || text.length() != 4) {
				return;
			}
			// mMode keeps its default MODE_INPUT unless setMode chose another mode.
			switch (mMode) {
			case MODE_INPUT:
				if (checkPassword(text)) {
					doDismiss();
				} else {
					// The step is unchanged on a wrong code, so the user simply retries, and the
					// forget link is offered.
					mView.setViewState(5);
					mView.shakeAndClear();
					mView.showForgetView();
				}
				break;
			case MODE_SET:
				mView.hideForgetView();
				if (mStepMode == MODE_SET_FIRST) {
					mFirstPassword = text;
					mStepMode = MODE_SET_CONFIRM;
					mView.setViewState(3);
					mView.clearAndRetype();
				} else {
					// For example, 1234 then 1243 fails, so both entries must be typed again from
					// the first step.
					if (checkFirstPassword(text)) {
						sendChangePasswordMessage(text);
					} else {
						mStepMode = MODE_SET_FIRST;
						mFirstPassword = null;
						mView.setViewState(5);
						mView.shakeAndClear();
					}
				}
				break;
			case MODE_CHANGE:
				mView.hideForgetView();
				if (mStepMode == MODE_CHANGE_VERIFY) {
					if (checkPassword(text)) {
						mStepMode = MODE_CHANGE_FIRST;
						mView.setViewState(2);
						mView.clearAndRetype();
					} else {
						mView.shakeAndClear();
						mView.setViewState(5);
						mView.showForgetView();
					}
				} else if(mStepMode == MODE_CHANGE_FIRST) {
					mFirstPassword = text;
					mStepMode = MODE_CHANGE_CONFIRM;
					mView.setViewState(3);
					mView.clearAndRetype();
				} else {
					 if (checkFirstPassword(text)) {
						sendChangePasswordMessage(text);
					} else {
						// A mismatch returns to the new-code step, not to verify, so the old code
						// need not be entered again.
						mStepMode = MODE_CHANGE_FIRST;
						mFirstPassword = null;
						mView.setViewState(4);
						mView.shakeAndClear();
					}
				}
				break;
			case MODE_CLEAR:
				mView.hideForgetView();
				if (mStepMode == MODE_CLEAR_VERIFY) {
					if (checkPassword(text)) {
						// Leaving the verify step blocks further entries while the clear request
						// is in flight.
						mStepMode = 1;
						// Clear mode sends null in place of a new code; mChangeListener tells this
						// case apart by mMode.
						sendChangePasswordMessage(null);
					} else {
						mView.shakeAndClear();
						mView.setViewState(5);
						mView.showForgetView();
					}					
				}
				break;
			}
		}
	};

	/**
	 * The account manager compares the plain entered code itself.
	 */
	private boolean checkPassword(String password) {
		return BBAccountMananger.sharedInstance().checkPassword(password);
	}

	private boolean checkFirstPassword(String password) {
		// Also false while mFirstPassword is null, so a confirm never matches without a first
		// entry.
		return password == null ? false : password.equals(mFirstPassword);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered at creation, so the forget flow works in every mode, including input mode,
		// where mChangeListener is never registered.
		registerListener(mSettingResetListener);
	}

	/**
	 * Sends the stored hash as the old password and the hash of the entry as the new one; the
	 * response handler reads the new hash back from this request.
	 */
	private void sendChangePasswordMessage(String password) {
		SetPasswordRequestMessage message = new SetPasswordRequestMessage();
		message.setOldPassword(BBAccountMananger.sharedInstance().getPasswordMd5());
		message.setNewPassword(BBAccountMananger.genPasswordMd5(password));
		sendMessage(message);

		((BaseFragmentActivity) getActivity()).showProgressBar();
	}

	/**
	 * Removes every lock fragment PasswordManager tracks, this one included, and marks the check
	 * as done.
	 */
	private void doDismiss() {
		PasswordManager.sharedInstance().dismissAllPassword();
		mView.hideForgetView();
	}

	/**
	 * Input mode falls through the switch, so its view state is left as built and no response
	 * listener is registered.
	 */
	public void setMode(int mode) {
		mMode = mode;
		switch (mMode) {
		case MODE_CHANGE:
		case MODE_CLEAR:
			mView.setViewState(0);
			mView.showCancel();
			registerListener(mChangeListener);
			break;
		case MODE_SET:
			mView.setViewState(2);
			mView.showCancel();
			registerListener(mChangeListener);
			break;
		}
	}

	@Override
	public void onClick(View v) {
		if (v == mView.getForgetView()) {
			DialogHelper.showMessageDialog(getActivity(), null, "忘记密码需要通过手机号找回", new Runnable() {
				@Override
				public void run() {
					// With a bound phone, the resend is requested; otherwise the user is sent to
					// PhoneNumActivity with request code 10, whose result is not handled here.
					if (StringHelper.checkString(BBAccountMananger.sharedInstance().getUserPhoneNum())) {
						sendPassword();
					} else {
						DialogHelper.showMessageDialog(getActivity(), null, "需要先绑定手机号完成验证", new Runnable() {
							@Override
							public void run() {
								getActivity().startActivityForResult(new Intent(getActivity(), PhoneNumActivity.class), 10);
							}
						});
					}
				}
			});
		}
	}

	/**
	 * Uses the same id that PasswordStatic registers as the set-password task.
	 */
	public HttpMessageListener mChangeListener = new HttpMessageListener(1008001) {
		@Override
		public void onMessage(HttpResponsedMessage responsedMessage) {
			if (!responsedMessage.hasError()) {
				// The original message is the request built in sendChangePasswordMessage, so this
				// cast matches it.
				SetPasswordRequestMessage msg = (SetPasswordRequestMessage) responsedMessage.getOrginalMessage();
				if (mMode == MODE_CLEAR) {
					showToast(R.string.password_set_clear);
				} else {
					showToast(R.string.password_set_succ);
					PasswordManager.sharedInstance().setHasChecked(true);
				}
				// Stores the hash that was sent, so the local hash follows the server's.
				BBAccountMananger.sharedInstance().setPasswordMd5(msg.getNewPassword());
				doDismiss();
				getActivity().finish();
			} else {
				// On error, clear mode goes back to its verify step; set and change keep their
				// current step, so the next entry is checked against mFirstPassword again.
				hideProgressBar();
				showToast(responsedMessage.getErrorString());
				if (mMode == MODE_CLEAR) {
					mStepMode = MODE_CLEAR_VERIFY;
					mView.clearAndRetype();
				}
			}
		}
	};
	
	/**
	 * The request carries only its id; the progress bar stays up until mSettingResetListener hides
	 * it.
	 */
	public void sendPassword(){
		BBBaseHttpMessage msg = new BBBaseHttpMessage(1006006);
		sendMessage(msg);
		
		showProgressBar();
	}
	
	private HttpMessageListener mSettingResetListener = new HttpMessageListener(1006006) {
		@Override
		public void onMessage(HttpResponsedMessage responsedMessage) {
			// Hidden for every reply, errors included, before any filtering.
			hideProgressBar();
			// Acts only on the reply whose original message tag equals this fragment's unique id,
			// so another fragment's request is not answered here.
			if (responsedMessage instanceof SettingSendPasswordResponsedMessage && !responsedMessage.hasError()
					&& responsedMessage.getOrginalMessage().getTag() == getUniqueId()) {
				SettingSendPasswordResponsedMessage resetMessage = (SettingSendPasswordResponsedMessage) responsedMessage;
				// Stores the password returned by the server locally.
				BBAccountMananger.sharedInstance().setPassword(resetMessage.getPasswd());
				
				DialogHelper.showMessageDialog(getActivity(), null, "密码已发送到绑定手机号："
										+ BBAccountMananger.sharedInstance().getUserPhoneNum(), null);
			}
		}
	};
	
	/**
	 * On confirm, sends a reset request, clears the nickname, sets the show-category flag to "NO"
	 * and opens the main tab; setCancelable(false) leaves the two buttons as the only way out.
	 */
	private void entryReActivityHandler() {
		AlertDialog.Builder confirmDialog = new AlertDialog.Builder(getActivity());
		confirmDialog.setTitle("重新激活");
		confirmDialog.setMessage("激活将永久清空所有数据，好友也无法找回。");
		confirmDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				SettingResetRequestMessage resetMsg = new SettingResetRequestMessage();
				BBMessageCenterManager.sharedInstance().sendMessage(resetMsg);
				BBAccountMananger.sharedInstance().setNickName("");
				BBAccountMananger.sharedInstance().setShowCategory("NO");
				MainTabActivity.startActivity(getActivity());
			}
		});
		confirmDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
	
			}
		});
		confirmDialog.setCancelable(false);
		confirmDialog.show();
	}
}
