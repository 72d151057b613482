/*
 * Runs a random-match chat screen. The match button switches the shared RandomManager mode between
 * 1 (searching) and 0 (idle), and RandomChatView mirrors that mode. Listeners on the message bus
 * keep the live count current. They show a lottery overlay when polling reports state 2 before any
 * match. When a match arrives, the phone vibrates, MsgActivity opens after 2 seconds and the view
 * resets after 2.5 seconds. A share gate or an exchange dialog can block a search before it
 * starts. A screen wake lock is held from onResume to onPause, and onPause also ends any search.
 */
package cn.peldarel.baobao.chat.random;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.Vibrator;
import android.view.View;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.core.connection.RandomManager;
import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adp.framework.listener.CustomMessageListener;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.baoexchange.ExchangeDialog;
import cn.peldarel.baobao.baoexchange.ExchangeStategyManager;
import cn.peldarel.baobao.chat.msg.MsgActivity;
import cn.peldarel.baobao.chat.random.message.RandomArrivedMessage;
import cn.peldarel.baobao.chat.service.data.PollingData;
import cn.peldarel.baobao.chat.service.message.PollingDataMessage;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.baobao.home.AdMananger;
import cn.peldarel.baobao.newgame.lottery.LotteryResponsedMessage;
import cn.peldarel.baobao.share.ShareProxy;
import cn.peldarel.baobao.strategy.StategyManager;

import com.umeng.analytics.MobclickAgent;

public class RandomChatActivity extends BaseActivity implements ShareProxy.IShareMangerProvider {
	private static final String KEY_FAMALE = "random_famale";
	/**
	 * Preference counter raised by one on each match; onClick compares it with
	 * randomTruthBeforeLock to decide whether to demand a share.
	 */
	private static final String KEY_SHARE_TIME = "random_time";
	private RandomChatView mView;
	private Handler mHandler = new Handler();
	private ShareProxy mMananger;
	private ExchangeDialog mDialog = null;
	private PowerManager.WakeLock lock = null;
	/**
	 * Becomes true once a match arrives and is cleared on each onResume; while true, polling state
	 * 2 no longer brings up the lottery overlay.
	 */
	private boolean mHasEntre = false;

	public static void startActivity(Context mContext) {
		Intent intent = new Intent(mContext, RandomChatActivity.class);
		mContext.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mView = new RandomChatView(this);
		setContentView(mView.getRootView());
		registActivityListener();
		registerListener(mPollingListener);
		registerListener(mPollingDataListener);
		registerListener(mLotteryListener);
		mMananger = ShareProxy.createManager(this, "share_from_random_chat");
		mMananger.handleNewIntent(getIntent());
		PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
		// The lock is only created here; onResume acquires it and onPause releases it.
		lock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK |
				PowerManager.ON_AFTER_RELEASE,
				"RandomChatActivity");

	}

	private CustomMessageListener mOnChatArrivedListener = new CustomMessageListener(
			2014001) {

		@Override
		public void onMessage(CustomResponsedMessage<?> responsedMessage) {
			if (responsedMessage instanceof RandomArrivedMessage) {
				hideLottery();
				mHasEntre = true;
				// Reads the stored count and writes it back plus one, e.g. 2 becomes 3, which may
				// meet the share threshold on a later click.
				SharedPreferenceHelper.saveInt(KEY_SHARE_TIME, SharedPreferenceHelper.getInt(KEY_SHARE_TIME, 0) + 1);
				RandomManager.sharedInstance().setMode(0);
				// The search is over, so the pending reminder is cancelled; otherwise it could
				// overwrite the matched text after it was shown.
				mHandler.removeCallbacks(mShowRemindRunnable);
				MobclickAgent.onEvent(TbadkApplication.getInst(), "random_chat_match_succ");
				mView.setMode(4);
				Vibrator vb = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				vb.vibrate(500L);
				// The chat opens at 2000 ms and the view returns to idle at 2500 ms, so the mode 4
				// animation, which the view starts after 1500 ms, gets to play first.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						final String cid = ((RandomArrivedMessage) responsedMessage).getData();
						MsgActivity.startActivity(RandomChatActivity.this, cid);
					}
				}, 2000);
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						mView.setMode(0);
					}
				}, 2500);
			}
		}
	};

	private HttpMessageListener mPollingListener = new HttpMessageListener(1007001) {
		@Override
		public void onMessage(HttpResponsedMessage responsedMessage) {
			mView.setNum(RandomManager.sharedInstance().getLiveNum());
		}
	};

	private Runnable mShowRemindRunnable = new Runnable() {
		public void run() {
			// Posted only by doRandom, 30 s after a search starts, and only for users whose sex
			// code is 1.
			mView.setTimeOut("当前排队男生较多，请耐心等待...");
		}
	};

	private CustomMessageListener mPollingDataListener = new CustomMessageListener(2008008) {
		@Override
		public void onMessage(CustomResponsedMessage<?> responsedMessage) {
			if (responsedMessage instanceof PollingDataMessage) {
				PollingData data = (PollingData) responsedMessage.getData();
				// Only state 2 acts; every other polling state is ignored here.
				switch (data.randMatchState) {
					case 2:
						if (!mHasEntre) {
							mView.showLotteryView();
						}
						break;
					default:
						break;
				}
			}
		}

	};

	private void registActivityListener() {
		registerListener(mOnChatArrivedListener);
	}

	@Override
	public void onClick(View v) {
		if (v == mView.getMatchButton()) {
			// Any mode other than 1 means no search is running, so a click starts one; in mode 1
			// the click stops it.
			if (RandomManager.sharedInstance().getMode() != 1) {
				// The share gate applies only when the strategy config exists, its lock flag is 1,
				// the user's sex code is 1 and the ad manager's share time is 0.
				if (StategyManager.sharedInstance().getStategyConf() != null
						&& StategyManager.sharedInstance().getStategyConf().bolRandomTruthLock == 1
						&& BBAccountMananger.sharedInstance().getUserSexCode() == 1
						&& AdMananger.getInstance().getRandomChatShareTime() == 0) {
					int time = SharedPreferenceHelper.getInt(KEY_SHARE_TIME, 0);
					// E.g. with a threshold of 3 and 3 stored matches, the share dialog is shown
					// and no search starts.
					if (time >= StategyManager.sharedInstance().getStategyConf().randomTruthBeforeLock) {
						showShareDialog();
						return;
					}
				}

				if (ExchangeStategyManager.sharedInstance().getCanRandomChat() == 0) {
					// The dialog is built once and reused; only the positive button spends an
					// exchange and then starts the search.
					if (mDialog == null) {
						mDialog = new ExchangeDialog(this, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								mDialog.dismiss();
								if (which == DialogInterface.BUTTON_POSITIVE) {
									ExchangeStategyManager.sharedInstance().doExchangeRandomChat();
									doRandom();
								}
							}
						});
					}
					mDialog.show();
				} else {
					doRandom();
				}
			} else {
				MobclickAgent.onEvent(TbadkApplication.getInst(), "random_chat_match_stop");
				mHandler.removeCallbacks(mShowRemindRunnable);
				RandomManager.sharedInstance().setMode(0);
				mView.setMode(0);
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		try {
			// Exceptions from releasing or acquiring the lock are only logged, so the lifecycle
			// call still finishes.
			lock.release();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Leaving the screen stops the search, so onResume normally restores the idle mode.
		RandomManager.sharedInstance().setMode(0);
		mHandler.removeCallbacks(mShowRemindRunnable);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Cleared so the lottery overlay can appear again after returning from a chat.
		mHasEntre = false;
		try {
			lock.acquire();
		} catch (Exception e) {
			e.printStackTrace();
		}
		mView.reset();
		mView.setMode(RandomManager.sharedInstance().getMode());
	}

	private void doRandom() {
		mView.setMode(1);
		MobclickAgent.onEvent(TbadkApplication.getInst(), "random_chat_match");
		RandomManager.sharedInstance().setMode(1);
		// Any earlier reminder is removed before a new one is posted, so repeated starts never
		// stack timers.
		mHandler.removeCallbacks(mShowRemindRunnable);
		if (BBAccountMananger.sharedInstance().getUserSexCode() == 1) {
			mHandler.postDelayed(mShowRemindRunnable, 30000);
		}
	}

	@Override
	public ShareProxy getShareMananger() {
		return mMananger;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		mMananger.handleNewIntent(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (mMananger != null) {
			mMananger.handleResult(requestCode, resultCode, data);
		}
	}

	private void showShareDialog() {
		DialogHelper.showTwoButtonDialog(this, null, getString(R.string.random_chat_share),
				new Runnable() {
					@Override
					public void run() {
						boolean isSucc = mMananger.shareToQZone(RandomChatActivity.this,
								"share_from_random_chat");

						// If the share cannot be made, the screen closes, just as the second
						// button does.
						if (!isSucc) {
							finish();
						}
					}
				}, new Runnable() {
					@Override
					public void run() {
						finish();
					}
				}, "我要玩", "放弃", false);
	}

	private HttpMessageListener mLotteryListener = new HttpMessageListener(1101000) {
		@Override
		public void onMessage(HttpResponsedMessage responsedMessage) {
			if (responsedMessage.hasError()) {
				showToast(responsedMessage.getErrorString());
			} else {
				LotteryResponsedMessage message = (LotteryResponsedMessage) responsedMessage;
				// Result 3 shows the success state, and result 4 shows the failure state and stops
				// the search. Any other result hides the overlay.
				switch (message.getData()) {
					case 3:
						mView.showSucc();
						break;

					case 4:
						mView.showFail();
						RandomManager.sharedInstance().setMode(0);
						mView.setMode(0);
						break;

					default:
						mView.hideLotteryView();
						break;
				}
			}
		}
	};

	public void hideLottery() {
		mView.hideLotteryView();
	}

}
