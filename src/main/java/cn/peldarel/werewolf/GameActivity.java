/*
 * Runs the game room screen: it binds the layout, builds a GameModel from either a table id or a
 * received GameStatus, and then reacts to numbered EventBus messages that carry status updates,
 * flop and swap animations, and gift events. Each status update redraws the header, background,
 * players and guide animation, then tries to play the next queued gift. Queued gifts play one at a
 * time. canShowGift works as a lock: playNextGift takes it when it pulls a message, and
 * stopCurrentGift releases it after a close callback, a hide-card event or a 26-second timeout.
 * While no queued gift plays, small gifts and bullet messages are drained from the model instead.
 * Leaving goes through tryLeaveRoom, and finish tears down the model, views and music service.
 */
package cn.peldarel.werewolf;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.base.mananger.StategyManager;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.data.GiftItemData;
import cn.peldarel.adk.data.HitGift;
import cn.peldarel.adk.data.IGiftCallback;
import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.adk.data.SyncextData;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.eventbus.EventBusMessage;
import cn.peldarel.adk.eventbus.EventBusStation;
import cn.peldarel.adk.webview.WebviewHandler;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.baobao.gift.GiftManager;
import cn.peldarel.baobao.gift.GiftSelected;
import cn.peldarel.baobao.gift.IGiftTabInterface;
import cn.peldarel.baobao.gift.view.SmallGiftLayout;
import cn.peldarel.baobao.live.GiftListener;
import cn.peldarel.baobao.live.GiftUtil;
import cn.peldarel.baobao.live.view.BigGiftView;
import cn.peldarel.baobao.live.view.BulletViewPro;
import cn.peldarel.baobao.live.view.LiveViewManager;
import cn.peldarel.baobao.personal.profile.ProfileConfig;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.baobao.router.WolfRouter;
import cn.peldarel.common.data.GameStatus;
import cn.peldarel.common.util.MusicService;
import cn.peldarel.devlib.callback.BBResult;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.network.ZXHttpCallback;
import cn.peldarel.devlib.network.ZXHttpResponse;
import cn.peldarel.devlib.others.StatusBarUtil;
import cn.peldarel.devlib.widget.BBImageView;
import cn.peldarel.werewolf.data.FlopData;
import cn.peldarel.werewolf.data.GameModel;
import cn.peldarel.werewolf.databinding.ActivityGameBinding;
import cn.peldarel.werewolf.dialog.SettingDialog;
import cn.peldarel.werewolf.dialog.ShareDialog;
import cn.peldarel.werewolf.live.view.WolfViewModel;
import cn.peldarel.werewolf.network.CommonHttpRequest;
import cn.peldarel.werewolf.network.RequestFactory;
import cn.peldarel.werewolf.post.PostLayout;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import kotlin.jvm.JvmField;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.libsdl.app.GameEventHandler;

/**
 * Implements the gift tab's listener, but only onGiftItemSent acts; the other gift-tab callbacks
 * are empty.
 */
public class GameActivity extends BaseActivity implements IGiftTabInterface {

    private ActivityGameBinding binding;
    private GameModel gameModel;

    private SmallGiftLayout smallGiftLayout;
    private FrameLayout bigGiftFrame;

    private SVGAImageView svgaGift;
    private FrameLayout faceGiftFrame;
    /**
     * The gift message now playing, taken from the model's queue by playNextGift and read by the
     * show methods.
     */
    private LiveMsgData liveMsg;
    private TextView nickNameView;
    private TextView contentView;
    private BBImageView portraitView;

    /**
     * Starting free-message flag. initModel pushes it to both message views before a join,
     * spectate or send response replaces it.
     */
    @JvmField
    public int freeSdan = 0;
    /**
     * -1 means no table id was given, so initModel falls back to gameStatus.
     */
    @JvmField
    public int gameId = -1;
    @JvmField
    public GameStatus gameStatus;



    /**
     * Profile chosen in showSenderInfo. It is the recipient (yUId) of every gift sent from the
     * tab.
     */
    private UserProfileData userProfile;


    private SettingDialog settingDialog;

    private WolfViewModel wolfViewModel = null;

    /**
     * Set at the end of onCreate. finish only tears down the model and views when it is true, so a
     * finish from inside initModel, where gameModel may still be null, skips that teardown.
     */
    private boolean created = false;

    private BulletViewPro bulletView = null;

    /**
     * Handle that stopCurrentGift uses to stop the playing gift. It stays null for face gifts,
     * since showFaceGift returns null, and for big gifts whose view could not be built.
     */
    private IGiftCallback currentGiftCallback = null;
    /**
     * True while no queued gift is on screen. playNextGift, showSmallGifts and updateBulletLayout
     * all return early while it is false.
     */
    private boolean canShowGift = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_game);

        Window window = getWindow();
        window.setFormat(PixelFormat.TRANSLUCENT);
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setTransparent(this);

        // initViews runs first because it creates wolfViewModel and finds the gift frames that the
        // event handlers, registered in initModel, use.
        initViews();
        initModel();
        // Until this runs, scaleAnimator is null and updateStatus only toggles the guide's
        // visibility without animating it.
        initAnimator();
        created = true;
    }

    private void initModel() {
        // Registered on two buses; onDestroy unregisters from both.
        EventBusStation.uiBus.register(this);
        EventBus.getDefault().register(this);

        setFreeSdan(freeSdan);
        // Three paths: a table id polls at once; a status is shown, then the room is joined or
        // spectated, with polling only after the server answers; with neither, the screen closes.
        // Example: gameId -1 and a status with isStart 0 and isRoomFull 0 leads to joinGame.
        if(gameId != -1) {
            gameModel = new GameModel(this, gameId);
            gameModel.startPolling();
        }else if(gameStatus != null){
            gameModel = new GameModel(this, gameStatus.gId);
            gameModel.onStatusReceived(gameStatus);
            // a started or full room can only be watched
            if (gameStatus.isStart == 1 || gameStatus.isRoomFull ==  1) {
                spectateGame(gameStatus.gId);
            } else {
                joinGame(gameStatus.gId);
            }
        }else{
            // Returns before the views get a model, so the rest of onCreate runs with gameModel
            // unset.
            finish();
            return;
        }

        binding.playerView.setModel(gameModel);
        binding.spectateList.setModel(gameModel);
        binding.msgView.setData(gameModel.getGameMsgs());
    }

    /**
     * Repeating pulse on the hand view, built in initAnimator, started and cancelled by
     * updateStatus, and cancelled again in onDestroy.
     */
    private ObjectAnimator scaleAnimator = null;

    private void initViews() {
        wolfViewModel = new WolfViewModel(binding.playerView.getLiveView());

        bulletView = findViewById(R.id.bulletView);

        binding.giftTab.setPageType(3);
        // Makes this activity the gift tab's listener, so a send from the tab reaches
        // onGiftItemSent.
        binding.giftTab.setMListener(this);

        // Every clickable control shares clickListener, which tells them apart by view identity.
        binding.gameHeader.backButton.setOnClickListener(clickListener);
        binding.gameHeader.spectatorButton.setOnClickListener(clickListener);
        binding.gameHeader.settingButton.setOnClickListener(clickListener);
        binding.gameHeader.shareButton.setOnClickListener(clickListener);

        binding.tutorial.setOnClickListener(clickListener);
        binding.tutorialSmall.setOnClickListener(clickListener);

        binding.msgPostFake.getRoot().setOnClickListener(clickListener);
        binding.msgPostFake.rechargeButton.setOnClickListener(clickListener);
        binding.guidePrepare.setOnClickListener(clickListener);
        binding.guide.setOnClickListener(clickListener);
        binding.turntable.setOnClickListener(clickListener);
        binding.wolfGiftHeader.getRoot().setOnClickListener(clickListener);

        bigGiftFrame = findViewById(R.id.big_gift_frame);
        faceGiftFrame = findViewById(R.id.face_gift_frame);
        svgaGift = findViewById(R.id.svga_gift);

        int imageWidth = getResources().getDimensionPixelOffset(R.dimen.default_gap_485);
        smallGiftLayout = findViewById(R.id.small_gift_frame);

        // The gift header views come from another module's layout, so their ids are taken from
        // that module's R class.
        portraitView = binding.giftHead.findViewById(cn.peldarel.baobao.live.R.id.portrait);
        nickNameView = binding.giftHead.findViewById(cn.peldarel.baobao.live.R.id.nickName);
        contentView = binding.giftHead.findViewById(cn.peldarel.baobao.live.R.id.content);
        binding.post.setSendListener(new PostLayout.SendListener() {
            @Override
            public void onSend(String content) {
                // Without a free message the user needs a non-zero coin count. A missing user or
                // userZhibo counts as zero, and then the dialog opens and no request is sent.
                if (binding.msgPostFake.getFreeSdan() == 0) {
                    if (BBAccountMananger.getInstance().getUser() == null
                            || BBAccountMananger.getInstance().getUser().userZhibo == null
                            || BBAccountMananger.getInstance().getUser().userZhibo.coinNum == 0) {
                        showNoCoinDialog();
                        return;
                    }
                }
                CommonHttpRequest commonHttpRequest = RequestFactory.create(GameActivity.this, Integer.class);
                commonHttpRequest.setUrl("wfg/sdan");
                commonHttpRequest.addParam("content", content);
                // The current time in milliseconds goes along as a local message id.
                commonHttpRequest.addParam("localMId", System.currentTimeMillis());
                commonHttpRequest.addParam("gId", gameModel.getGId());
                // The Integer result is read from the "bolRecharge" key of the response.
                commonHttpRequest.setResultKey("bolRecharge");
                commonHttpRequest.send(new ZXHttpCallback<Integer>() {
                    @Override
                    public void onResponse(ZXHttpResponse<Integer> zxHttpResponse) {
                        if (!zxHttpResponse.isSuccess()) {
                            BdUtilHelper.showToast(GameActivity.this, zxHttpResponse.error.usermsg);
                        } else {
                            // A result of 1 opens the recharge dialog and clears the free flag;
                            // any other value sets the flag to 1. Example: a reply of 0 makes the
                            // next send skip the coin check.
                            if (zxHttpResponse.data == 1) {
                                showNoCoinDialog();
                                setFreeSdan(0);
                            } else {
                                setFreeSdan(1);
                            }
                        }
                    }
                });
            }
        });
        // Touching the transparent gift area closes the gift panel.
        binding.giftTrans.setOnTouchListener(touchListener);
    }

    private void showNoCoinDialog() {
        // Confirming opens the pay page and closes the message input; the cancel action is null,
        // so cancelling only dismisses the dialog.
        DialogHelper.showConfirmDialog(this, "",
                getResources().getString(cn.peldarel.adk.R.string.sdan_no_enough_coin), new Runnable() {
                    @Override
                    public void run() {
                        ProfileRouter.INSTANCE.openPayPage(GameActivity.this, ProfileConfig.DEFAULT_FROM);
                        hidePostLayout();
                    }
                }, null, getResources().getString(cn.peldarel.adk.R.string.live_to_charge),
                getResources().getString(cn.peldarel.adk.R.string.cancel), true, true);

    }


    @Override
    protected void onDestroy() {
        // Both buses are released before super.onDestroy so no event reaches the torn-down views.
        EventBusStation.uiBus.unregister(this);
        EventBus.getDefault().unregister(this);
        binding.gameView.handleDestroy();
        if (scaleAnimator != null) {
            scaleAnimator.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.gameView.handlePause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // handleResume runs 500 ms later on the game view's message queue, so it runs on the main
        // thread after the current resume pass has finished.
        binding.gameView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.gameView.handleResume();
            }
        }, 500);
    }

    /**
     * Returns false so the touch is not consumed; only ACTION_DOWN closes the panel.
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            Log.e("gameactivity", "action=" + event.getAction());
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                setPanelVisible(false);
            }
            return false;
        }
    };

    /**
     * contentLayout and the bottom buttons are always shown alternately: one is VISIBLE while the
     * other is GONE.
     */
    private void setPanelVisible(boolean isShow) {
        if (!isShow) {
            binding.contentLayout.setVisibility(View.GONE);
            binding.msgPostFake.bottomButtons.setVisibility(View.VISIBLE);
        } else {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.msgPostFake.bottomButtons.setVisibility(View.GONE);
        }
    }


    @Subscribe
    public void onEvent(EventBusMessage message) {
        switch (message.messageType) {
            case 10001:
                if (message.data != null) {
                    updateStatus((GameStatus) message.data);
                }
                break;
            case 10002:
                binding.playerView.resetView();
                binding.msgView.clearData();
                break;
            case 10005:
                binding.msgView.setData(gameModel.getGameMsgs());
                break;
            case 10006:
                binding.playerView.playSelfFlop();
                break;
            case 10003:
                tryLeaveRoom();
                break;
            case 10004:
                // The spectator list is refreshed only while it is on screen; clicking the
                // spectator button refreshes it when opening.
                if (binding.spectateList.getVisibility() == View.VISIBLE) {
                    binding.spectateList.refresh();
                }
                break;
            case 10007:
                binding.playerView.playPairSwap();
                break;
            case 10008:
                if (message.data != null) {
                    FlopData data = (FlopData) message.data;
                    binding.playerView.playFlopAnimation(data);
                }
                break;
            case 6032:
                if (message.arg == 451) {
                    hideGiftCard();
                }
                break;
            case 10009:
                showSenderInfo((UserProfileData) message.data);
                break;
        }
    }

    /**
     * The guide and its pulse appear only when game.type is 1 and game.status is 1000; any other
     * status hides the guide and stops the pulse. The isRunning checks keep repeated polls from
     * restarting a running pulse. Each status ends in playNextGift, so every poll also retries the
     * gift queue.
     */
    public void updateStatus(GameStatus status) {
        if (status != null && status.game != null && status.game.type == 1 && status.game.status == 1000) {
            binding.guide.setVisibility(View.VISIBLE);
            if (scaleAnimator != null && !scaleAnimator.isRunning()) {
                scaleAnimator.start();
            }
        } else {
            binding.guide.setVisibility(View.GONE);
            if (scaleAnimator != null && scaleAnimator.isRunning()) {
                scaleAnimator.cancel();
            }
        }
        updateGameView(status);
        binding.playerView.setData(status);
        wolfViewModel.updateGameStatus(status);
        binding.msgPostFake.setUser(status.user);
        playNextGift();
    }

    /**
     * Status 1000 or 102000 gets the daytime background, other values below 201000 the night one,
     * and the rest daytime. Example: 150000 gives night, 301000 gives daytime.
     */
    private void updateGameView(GameStatus gameStatus) {
        if (gameStatus != null && gameStatus.game != null) {
            if (gameStatus.game.status == 1000 || gameStatus.game.status == 102000) {
                binding.bottomFrame.setBackgroundResource(R.drawable.bg_game_daytime);
            } else {
                if (gameStatus.game.status < 201000) {
                    //night
                    binding.bottomFrame.setBackgroundResource(R.drawable.bg_game_night);
                } else {
                    //day
                    binding.bottomFrame.setBackgroundResource(R.drawable.bg_game_daytime);
                }
            }

            if (gameStatus.zroom != null) {
                binding.gameHeader.roomName.setText(gameStatus.zroom.zId + "房");
            }
            // The empty string makes the count a CharSequence, so setText does not treat the int
            // as a string resource id.
            binding.gameHeader.spectatorButton.setText(gameStatus.spectatorNum + "");


            // Room type 1 shows the large tutorial, plus the turntable when bolRotate is 1. Type 2
            // shows the small tutorial without the turntable. Any other type leaves all three as
            // they were.
            if (gameStatus.zroom != null && gameStatus.zroom.type == 1) {
                binding.tutorial.setVisibility(View.VISIBLE);
                binding.tutorialSmall.setVisibility(View.GONE);
                if (gameStatus.bolRotate == 1) {
                    binding.turntable.setVisibility(View.VISIBLE);
                } else {
                    binding.turntable.setVisibility(View.GONE);
                }
            } else if (gameStatus.zroom != null && gameStatus.zroom.type == 2) {
                binding.tutorial.setVisibility(View.GONE);
                binding.tutorialSmall.setVisibility(View.VISIBLE);
                binding.turntable.setVisibility(View.GONE);
            }
        }

        // The setting button is shown only to the host (isHost 1) while the game status is 1000.
        if (gameStatus.user != null && gameStatus.game != null
                && gameStatus.user.userWerewolf.isHost == 1 && gameStatus.game.status == 1000) {
            binding.gameHeader.settingButton.setVisibility(View.VISIBLE);
        } else {
            binding.gameHeader.settingButton.setVisibility(View.GONE);
        }
    }

    /**
     * A spectator is first checked out with spectateOut and then always leaves. Others may leave
     * only with no status, no game, or game status 301000 or 1000; otherwise a toast refuses.
     * Example: a player at status 150000 stays in the room.
     */
    public void tryLeaveRoom() {
        GameStatus status = gameModel.getGameStatus();
        if (status != null && status.bolSpectator == 1) {
            gameModel.spectateOut();
        }
        if (status == null || status.bolSpectator == 1
                || (status.game == null || status.game.status == 301000 || status.game.status == 1000)
                ) {
            finish();
        } else {
            BdUtilHelper.showToast(this, getString(R.string.game_no_leave));
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            tryLeaveRoom();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void finish() {
        // A spectator's exit reports BBResult(-1, 1) to the caller; players report nothing here.
        if (gameModel != null &&  gameModel.getGameStatus() != null && gameModel.getGameStatus().bolSpectator == 1) {
            setBBResult(new BBResult<>(-1, 1));
        }
        if (created) {
            // The model is reset, stopped and then left, in that order, before the views are
            // cleared.
            gameModel.reset();
            gameModel.stop();
            gameModel.leave();

            wolfViewModel.release();
            // View resets are posted to the UI thread because finish can be reached from network
            // callbacks.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.playerView.resetView();
                    binding.msgView.clearData();
                    bulletView.releaseViews();
                }
            });
        }

            // The music service is stopped on every finish, including one that happens before
            // onCreate completes.
            Intent serviceIntent = new Intent(this, MusicService.class);
            serviceIntent.setAction("ITOP.MOBILE.SIMPLE.SERVICE.SENSORSERVICE");
            stopService(serviceIntent);


        super.finish();
    }

    private void togglePostLayout() {
        // Any state other than GONE, INVISIBLE included, counts as open. Opening also closes the
        // face panel.
        if (binding.post.getVisibility() != View.GONE) {
            hidePostLayout();
        } else {
            binding.post.setVisibility(View.VISIBLE);
            binding.post.closeFacePanel();
        }
    }
    private void hidePostLayout() {
        // The keyboard is hidden before the view goes GONE.
        binding.post.hideKeyboard();
        binding.post.setVisibility(View.GONE);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == binding.gameHeader.backButton) {
                tryLeaveRoom();
            } else if (v == binding.gameHeader.spectatorButton) {
                if (binding.spectateList.getVisibility() == View.GONE) {
                    binding.spectateList.setVisibility(View.VISIBLE);
                    binding.spectateList.refresh();
                } else {
                    binding.spectateList.setVisibility(View.GONE);
                }
            } else if (v == binding.gameHeader.settingButton) {
                showSettingDialog();
            } else if (v == binding.gameHeader.shareButton) {
                GameStatus status = gameModel.getGameStatus();
                // Without a status there is nothing to share, and the click is ignored.
                if (status == null) {
                    return;
                }

                ShareDialog shareDialog = new ShareDialog(GameActivity.this);
                shareDialog.bindShareActions(status.game.share.toShareItem(), status.gId);
                shareDialog.show();
            } else if (v == binding.tutorial) {
                openHelp1();
            } else if (v == binding.tutorialSmall) {
                openHelp2();
            } else if (v == binding.msgPostFake.rechargeButton) {
                ProfileRouter.INSTANCE.openPayPage(GameActivity.this, ProfileConfig.DEFAULT_FROM);
            } else if (v == binding.msgPostFake.getRoot()) {
                togglePostLayout();
            } else if (v == binding.guidePrepare) {
                // The prepare guide marks the player ready through the model.
                gameModel.ready();
            } else if (v == binding.turntable) {
                openRotateH5();
            } else if (v == binding.wolfGiftHeader.getRoot()) {
                hideBottomPanel();
            }
        }
    };

    private void showSettingDialog() {
        // A dialog already on screen is kept, so double taps do not stack dialogs. Without a
        // status no dialog opens.
        if (settingDialog != null && settingDialog.isShowing()) {
            return;
        }
        if (gameModel.getGameStatus() == null) return;

        settingDialog = new SettingDialog(this, gameModel.getGameStatus().zroom.property);
        // The first listener only dismisses. The second also toggles the room property through the
        // model.
        settingDialog.setOnSelectListeners(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (settingDialog != null) {
                    settingDialog.dismiss();
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (settingDialog != null) {
                    settingDialog.dismiss();
                }
                gameModel.toggleRoomProperty();
            }
        });
        settingDialog.show();
    }

    private void openHelp1() {
        // Returns silently when the app config or its wfAppConfig has not been received.
        SyncextData data = StategyManager.getInstance().getSyncextData();
        if (data == null || data.wfAppConfig == null) {
            return;
        }
        WebviewHandler.openUrl(this, data.wfAppConfig.helpUrl1);
    }

    private void openHelp2() {
        // Same as openHelp1, but opens helpUrl2 for the small tutorial button.
        SyncextData data = StategyManager.getInstance().getSyncextData();
        if (data == null || data.wfAppConfig == null) {
            return;
        }
        WebviewHandler.openUrl(this, data.wfAppConfig.helpUrl2);
    }

    private void openRotateH5() {
        // Opens the status's rotateH5Url; does nothing until a status exists.
        if (gameModel.getGameStatus() == null) return;

        WebviewHandler.openUrl(this, gameModel.getGameStatus().rotateH5Url);
    }

    /**
     * Hides only the panel; the bottom buttons keep their current visibility.
     */
    private void hideBottomPanel() {
        binding.contentLayout.setVisibility(View.GONE);
    }

    /**
     * Hides the gift header and stops the current gift, which releases the lock and moves on to
     * the next queued gift.
     */
    private void hideGiftCard() {
        binding.giftHead.setVisibility(View.GONE);
        stopCurrentGift();
    }

    /**
     * Shows the seat as seqId + 1, so seqId 0 appears as 1. The profile becomes the gift target
     * and the panel opens.
     */
    private void showSenderInfo(UserProfileData userProfile) {
        if (userProfile == null) {
            return;
        }
        binding.wolfGiftHeader.sendTitle.setText(String.format(getString(R.string.werewolf_user_to_send),
                userProfile.userWerewolf.userGame.seqId + 1));
        this.userProfile = userProfile;
        binding.wolfGiftHeader.setProfile(userProfile);
        setPanelVisible(true);
    }

    /**
     * Polling starts only after the server accepts the join. On failure the server's message is
     * shown and the screen closes. The "bolFreeSdan" result sets the free-message flag.
     */
    public void joinGame(int gId) {
        CommonHttpRequest request = RequestFactory.create(this, Integer.class);
        request.setUrl("wfg/join");
        request.addParam("gId", gId);
        request.setResultKey("bolFreeSdan");
        request.send(new ZXHttpCallback<Integer>() {
            @Override
            public void onResponse(ZXHttpResponse<Integer> httpResponse) {
                if (!httpResponse.isSuccess()) {
                    BdUtilHelper.showToast(GameActivity.this, httpResponse.error.usermsg);
                    finish();
                    return;
                }
                setFreeSdan(httpResponse.data);
                gameModel.startPolling();
            }
        });
    }

    /**
     * Same flow as joinGame, but against the spectate endpoint and with a long id.
     */
    public void spectateGame(long gId) {
        CommonHttpRequest request = RequestFactory.create(this, Integer.class);
        request.setUrl("wfg/spectate");
        request.addParam("gId", gId);
        request.setResultKey("bolFreeSdan");
        request.send(new ZXHttpCallback<Integer>() {
            @Override
            public void onResponse(ZXHttpResponse<Integer> httpResponse) {
                if (!httpResponse.isSuccess()) {
                    BdUtilHelper.showToast(GameActivity.this, httpResponse.error.usermsg);
                    finish();
                    return;
                }
                setFreeSdan(httpResponse.data);
                gameModel.startPolling();
            }
        });
    }

    /**
     * Keeps the shortcut bar and the full input on the same free-message flag.
     */
    private void setFreeSdan(int freeSdan) {
        binding.msgPostFake.setFreeSdan(freeSdan);
        binding.post.setBolFreeSdan(freeSdan);
    }


    /**
     * Scales the hand from 1 to 1.5 at the halfway keyframe and back to 1, so it peaks at 500 ms
     * of each 1000 ms cycle. It repeats until cancelled. Nothing starts it here; updateStatus
     * does.
     */
    public void initAnimator() {
        PropertyValuesHolder k1 = PropertyValuesHolder.ofKeyframe(View.SCALE_X, Keyframe.ofFloat(0f, 1f), Keyframe.ofFloat(.5f, 1.5f), Keyframe.ofFloat(1f, 1f));
        PropertyValuesHolder k2 = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, Keyframe.ofFloat(0f, 1f), Keyframe.ofFloat(.5f, 1.5f), Keyframe.ofFloat(1f, 1f));
        scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.hand, k1, k2);
        scaleAnimator.setDuration(1000);
        scaleAnimator.setRepeatCount(ObjectAnimator.INFINITE);
    }

    @Override
    public void onGiftItemSent(GiftItemData giftInfo, int tab, int position, int giftNum, int type, String extra) {
        // A null gift is ignored. A gift that cannot combo closes the panel, while a combo gift
        // keeps it open for repeat sends.
        if (giftInfo == null) {
            return;
        }
        if (giftInfo.getCanCombo() == 0) {
            setPanelVisible(false);
        }

        // The gift goes out as a message of type 1029001 with the table id, a millisecond local
        // id, the gift id and count, and the chosen profile's uId as recipient.
        BBBaseHttpMessage message = new BBBaseHttpMessage<>(1029001);
        message.addParam("gId", gameModel.getGameStatus().game.gId);
        message.addParam("localMId", System.currentTimeMillis());
        message.addParam("giftId", giftInfo.getGiftId());
        message.addParam("giftNum", giftNum);
        message.addParam("yUId", userProfile.userBase.uId);
        sendMessage(message);
    }

    @Override
    public void onHitGiftSelected(HitGift hitGift, int i, int i1, int i2) {

    }

    public void onPanelDismiss() {

    }

    @Override
    public void onTabReset() {

    }

    @Override
    public void onTabTextChanged(String text) {

    }

    @Override
    public void onGiftSelected(GiftSelected giftSelected) {

    }

    @Override
    public void onGiftItemSelected(GiftItemData giftItemData) {

    }


    /**
     * Removes any pending timeout first, so a timer left from the previous gift cannot stop the
     * new one. With an empty queue it releases the lock and shows small gifts and bullets instead.
     * Otherwise it takes the lock, arms the timeout, clears the frames and shows the gift by its
     * type.
     */
    private void playNextGift() {
        if (!canShowGift) {
            return;
        }
        bigGiftFrame.removeCallbacks(stopGiftRunnable);

        // Returns only when the activity is both destroyed and finishing.
        if (isDestroyed() && isFinishing()) {
            return;
        }

        liveMsg = gameModel.pollGiftMsg();
        if (liveMsg == null) {
            canShowGift = true;

            showSmallGifts();
            updateBulletLayout();
            return;
        } else {
            canShowGift = false;
        }

        // stop the gift after 26 seconds if it never reports its end
        bigGiftFrame.postDelayed(stopGiftRunnable, 26000);
        faceGiftFrame.removeAllViews();
        bigGiftFrame.removeAllViews();
        // The model's chat queue feeds showSmallGifts, so it is cleared together with the
        // small-gift layout before a queued gift starts.
        gameModel.clearChatMsgs();
        smallGiftLayout.clearGifts();
        // Type 2 is shown in the face frame, type 1 as a full-screen view, and type 3 as an SVGA
        // animation.
        int type = GiftManager.getInstance().getGiftType(liveMsg.giftId);
        if (type == 2) {
            currentGiftCallback = showFaceGift(liveMsg);
        } else if (type == 1) {
            currentGiftCallback = showBigGift(liveMsg);
        } else if (type == 3) {
            currentGiftCallback = showSvgaGift(liveMsg);
        } else {
            // A gift type this method cannot show is skipped, and the next queued message is tried
            // at once. The lock is released for that attempt, so the recursion is not blocked.
            canShowGift = true;
            playNextGift();
        }
    }

    private IGiftCallback showBigGift(LiveMsgData liveMsg) {
        // The view class is looked up by gift id and built through its Context constructor. The
        // listener is attached before onShown so an early close is not lost.
        Class<? extends BigGiftView> cls = LiveViewManager.getInstance().getViewClass(liveMsg.giftId);
        try {
            BigGiftView view = cls.getConstructor(Context.class).newInstance(this);
            view.setLiveMsgData(liveMsg);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            bigGiftFrame.addView(view.getView(), params);

            view.setGiftListener(new GiftListener() {
                @Override
                public void onGift() {
                }

                @Override
                public void onClose() {
                    // The gift's close ends it and starts the next one.
                    stopCurrentGift();
                }
            });
            view.onShown();
            return view;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private IGiftCallback showSvgaGift(LiveMsgData giftInfo) {
        // Returns the callback at once, before the file is parsed. The animation starts only in
        // onComplete, and onError does nothing.
        SVGAParser parser = new SVGAParser(this);
        IGiftCallback callback = new IGiftCallback() {
            @Override
            public void onStop() {

            }
        };
        parser.parse(GiftManager.getInstance().getSvgaUrl(giftInfo.giftId), new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                final SVGADrawable drawable = new SVGADrawable(videoItem);
                svgaGift.setImageDrawable(drawable);
                svgaGift.startAnimation();
                // The animation's finish is routed to the returned callback's onStop.
                svgaGift.setCallback(new SVGACallback() {
                    @Override
                    public void onFinished() {
                        callback.onStop();
                    }

                    @Override
                    public void onRepeat() {

                    }

                    @Override
                    public void onStep(int i, double v) {

                    }
                });
            }

            @Override
            public void onError() {

            }
        });
        return callback;

    }

    private void updateBulletLayout() {
        // Bullets are added only while no queued gift holds the lock.
        if (!canShowGift) {
            return;
        }

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) bulletView.getLayoutParams();
        // Uses the 706 gap as the bottom margin while the input is open and the 306 gap otherwise,
        // then moves every pending notify message into the bullet view.
        if (binding.post.getVisibility() == View.VISIBLE) {
            params.bottomMargin = getResources().getDimensionPixelSize(R.dimen.default_gap_706);
        } else {
            params.bottomMargin = getResources().getDimensionPixelSize(R.dimen.default_gap_306);
        }
        LinkedList<LiveMsgData> list = gameModel.drainNotifyMsgs();

        bulletView.addBullets(list);
    }

    private void showSmallGifts() {
        // Moves all pending chat messages from the model into the small-gift layout, only while
        // the lock is free.
        if (!canShowGift) {
            return;
        }
        LinkedList<LiveMsgData> list = gameModel.drainChatMsgs();
        smallGiftLayout.addGifts(list);
    }

    private void stopCurrentGift() {
        // onStop is called at most once per gift, because the handle is cleared right after.
        if (currentGiftCallback != null) {
            currentGiftCallback.onStop();
            currentGiftCallback = null;
        }

        // Tells the game engine through event 402 that the gift has ended.
        GameEventHandler.sendEvent(402, null);

        bigGiftFrame.removeAllViews();
        faceGiftFrame.removeAllViews();

        // The lock is released before playNextGift so the next message can be taken; playNextGift
        // also removes the timeout.
        canShowGift = true;
        playNextGift();
    }


    /**
     * Fills the gift header with the sender's portrait, nickname and text, then picks an effect by
     * gift id. One id group uses showGameGift with true and id 63 uses it with false. A second
     * group uses showGiftEffect with no target view, and the large list plays it on the gift
     * header. Other ids get only the header text. Always returns null.
     */
    private IGiftCallback showFaceGift(LiveMsgData liveMsg) {
        faceGiftFrame.removeAllViews();

        BBImageLoader.loadImage(portraitView, liveMsg.user.userBase.portraitUrl);
        nickNameView.setText(liveMsg.user.userBase.nickName);
        contentView.setText(liveMsg.content);

        Map<String, Integer> layoutMap = new HashMap<>();

        switch (liveMsg.giftId) {
            case 7:
            case 8:
            case 16:
            case 20:
            case 102:
                GiftUtil.showGameGift(this, liveMsg, true);
                break;

            case 51:
            case 50:
            case 54:
            case 58:
                GiftUtil.showGiftEffect(liveMsg.giftId, null);
                break;

            case 6:
            case 13:
            case 14:
            case 17:
            case 18:
            case 29:
            case 32:
            case 33:
            case 64:
            case 65:
            case 66:
            case 72:
            case 75:
            case 80:
            case 81:
            case 82:
            case 90:
            case 91:
            case 93:
            case 94:
            case 95:
            case 96:
            case 97:
            case 101:
            case 103:
            case 104:
            case 105:
            case 118:
            case 132:
            case 135:
            case 136:
            case 138:
            case 144:
            case 145:
            case 148:
            case 150:
            case 153:
            case 156:
            case 157:
            case 159:
            case 160:
            case 10001:
            case 10002:
                GiftUtil.showGiftEffect(liveMsg.giftId, binding.giftHead);
                break;

            case 63:
                GiftUtil.showGameGift(this, liveMsg, false);
                break;
        }
        return null;
    }


    /**
     * A single shared instance, so removeCallbacks in playNextGift can cancel the pending timeout.
     */
    private Runnable stopGiftRunnable = new Runnable() {
        @Override
        public void run() {
            stopCurrentGift();
        }
    };

    /**
     * Opens the game room for a table status, through the /wolf/game route.
     */
    public static void startWithStatus(Activity activity, GameStatus status) {
        WolfRouter.INSTANCE.openGame(activity, status);
    }

    /**
     * Opens the game room for a table id and its free-message flag, through the /wolf/game route.
     */
    public static void startWithGame(Activity activity, long gId, int bolFreeSdan) {
        // The id is cast to int, so values above Integer.MAX_VALUE wrap. Example: 2147483648L
        // becomes -2147483648.
        WolfRouter.INSTANCE.openGameById(activity, (int) gId, bolFreeSdan);
    }
}
