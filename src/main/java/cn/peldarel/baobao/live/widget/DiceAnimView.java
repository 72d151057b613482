/*
 * Runs a dice game overlay inside a live view: a floating dice icon with a short countdown, win
 * and lose effects, and a DiceDialog that holds the betting pages. Game data comes in three ways:
 * bindData, five HTTP listeners registered on the hosting BaseActivity, and EventBus events. Each
 * usable GameList is stored and then passed to updateStatus, which picks a dialog page from
 * dice.status. The dialog reports back through DiceListener, whose result codes start animations
 * timed on a Handler; hideRunnable then either hands control back through GameListener or offers
 * replay and close. setGameListener must be called before any path reaches gameListener, and
 * scrollToTop undoes every registration made in the constructor.
 */
package cn.peldarel.baobao.live.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.core.connection.BBMessageCenterManager;
import cn.peldarel.adk.data.GameList;
import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.adk.eventbus.EventBusMessage;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.framework.message.ResponsedMessage;
import cn.peldarel.adp.lib.util.BdAnimUtils;
import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.baobao.live.GameListener;
import cn.peldarel.baobao.live.ITopCallback;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.game.DiceListener;
import cn.peldarel.baobao.live.message.GameResponseMessage;
import cn.peldarel.baobao.personal.message.SyncUserInfoMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DiceAnimView extends BaseView implements ITopCallback {

    /**
     * Display time in milliseconds for each frame of the radiation animation, matched by index to
     * frameIds; both arrays are filled by the instance initializer near the end of the class,
     * which runs before the constructor body.
     */
    private int[] frameDurations;
    private int[] frameIds;

    /**
     * The listeners are registered before requestUserInfo sends its request, so the reply to
     * command 1003010 is caught by userInfoListener.
     */
    public DiceAnimView(Context context, int mode) {
        super(context, R.layout.dice_view_layout);
        this.mode = mode;
        ((BaseActivity) this.context).registerListener(diceResultListener);
        ((BaseActivity) this.context).registerListener(userInfoListener);
        ((BaseActivity) this.context).registerListener(diceStatusListener);
        ((BaseActivity) this.context).registerListener(gambleListener);
        ((BaseActivity) this.context).registerListener(gambleFailListener);
        // initView looks up views in rootView, so it must run after the super call with the dice
        // layout.
        initView();
        requestUserInfo();
        EventBus.getDefault().register(this);
        // The no-argument Handler binds to the looper of the constructing thread; it is used only
        // by the result animations and by scrollToTop.
        handler = new Handler();
    }

    private View dicingIcon;
    private TextView dicingTime;
    private DiceDialog diceDialog;
    private ImageView radiation;
    private TextView winNum;
    private View gambleSuc;
    private View gambleFail;
    private View winWrap;

    /**
     * Creates the dialog, wires it to diceListener and dismissListener, finds the overlay views
     * and sizes the win area.
     */
    private void initView() {
        diceDialog = new DiceDialog(context, diceListener, mode);
        diceDialog.setCanceledOnTouchOutside(true);

        gambleSuc = rootView.findViewById(R.id.gamble_suc);
        radiation = rootView.findViewById(R.id.radiation);
        winWrap = rootView.findViewById(R.id.win_wrap);
        winNum = rootView.findViewById(R.id.win_num);

        // Integer math on the screen width: a 1080 px wide screen gives 1080 * 2 / 5 = 432 px,
        // applied to both winWrap and radiation so the frame animation fills the win area.
        int height = BdUtilHelper.getScreenWidth(context) * 2 / 5;

        winWrap.getLayoutParams().height = height;
        winWrap.requestLayout();

        radiation.getLayoutParams().height = height;
        radiation.requestLayout();

        gambleFail = rootView.findViewById(R.id.gamble_fail);
        dicingIcon = rootView.findViewById(R.id.dicing_icon);
        dicingTime = rootView.findViewById(R.id.dicing_time);

        // Tapping the icon resets the dialog to state 0 and opens it; setDialogShown hides the
        // icon while the dialog is up.
        dicingIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                diceDialog.setState(0);
                setDialogShown(true);
            }
        });

        // The first gold value comes from the cached account user; userInfoListener replaces it
        // when the server reply arrives.
        diceDialog.updateUserGold(BBAccountMananger.getInstance().getUser());
        diceDialog.setOnDismissListener(dismissListener);
    }

    /**
     * With no GameList bound yet, a dismissal only hands control back through onGameStart, and the
     * dice icon stays hidden.
     */
    private DialogInterface.OnDismissListener dismissListener =
            new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if(gameList == null) {
                        gameListener.onGameStart();
                        return;
                    }

                    BdLog.log("dice test dismislistener =" + diceDialog.getState());

                    // outside states 1 and 3 the dice icon is shown again
                    if (diceDialog.getState() != 1
                            && diceDialog.getState() != 3) {
                        // Any state other than 1 or 3 is replaced by 2, so the icon comes back and
                        // a later dismissal takes this same branch.
                        dicingIcon.setVisibility(View.VISIBLE);
                        diceDialog.setState(2);
                    }
                }
            };

    /**
     * Callbacks from the dialog; both start and stop hand control back through onGameStart, and
     * stop also sets the flag read by hasDiced.
     */
    private DiceListener diceListener = new DiceListener() {
        @Override
        public void onDiceEnabled(boolean show) {
            setDialogShown(show);
        }

        @Override
        public void onDiceStart() {
            gameListener.onGameStart();
        }

        @Override
        public void onDiceStop() {
            diced = true;
            gameListener.onGameStart();
        }

        @Override
        public void onDiceResult(int result) {
            // Code 0 cancels, 1 wins and 2 loses; any other code plays nothing and never schedules
            // hideRunnable.
            switch (result) {
                case 0:
                    playCancelAnim();
                    break;
                case 1:
                    playWinAnim();
                    break;
                case 2:
                    playLoseAnim();
                    break;
            }
        }
    };

    /**
     * Stays null until bindData or a valid server response stores a list.
     */
    public GameList getGameList() {
        return gameList;
    }

    private GameList gameList;
    private int mode;
    private boolean diced;

    private GameListener gameListener;
    public void setGameListener(GameListener listener) {
        gameListener = listener;
    }

    /**
     * If the activity is finishing or the dialog is missing, control goes straight back to
     * gameListener. A LiveMsgData opens the wager page and leaves gameList unchanged; any other
     * data is cast to GameList, so it must be one.
     */
    public void bindData() {
        if(((BaseActivity) context).isFinishing() || diceDialog == null) {
            gameListener.onGameStart();
            return;
        }
        if (this.data instanceof LiveMsgData) {
            LiveMsgData data = (LiveMsgData) this.data;
            diceDialog.showWagerDialog(data);
        } else {
            gameList = (GameList) this.data;
            diceDialog.setGameList(gameList);
            playShakeAnim();
        }
    }

    /**
     * Shows the dicing page, shakes the icon once and passes updateStatus as the runnable given to
     * BdAnimUtils, so the page matches the status of the bound list.
     */
    private void playShakeAnim() {
        diceDialog.showDicingPage();
        dicingIcon.setVisibility(View.VISIBLE);
        BdAnimUtils.startAnimation(dicingIcon, new int[]{R.anim.dice_shaking}
                , new Runnable() {
            @Override
            public void run() {
                updateStatus();
            }
        });
    }

    /**
     * Every HTTP listener funnels its data here; a null list, or one without dice, is ignored and
     * the previous list is kept.
     */
    public void setGameList(GameList gameList) {
        if (gameList == null || gameList.dice == null) {
            return;
        }
        this.gameList = gameList;
        diceDialog.setGameList(this.gameList);
        updateStatus();
    }

    /**
     * Status 1 and 2 refresh a page and the countdown, 3 finishes the shake, and 4 and 5 hide the
     * icon and discard or cancel the game; any other status changes nothing.
     */
    public void updateStatus() {
        if (gameList == null || gameList.dice == null) {
            return;
        }
        switch (gameList.dice.status) {
            case 1:
                diceDialog.refreshStartPage();
                updateLeftTime();
                break;
            case 2:
                diceDialog.refreshOpenPage();
                updateLeftTime();
                break;
            case 3:
                finishShake();
                break;
            case 4:
                dicingIcon.setVisibility(View.GONE);
                diceDialog.discardGame();
                break;
            case 5:
                dicingIcon.setVisibility(View.GONE);
                diceDialog.onGameCanceled();
                break;
        }
    }

    /**
     * State 1 is set before the numbers are sent, and dismissListener leaves state 1 alone, so
     * closing the dialog here does not bring the icon back. An owner, or a player whose icon is
     * already gone, gets the numbers at once; others first see one more shake.
     */
    private void finishShake() {
        if (!diceDialog.canGamble()) {
            return;
        }
        diceDialog.setState(1);
        if(gameList.isOwner == 1 || dicingIcon.getVisibility() == View.GONE) {
            dicingIcon.setVisibility(View.GONE);
            diceDialog.sendDiceNumbers();
        } else {
            BdAnimUtils.startAnimation(dicingIcon, new int[]{R.anim.dice_shaking}
                    , new Runnable() {
                @Override
                public void run() {

                    dicingIcon.setVisibility(View.GONE);
                    diceDialog.sendDiceNumbers();
                }
            });
        }
    }

    private static int sValue;
    /**
     * The countdown appears only for the last 9 seconds.
     */
    private final int countdownLimit = 9;

    private void updateLeftTime() {
        if ((gameList.dice.status == 1 || gameList.dice.status == 2)
                && gameList.dice.leftTime <= countdownLimit) {
            // For example, leftTime 7 shows "00:07", while leftTime 12 hides the text.
            dicingTime.setText(String.format("00:%02d", gameList.dice.leftTime));
            dicingTime.setVisibility(View.VISIBLE);
        } else {
            dicingTime.setVisibility(View.GONE);
        }
    }

    public boolean hasDiced() {
        return diced;
    }

    /**
     * Called for event 251, before the dialog state is reset and the status is applied again.
     */
    public void hideDice() {
        dicingIcon.setVisibility(View.GONE);
        diceDialog.showDicingPageAgain();
    }

    /**
     * Hiding skips dismiss while the activity is finishing. Showing hides the icon first, so the
     * icon and the dialog are never visible together through this path.
     */
    public void setDialogShown(boolean show) {
        if (!show) {
            if(((FragmentActivity) context).isFinishing())
                return;
            if (diceDialog != null) {
                diceDialog.dismiss();
            }
            return;
        }
        dicingIcon.setVisibility(View.GONE);
        BdLog.log("dice test changeDialogState show dicedialog");
        diceDialog.show();
    }

    /**
     * The reply is matched by userInfoListener, which listens on the same command number 1003010.
     */
    private void requestUserInfo() {
        BBBaseHttpMessage message = new BBBaseHttpMessage<>(1003010);
        BBMessageCenterManager.getInstance().sendMessage(message);
    }

    /**
     * On success this disables the bet buttons, refreshes the gold display and applies the
     * returned list; an error only shows a toast and leaves the game state as it is.
     */
    private HttpMessageListener diceResultListener =
            new HttpMessageListener(1027003) {
                @Override
                public void onMessage(ResponsedMessage message) {
                    handleResponse((HttpResponsedMessage) message);
                }

                public void handleResponse(HttpResponsedMessage message) {
                    if (message.hasError()) {
                        BdUtilHelper.showToast(context, message.getErrorString());
                        return;
                    }
                    diceDialog.setBetButtonsEnabled(false);
                    requestUserInfo();
                    setGameList(((GameResponseMessage) message).getData());
                }
            };

    /**
     * The icon hides at once, the fail view and sound follow after 300 ms, and hideRunnable runs
     * at 2000 ms, so the fail view stays up for about 1.7 s.
     */
    private void playLoseAnim() {
        dicingIcon.setVisibility(View.GONE);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                gambleFail.setVisibility(View.VISIBLE);
                // Each result replaces this field; hideRunnable or scrollToTop releases the
                // player.
                mediaPlayer = MediaPlayer.create(context, R.raw.dice_lose);
                mediaPlayer.start();
            }
        }, 300);
        handler.postDelayed(hideRunnable, 2000);
    }

    /**
     * After 300 ms the win view, the 13-frame radiation (13 × 100 ms = 1300 ms of frames), the
     * clearCoin amount and the coin sound start; hideRunnable runs at 4200 ms.
     */
    private void playWinAnim() {
        dicingIcon.setVisibility(View.GONE);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                gambleSuc.setVisibility(View.VISIBLE);
                frameBitmapManager = new FrameBitmapManager(context, frameIds, frameDurations);
                frameBitmapManager.setImageView(radiation);
                frameBitmapManager.start();
                winNum.setText(Integer.toString(gameList.dice.clearCoin));


                mediaPlayer = MediaPlayer.create(context, R.raw.dice_coin);
                mediaPlayer.start();
            }
        }, 300);
        handler.postDelayed(hideRunnable, 4200);
    }

    /**
     * A cancelled game has no view or sound; it only schedules hideRunnable after 200 ms.
     */
    private void playCancelAnim() {
        dicingIcon.setVisibility(View.GONE);
        handler.postDelayed(hideRunnable, 200);
    }

    /**
     * When isOwner is 0, the frame animation is freed and control goes back through onGameStart
     * without hiding the result views. Any other isOwner value hides both result views, frees the
     * frames and shows replay and close in the dialog.
     */
    private Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            if(mediaPlayer != null)
                mediaPlayer.release();
            if (gameList.isOwner == 0) {
                if(frameBitmapManager != null) {
                    frameBitmapManager.release();
                    frameBitmapManager = null;
                }
                gameListener.onGameStart();
                return;
            }
            gambleSuc.setVisibility(View.GONE);
            gambleFail.setVisibility(View.GONE);

            if(frameBitmapManager != null) {
                frameBitmapManager.release();
                frameBitmapManager = null;
            }

            diceDialog.showReplayAndClose();
        }
    };

    /**
     * An error shows a toast; a success goes through setGameList, which also refreshes the page.
     */
    private HttpMessageListener gambleListener =
            new HttpMessageListener(1027001) {
                @Override
                public void onMessage(ResponsedMessage message) {
                    handleResponse((HttpResponsedMessage) message);
                }

                public void handleResponse(HttpResponsedMessage message) {
                    if (message.hasError()) {
                        BdUtilHelper.showToast(context, message.getErrorString());
                        return;
                    }
                    setGameList(((GameResponseMessage) message).getData());
                }
            };

    /**
     * Unlike gambleListener, an error here also hands control back through onGameStart.
     */
    private HttpMessageListener gambleFailListener =
            new HttpMessageListener(1027002) {
                @Override
                public void onMessage(ResponsedMessage message) {
                    handleResponse((HttpResponsedMessage) message);
                }

                public void handleResponse(HttpResponsedMessage message) {
                    if (message.hasError()) {
                        BdUtilHelper.showToast(context, message.getErrorString());
                        gameListener.onGameStart();
                        return;
                    }
                    setGameList(((GameResponseMessage) message).getData());
                }
            };

    /**
     * A valid list is stored and given to the dialog before declineGame, so the dialog declines
     * against current data. setGameList then stores it again and calls updateStatus. declineGame
     * runs even when the list is null.
     */
    private HttpMessageListener diceStatusListener =
            new HttpMessageListener(1027000) {
                @Override
                public void onMessage(ResponsedMessage message) {
                    handleResponse((HttpResponsedMessage) message);
                }

                public void handleResponse(HttpResponsedMessage message) {
                    if (message.hasError()) {
                        BdUtilHelper.showToast(context, message.getErrorString());
                        gameListener.onGameStart();
                        return;
                    }
                    GameResponseMessage diceMessage = (GameResponseMessage) message;
                    GameList list = diceMessage.getData();
                    if(list != null && list.dice != null) {
                        gameList = list;
                        diceDialog.setGameList(gameList);
                    }
                    diceDialog.declineGame();
                    setGameList(diceMessage.getData());
                }
            };

    /**
     * Errors and replies of any other message type are dropped without a toast.
     */
    private HttpMessageListener userInfoListener =
            new HttpMessageListener(1003010) {
                @Override
                public void onMessage(ResponsedMessage message) {
                    handleResponse((HttpResponsedMessage) message);
                }

                public void handleResponse(HttpResponsedMessage message) {
                    if (!message.hasError() && message instanceof SyncUserInfoMessage) {
                        diceDialog.updateUserGold(((SyncUserInfoMessage) message).getUserData());
                    }
                }
            };

    /**
     * Removing all pending callbacks cancels queued animation steps, including hideRunnable, so
     * none of them calls gameListener after teardown. Media, frames, the dialog, the five
     * listeners and the EventBus subscription are then released.
     */
    @Override
    public void scrollToTop() {
        handler.removeCallbacksAndMessages(null);
        if(mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if(frameBitmapManager != null) {
            frameBitmapManager.release();
            frameBitmapManager = null;
        }
        if(diceDialog != null)
            diceDialog.onStop();
        MessageManager.getInstance().unRegisterListener(diceResultListener);
        MessageManager.getInstance().unRegisterListener(userInfoListener);
        MessageManager.getInstance().unRegisterListener(diceStatusListener);
        MessageManager.getInstance().unRegisterListener(gambleListener);
        MessageManager.getInstance().unRegisterListener(gambleFailListener);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns whether leaving is allowed now. An owner in status 2 gets a message dialog and
     * false; a non-owner whose gambleStatus is not 0 gets a confirm dialog whose confirmation
     * calls onGameEnd, and false. Every other case, including having no game, returns true.
     */
    @Override
    public boolean isAtTop() {
        if(gameList == null || gameList.dice == null)
            return true;
        if(gameList.isOwner == 1 && gameList.dice.status == 2) {
            DialogHelper.showMessageDialog(context, null, context.getResources().getString(R.string.dice_cancel_ungambled), null, null, false);
            return false;
        } else if(gameList.isOwner == 1 && gameList.dice.status == 1) {
            return true;
        } else if(gameList.isOwner == 0 && gameList.dice.gambleStatus != 0) {
            DialogHelper.showConfirmDialog(context, context.getResources().getString(R.string.dice_leave_with_gambled)
                    , new Runnable() {
                        @Override
                        public void run() {
                            gameListener.onGameEnd();
                        }
                    });
            return false;
        } else {
            return true;
        }
    }

    /**
     * Only type 6032 is handled. Event 251 resets the dialog to state 0, hides the icon and
     * reapplies the current status; event 252 ends the game in the dialog. Other events are
     * ignored.
     */
    @Subscribe
    public void onEvent (EventBusMessage message) {
        if (message.type == 6032) {
            switch (message.event) {
                case 251:
                    diceDialog.setState(0);
                    hideDice();
                    updateStatus();
                    break;
                case 252:
                    diceDialog.onGameEnded();
                    break;
            }
        }
    }

    {
        // Thirteen frame ids paired with thirteen 100 ms durations; this block runs before the
        // constructor body.
        frameIds = new int[] {
                R.drawable.fangshexi0001, R.drawable.fangshexi0002, R.drawable.fangshexi0003, R.drawable.fangshexi0004,
                R.drawable.fangshexi0005, R.drawable.fangshexi0006, R.drawable.fangshexi0007, R.drawable.fangshexi0008,
                R.drawable.fangshexi0008, R.drawable.fangshexi0010, R.drawable.fangshexi0011, R.drawable.fangshexi0012,
                R.drawable.fangshexi0013
        };
        frameDurations = new int[] {
                100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100
        };
    }

    /**
     * Created anew for each win, and released and set to null by hideRunnable or scrollToTop.
     */
    private FrameBitmapManager frameBitmapManager;

    private MediaPlayer mediaPlayer;

    private Handler handler;

}
