/*
 * Runs a two-page dice betting dialog for a live room: a start page where the owner picks a wager,
 * and a dicing page where players bet big or small; a separate replay dialog is created on demand.
 * Callers pass in a GameList through setGameList and the user's gold through updateUserGold, then
 * call refreshStartPage or refreshOpenPage to redraw from that data. Most methods read gameList
 * without a null check, so it must be set first. All button taps go through one shared
 * clickListener, which either sends a message or calls into DiceListener. Progress is held in the
 * public state field (0 at first, 1 after declining or rolling, 2 on the dicing page, 3 after
 * cancel, discard or end, 4 while a cancel confirmation is open) and in gambleResult (-1 until the
 * dice are rolled or the game ends).
 */
package cn.peldarel.baobao.live.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.core.connection.BBMessageCenterManager;
import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adk.data.DiceItem;
import cn.peldarel.adk.data.GameList;
import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.baobao.live.LiveMessageManager;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.adapter.DiceNumAdaper;
import cn.peldarel.baobao.live.game.DiceListener;
import cn.peldarel.baobao.personal.profile.ProfileConfig;
import cn.peldarel.baobao.router.ProfileRouter;

import java.util.HashMap;

import org.libsdl.app.GameEventHandler;

public class DiceDialog extends Dialog {
	private View startPage;
	private View dicingPage;
	private TextView titleView;
	private View closeButton;
	private View startDiceButton;
	private View cancelButton;
	private ListView diceNumberList;
	private TextView smallButton;
	private TextView bigButton;
	private View openButton;
	private View purchaseButton;
	private Dialog replayDialog;
	private Context context;
	private GameList gameList;
	private DiceListener listener;
	private UserProfileData userProfile;
	private DiceNumAdaper diceNumAdapter;
	private TextView countDownView;
	private TextView goldNumView;
	/**
	 * The countdown label appears only once leftTime is 9 or less; see updateCountDown.
	 */
	private final int leftTimeLimit = 9;
	private Button giveUpButton;
	private Button restartButton;
	private View replayView;
	// 是否开奖
	private int gambleResult = -1;
	// 游戏状态
	public int state = 0;
	/**
	 * Holds the state from before confirmCancel set state to 4, so each confirmation dialog's
	 * dismiss listener can put it back.
	 */
	private int savedState;
	/**
	 * Tag given to the start-wager message so that sendStartWager can remove earlier messages
	 * under the same tag first.
	 */
	private int messageTag;

	/**
	 * Created on the thread that builds the dialog. Every delayed close is posted here, so onStop
	 * can cancel all of them with one call.
	 */
	private Handler handler = new Handler();
	private Runnable closeRunnable = new Runnable() {

		@Override
		public void run() {
			listener.a();
		}
	};

	/**
	 * The context must be a BaseActivity, because several methods cast it to check isFinishing.
	 * The layout is set before initViews runs, since initViews looks up its views.
	 */
	public DiceDialog(Context context, DiceListener listener, int messageTag) {
		super(context, R.style.dialog_no_title);
		setContentView(LayoutInflater.from(context).inflate(
				R.layout.dice_dialog_layout, null));
		this.messageTag = messageTag;
		this.listener = listener;
		this.context = context;
		initViews();
	}

	private void initViews() {
		Window window = this.getWindow();
		window.setBackgroundDrawableResource(android.R.color.transparent);
		window.setWindowAnimations(R.style.dice_dialog_center_style);
		window.setGravity(Gravity.CENTER);
		startPage = findViewById(R.id.start_page);
		dicingPage = findViewById(R.id.dicing_page);
		titleView = findViewById(R.id.title);
		closeButton = findViewById(R.id.close);
		diceNumberList = findViewById(R.id.dice_numbers);
		startDiceButton = findViewById(R.id.start_dice);
		// The adapter gets the saved WAGER_SELECTED value, with 100 as the fallback argument;
		// sendStartWager later reads the chosen item back from it.
		diceNumAdapter = new DiceNumAdaper(getContext(),SharedPreferenceHelper
				.b("WAGER_SELECTED", 100),true);
		diceNumberList.setAdapter(diceNumAdapter);
		ViewHelper.fixListViewHeight(diceNumberList);

		cancelButton = findViewById(R.id.cancel);
		openButton = findViewById(R.id.open);
		countDownView = findViewById(R.id.count_down);

		bigButton = findViewById(R.id.big);
		smallButton = findViewById(R.id.small);
		purchaseButton = findViewById(R.id.purchase);

		goldNumView = findViewById(R.id.gold_num);

		closeButton.setOnClickListener(clickListener);
		startDiceButton.setOnClickListener(clickListener);

		bigButton.setOnClickListener(clickListener);
		smallButton.setOnClickListener(clickListener);
		purchaseButton.setOnClickListener(clickListener);

		cancelButton.setOnClickListener(clickListener);
		openButton.setOnClickListener(clickListener);
	}

	/**
	 * giveUpButton and restartButton stay null until createReplayDialog runs. Until then those
	 * branches never match a real view, so the order of the checks does not matter.
	 */
	private View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (v == closeButton) {
				onCloseClicked();
			} else if (v == startDiceButton) {
				sendStartWager();
			} else if (v == giveUpButton) {
				giveUp();
			} else if (v == restartButton) {
				restartGame();
			} else if (v == bigButton) {
				placeBet(true);
			} else if (v == smallButton) {
				placeBet(false);
			} else if (v == purchaseButton) {
				openGoldPurchase();
			} else if (v == cancelButton) {
				confirmCancel();
			} else if (v == openButton) {
				sendOpenGame();
			}
		}
	};

	/**
	 * A non-owner never sees the start page; the game is declined at once. If the activity is
	 * finishing, the owner path calls listener.a() in place of show(), because a dialog cannot be
	 * shown on a finishing activity.
	 */
	public void showWagerDialog(LiveMsgData liveMsg) {
		if (liveMsg.isOwner == 1) {
			titleView.setText(context.getResources().getText(
					R.string.game_set_wager));
			startPage.setVisibility(View.VISIBLE);
			if (!((BaseActivity) context).isFinishing()) {
				this.show();
			} else {
				listener.a();
			}
		} else {
			declineGame();
		}
	}

	/**
	 * Only this method sets state to 2. showDicingPageAgain switches the pages the same way but
	 * leaves state as it is.
	 */
	public void showDicingPage() {
		startPage.setVisibility(View.GONE);
		dicingPage.setVisibility(View.VISIBLE);
		state = 2;
	}

	public void setBetButtonsEnabled(boolean enabled) {
		this.bigButton.setEnabled(enabled);
		this.smallButton.setEnabled(enabled);
	}

	public void setGameList(GameList gameList) {
		this.gameList = gameList;
	}

	/**
	 * The profile is stored even when it is null or has no userZhibo, so placeBet's gold check is
	 * skipped in those cases and the label keeps its old text.
	 */
	public void updateUserGold(UserProfileData user) {
		userProfile = user;
		if (user == null || user.userZhibo == null) {
			return;
		}
		String strGold = String.format(
				context.getResources().getString(R.string.gold_of_mine),
				user.userZhibo.goldNum);
		goldNumView.setText(strGold);
	}

	/**
	 * Only the owner can open the game, and only while gambleResult is still -1. After a roll or
	 * the end of the game, repeat taps send nothing.
	 */
	public void sendOpenGame() {
		if (gameList.isOwner == 1) {

			if (gambleResult == -1) {
				BBBaseHttpMessage message = new BBBaseHttpMessage(
						1027002);
				message.addParam("gameId", gameList.dice.gameId);
				message.addParam("zId", LiveMessageManager.d().b());
				MessageManager.getInstance().sendMessage(message);
			}
		}
	}

	/**
	 * Is false once the dice have been rolled or the game has ended (gambleResult not -1), and
	 * also while state is 1.
	 */
	public boolean canGamble() {
		return this.gambleResult == -1 && this.state != 1;
	}

	public void setState(int state) {
		this.state = state;
	}

	public int getState() {
		return this.state;
	}

	/**
	 * Guarded by gambleResult so the roll runs only once. State is set to 1 before dismissing,
	 * which makes onGameCanceled and discardGame ignore later calls.
	 */
	public void sendDiceNumbers() {
		if (gambleResult != -1) {
			return;
		}
		state = 1;
		this.dismiss();
		gambleResult = 1;

		int[] result = new int[3];
		// Each decimal digit of gamblePoint becomes one die: subtracting 0x30 ('0') from a digit
		// character gives its value. For example, 356 gives {3, 5, 6}. A two-digit point such as
		// 42 gives {4, 2, 0}, because unfilled slots stay at the array default of 0.
		String numStr = Integer.toString(this.gameList.dice.gamblePoint);
		for (int j = 0; j < 3 && j < numStr.length(); j++) {
			result[j] = numStr.charAt(j) - 0x30;
		}

		HashMap<String, Object> paramHash = new HashMap<String, Object>();
		paramHash.put("BOSON1", result[0]);
		paramHash.put("BOSON2", result[1]);
		paramHash.put("BOSON3", result[2]);

		// 触发骰子动画
		GameEventHandler.sendEvent(202, paramHash);
	}

	/**
	 * Maps the bet against the result: gambleStatus 0 (no bet) reports 0; a bet equal to
	 * gambleResult reports 1, for example status 2 with result 2; any other bet reports 2.
	 */
	private void reportGambleResult() {
		if (gameList.dice.gambleStatus != 0
				&& gameList.dice.gambleStatus == gameList.dice.gambleResult) {
			listener.a(1);
		} else if (gameList.dice.gambleStatus != 0
				&& gameList.dice.gambleStatus != gameList.dice.gambleResult) {
			listener.a(2);
		} else {
			listener.a(0);
		}
	}

	/**
	 * Returns early at state 1, so a game that has already been declined or rolled is not torn
	 * down a second time.
	 */
	public void onGameCanceled() {
		if (state == 1) {
			return;
		}
		this.dismiss();
		GameEventHandler.sendEvent(203, null);
		// Picks one of four tips from ownership and bet status. For a non-owner, it depends only
		// on whether a bet was placed. An owner who has bet gets the owner tip, and an owner with
		// no bet gets the generic game-over text.
		if (gameList.isOwner == 0 && gameList.dice.gambleStatus == 0) {
			//状态处于未下注中
			BdUtilHelper.startImagePicker(context, context.getResources().getString(R.string.dice_canceled__ungamble_tip));
		}else if (gameList.isOwner == 0 && gameList.dice.gambleStatus != 0) {
			//已下注
			BdUtilHelper.startImagePicker(context, context.getResources().getString(R.string.dice_canceled_gambled_tip));
		}else if (gameList.isOwner == 1 && gameList.dice.gambleStatus != 0) {
			BdUtilHelper.startImagePicker(context,
					context.getResources().getString(R.string.dice_owner_gambled_tip));
		}else{
			BdUtilHelper.startImagePicker(context, context.getResources().getString(R.string.game_over));
		}
		state = 3;
		// The callback is posted 2 seconds later so the tip stays visible. onStop removes it, so
		// if the dialog stops first, listener.a() is never called.
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				listener.a();
			}
		}, 2000);
	}

	private void confirmCancel() {
		savedState = state;
		state = 4;
		// Attached to every confirmation dialog opened here, so cancelling or confirming always
		// restores the earlier state.
		DialogInterface.OnDismissListener restoreState = new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {
				state = savedState;
			}
		};
		if (gameList.dice.status == 1) {
			DialogHelper.a(
					context,
					context.getResources().getString(
							R.string.game_cancel_warning), new Runnable() {

						@Override
						public void run() {
							// The status is checked again when the user confirms, because it may
							// have changed from 1 to 2 while the warning was open. In that case a
							// notice is shown and no cancel message is sent.
							if (gameList.dice.status == 2) {
								DialogHelper
										.a(context,
												null,
												context.getResources()
														.getString(
																R.string.dice_cancel_ungambled),
												null, null,
												false)
										.setOnDismissListener(restoreState);
							} else {
								sendCancelMessage();
							}
						}

					}).setOnDismissListener(restoreState);
		} else {
			if (gameList.dice.status == 2) {
				DialogHelper.a(
						context,
						context.getResources().getString(
								R.string.dice_cancel_ungambled), null)
						.setOnDismissListener(restoreState);
			} else {
				// With no cancellable status (neither 1 nor 2), the cancel tap calls straight
				// through to the listener.
				listener.a();
			}
		}
	}

	private void placeBet(boolean big) {
		// The gold check runs before the bolGamble check. A user short of gold is offered the
		// purchase page even when betting is closed.
		if (gameList == null || gameList.dice == null) {
			return;
		}
		if (userProfile != null && userProfile.userZhibo != null
				&& userProfile.userZhibo.goldNum < gameList.dice.gambleCoin) {
			DialogHelper.a(context, null,
					context.getResources().getString(R.string.gold_not_enough),
					new Runnable() {

						@Override
						public void run() {
							openGoldPurchase();
						}
					}, null,
					context.getResources().getString(R.string.gold_to_get),
					context.getResources().getString(R.string.cancel), false);
			return;
		}
		if (gameList.dice.bolGamble == 0) {// 不允许下注
			return;
		}
		BBBaseHttpMessage message = new BBBaseHttpMessage(
				1027003);
		// Big sends gambleType 2 and small sends gambleType 1.
		if (big) {
			message.addParam("gambleType", 2);
		} else {
			message.addParam("gambleType", 1);
		}
		message.addParam("gameId", gameList.dice.gameId);
		message.addParam("zId", LiveMessageManager.d().b());
		MessageManager.getInstance().sendMessage(message);
		// Only non-owners get the delayed listener.a(false) call, 500 ms after the bet is sent.
		if (gameList.isOwner == 0) {
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					boolean wager = false;
					listener.a(wager);
				}
			}, 500);
		}
	}

	/**
	 * Status 0 restores the enabled look and puts clickListener back, because both other branches
	 * remove it. Status 1 and any other value disable both buttons; the only difference is which
	 * button gets the alternate disabled drawable.
	 */
	private void updateBetButtons(int status) {
		if (status == 0) {
			bigButton.setBackgroundResource(R.drawable.but_youxi_cdx_yada_n);
			smallButton
					.setBackgroundResource(R.drawable.but_youxi_cdx_yaxiao_n);
			smallButton.setClickable(true);
			bigButton.setClickable(true);
			smallButton.setOnClickListener(clickListener);
			bigButton.setOnClickListener(clickListener);
		} else if (status == 1) {
			bigButton.setBackgroundResource(R.drawable.but_youxi_cdx_yada_d);
			smallButton
					.setBackgroundResource(R.drawable.but_youxi_cdx_yiya_d);
			smallButton.setClickable(false);
			smallButton.setOnClickListener(null);
			bigButton.setClickable(false);
			bigButton.setOnClickListener(null);
		} else {
			bigButton.setBackgroundResource(R.drawable.but_youxi_cdx_yiya_d);
			smallButton
					.setBackgroundResource(R.drawable.but_youxi_cdx_yaxiao_d);
			smallButton.setClickable(false);
			smallButton.setOnClickListener(null);
			bigButton.setClickable(false);
			bigButton.setOnClickListener(null);
		}
	}

	private void openGoldPurchase() {
		ProfileRouter.a.a(context, ProfileConfig.q);
	}

	/**
	 * The replay dialog is dismissed only while the activity is alive. The listener is called in
	 * every case.
	 */
	private void restartGame() {
		if (!((BaseActivity) context).isFinishing()) {
			if (replayDialog != null) {
				replayDialog.dismiss();
			}
		}
		listener.b();
	}

	private void giveUp() {
		if (!((BaseActivity) context).isFinishing()) {
			if (replayDialog != null) {
				replayDialog.dismiss();
			}
		}
		listener.a();
	}

	/**
	 * The selected DiceItem's wager is sent through BBMessageCenterManager rather than
	 * MessageManager, after calling removeMessage with the tag it then puts on this message.
	 */
	private void sendStartWager() {
			DiceItem diceItem = diceNumAdapter.a();
			
			// 发送wager选项结果
			BBBaseHttpMessage message = new BBBaseHttpMessage(
					1027000);
			message.addParam("wager", diceItem.wager);
			message.addParam("zId", LiveMessageManager.d().b());
	
	
			MessageManager.getInstance().removeMessage(messageTag);
			message.setTag(messageTag);
	
			BBMessageCenterManager.a().a(message);
	}

	/**
	 * Setting state to 1 makes canGamble false and makes onGameCanceled and discardGame return
	 * early from then on.
	 */
	public void declineGame() {
		this.state = 1;
		this.dismiss();
	
		GameEventHandler.sendEvent(201,null);
	}

	public void showDicingPageAgain() {
		dicingPage.setVisibility(View.VISIBLE);
		startPage.setVisibility(View.GONE);
		if (!((BaseActivity) context).isFinishing()) {
			this.show();
		}
	}

	/**
	 * Without a GameList there is no game to revert to, so listener.a() is called. Once a game
	 * exists, listener.a(false) is called.
	 */
	private void onCloseClicked() {
		if (gameList == null) {
			listener.a();
		} else {
			boolean revert = false;
			listener.a(revert);
		}
	}

	private void sendCancelMessage() {
		BBBaseHttpMessage message = new BBBaseHttpMessage(
				1027001);
		message.addParam("gameId", gameList.dice.gameId);
		message.addParam("zId", LiveMessageManager.d().b());
		BBMessageCenterManager.a().a(message);
	}

	/**
	 * Used for the betting phase. The open button is always hidden, the cancel button is visible
	 * only to the owner, and the bet buttons are enabled only when bolGamble is 1.
	 */
	public void refreshStartPage() {
		String strGold = String.format(
				context.getResources().getString(R.string.game_gamble_coin),
				gameList.dice.gambleCoin);
		titleView.setText(strGold);
		if (gameList.isOwner == 1) {
			cancelButton.setVisibility(View.VISIBLE);
			openButton.setVisibility(View.GONE);
		}
		smallButton.setText(Integer.toString(gameList.dice.gambleSmallNum));
		bigButton.setText(Integer.toString(gameList.dice.gambleBigNum));
		setBetButtonsEnabled(gameList.dice.bolGamble == 1);
		updateBetButtons(gameList.dice.gambleStatus);
		if (gameList.isOwner == 1) {
			cancelButton.setVisibility(View.VISIBLE);
		} else {
			cancelButton.setVisibility(View.GONE);
		}
		openButton.setVisibility(View.GONE);
		updateCountDown();
	}

	/**
	 * Used for the reveal phase. The open button is shown only to the owner, and the cancel button
	 * is always hidden.
	 */
	public void refreshOpenPage() {
		smallButton.setText(Integer.toString(gameList.dice.gambleSmallNum));
		bigButton.setText(Integer.toString(gameList.dice.gambleBigNum));
		titleView.setText(String.format(
				context.getResources().getString(R.string.game_gamble_coin),
				gameList.dice.gambleCoin));
		if (gameList.isOwner == 1) {
			openButton.setVisibility(View.VISIBLE);
		} else {
			openButton.setVisibility(View.GONE);
		}
		setBetButtonsEnabled(gameList.dice.bolGamble == 1);
		updateBetButtons(gameList.dice.gambleStatus);
		cancelButton.setVisibility(View.GONE);
		updateCountDown();
	}

	/**
	 * Like onGameCanceled, it does nothing at state 1. It uses the shared closeRunnable, so
	 * onStop's callback removal also cancels this 2-second close.
	 */
	public void discardGame() {
		if (state == 1) {
			return;
		}
		this.dismiss();
		state = 3;

		String msg;
		if (gameList.dice.gambleStatus != 0) {
			msg = context.getResources().getString(
					R.string.game_discard_gambled);
		} else {
			msg = context.getResources().getString(
					R.string.game_discard_no_gamble);
		}
		BdUtilHelper.startImagePicker(context, msg);
		handler.postDelayed(closeRunnable, 2000);
	}

	/**
	 * Only statuses 1 and 2 can show a countdown. For example, leftTime 7 shows the label and
	 * leftTime 12 hides it.
	 */
	private void updateCountDown() {
		if ((gameList.dice.status == 1 || gameList.dice.status == 2)
				&& gameList.dice.leftTime <= leftTimeLimit) {
			countDownView.setText(String.format(
					context.getResources().getString(R.string.game_count_down),
					gameList.dice.leftTime));
			countDownView.setVisibility(View.VISIBLE);
		} else {
			countDownView.setVisibility(View.GONE);
		}
	}

	/**
	 * Sets gambleResult to 2, which blocks any later sendDiceNumbers or sendOpenGame before the
	 * outcome is reported.
	 */
	public void onGameEnded() {
		gambleResult = 2;
		state = 3;
		reportGambleResult();
	}

	@Override
	public void onStop() {
		// Removes every callback still pending on the handler, including the delayed closes from
		// onGameCanceled, discardGame and showReplayAndClose.
		handler.removeCallbacksAndMessages(null);
		if (!((BaseActivity) context).isFinishing()) {
			if (replayDialog != null) {
				replayDialog.dismiss();
			}
			this.dismiss();
		}
	}

	/**
	 * After 3 seconds it closes the replay dialog if one exists and calls listener.a(), whether or
	 * not the user has tapped a replay button.
	 */
	public void showReplayAndClose() {
		createReplayDialog();
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				if (!((BaseActivity) context).isFinishing()) {
					if (replayDialog != null) {
						replayDialog.dismiss();
					}
				}
				listener.a();
			}
		}, 3 * 1000);
	}

	/**
	 * Returns null when the activity is finishing. Otherwise it builds the dialog once and returns
	 * the cached instance on later calls, so the buttons are wired only once.
	 */
	public Dialog createReplayDialog() {
		BdLog.d("dice test " + context.getClass());
		if (((BaseActivity) context).isFinishing()) {
			return null;
		}

		if (replayDialog != null) {
			return replayDialog;
		}

		replayDialog = new AlertDialog.Builder(context,
				R.style.dialog_no_title).create();
		replayDialog.setCanceledOnTouchOutside(false);

		Window window = replayDialog.getWindow();
		window.setWindowAnimations(cn.peldarel.adk.R.style.share_dialog_center_style);
		window.setBackgroundDrawableResource(android.R.color.transparent);
		// The dialog is shown before its window layout and content are set. The width, gravity and
		// content view below are applied to the window after show().
		replayDialog.show();

		window.setGravity(Gravity.CENTER);
		// The width is first set to match parent with wrap-content height. It is then
		// overridden with the default_gap_600 dimension.
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		WindowManager.LayoutParams wp = window.getAttributes();
		wp.width = context.getResources().getDimensionPixelOffset(
				R.dimen.default_gap_600);
		window.setAttributes(wp);

		replayView = LayoutInflater.from(context).inflate(
				R.layout.dice_replay_dialog_layout, null);
		giveUpButton = replayView.findViewById(R.id.give_up);
		restartButton = replayView.findViewById(R.id.restart);

		// Both replay buttons reuse the main clickListener, which sends give-up to giveUp and
		// restart to restartGame.
		giveUpButton.setOnClickListener(clickListener);
		restartButton.setOnClickListener(clickListener);
		window.setContentView(replayView);
		return replayDialog;
	}

}
