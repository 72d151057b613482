/*
 * Drives the in-game control bar from server game snapshots. setData receives each GameStatus and
 * compares it with the previous one. It then dispatches on the numeric stage code to play
 * narration clips, open stage dialogs and toggle the skill and vote controls through
 * OperationModel, which is bound to the layout. Button and press handlers forward player actions
 * to the GameModel given through setModel. A java.util.Timer counts the stage time down on a
 * background thread and posts each value back to the view. Most handlers detect a new round by a
 * changed overTime against the stored gameStatus, so that field is the shared state, and reset
 * clears it.
 */
package cn.peldarel.werewolf.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.common.data.GameResult;
import cn.peldarel.common.data.GameStatus;
import cn.peldarel.common.util.MusicService;
import cn.peldarel.devlib.network.ZXHttpCallback;
import cn.peldarel.devlib.network.ZXHttpResponse;
import cn.peldarel.devlib.text.BBStringUtil;
import cn.peldarel.devlib.time.BBTimeUtil;
import cn.peldarel.werewolf.R;
import cn.peldarel.werewolf.data.GameModel;
import cn.peldarel.werewolf.data.OperationModel;
import cn.peldarel.werewolf.databinding.OperationViewLayoutBinding;
import cn.peldarel.werewolf.dialog.PlayGameLostDialog;
import cn.peldarel.werewolf.dialog.PlayGameRewardDialog;
import cn.peldarel.werewolf.dialog.RemindDialog;
import cn.peldarel.werewolf.dialog.ResultDialog;
import cn.peldarel.werewolf.dialog.RobberDialog;
import cn.peldarel.werewolf.dialog.RoleDialog;
import cn.peldarel.werewolf.dialog.ShowCardDialog;
import cn.peldarel.werewolf.network.CommonHttpRequest;
import cn.peldarel.werewolf.network.RequestFactory;

import java.util.Timer;
import java.util.TimerTask;

public class OperationView extends RelativeLayout {

    private OperationViewLayoutBinding binding;

    private Context context;

    public final String logTag = "OperationView";

    private GameModel gameModel;

    /**
     * Holds the skill and vote visibility flags and the current status that the layout binds to.
     */
    private OperationModel model;

    private GameStatus gameStatus;

    /**
     * In a room of type 1, fewer ready players than this make the host confirm before starting.
     */
    private final int readyLimit = 5;
    /**
     * Last target index returned by wolfCheck, -1 when none; reset sets it back.
     */
    private int selectedIndex = -1;
    /**
     * Set once the night track has been started, so later snapshots of the same game do not send
     * the start code again; reset clears it.
     */
    private boolean musicPlayed = false;
    /**
     * Only one countdown timer is live at a time: startCountdown cancels the previous one before
     * scheduling a new one.
     */
    private Timer countdownTimer;

    /**
     * The single dialog that dismissDialog closes; each stage dialog replaces it, and the result
     * dialog is never stored here.
     */
    private Dialog currentDialog;

    public OperationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        context = getContext();
        LayoutInflater mInflater = LayoutInflater.from(context);
        // Inflates with attachToParent true, so the layout becomes this view's child and the
        // binding holds its widgets.
        binding = (OperationViewLayoutBinding)DataBindingUtil.inflate(mInflater,R.layout.operation_view_layout,this,true);
        model = new OperationModel();
        binding.speakBtn.setOnTouchListener(touchListener);
        binding.startBtn.setOnClickListener(clickListener);
        binding.skillBtn.setOnClickListener(clickListener);
        binding.infoBtn.setOnClickListener(clickListener);
        binding.voteBtn.setOnClickListener(clickListener);
        binding.cancelVoteBtn.setOnClickListener(clickListener);
    }

    private void showStartConfirmDialog() {
        final View view = LayoutInflater.from(context).inflate(R.layout.start_dialog_layout, null);
        final Dialog startDialog = DialogHelper.showViewDialog(context,view,Gravity.CENTER, false);

        view.findViewById(R.id.confirm).setOnClickListener(new OnClickListener() {
            @Override public void onClick(View view) {
                if (startDialog != null) {
                    startDialog.dismiss();
                }
                gameModel.start();
            }
        });
        view.findViewById(R.id.cancel).setOnClickListener(new OnClickListener() {
            @Override public void onClick(View view) {
                if (startDialog != null) {
                    startDialog.dismiss();
                }
            }
        });
    }

    public void setData(final GameStatus data) {
        // A changed stage code closes the open dialog, hides the skill and vote controls and sends
        // MusicService control code 2 with an empty path, before the new stage's handler runs; the
        // first snapshot after construction or reset skips this.
        if (gameStatus != null && gameStatus.game != null && gameStatus.game.status != data.game.status) {
            dismissDialog();
            model.setSkillVisible(false);
            model.setVoteVisible(false);
            MusicService.control(context, "", 2);
        }

        // 根据数据更新UI
        switch (data.game.status) {
            // Most handlers act only when isNewRound is true, so repeated snapshots of the same
            // stage change little beyond the bound data.
            case 1000:
                showPreparing(data);
                break;
            case 102000:
                showStage102(data);
                break;
            case 103000:
                showRoleDialog(data);
                break;
            case 104000:
                showStage104(data);
                break;
            case 105000:
                showSelectStage(data);
                break;
            case 106000:
                showStage106(data);
                break;
            case 107000:
                showStage107(data);
                break;
            case 108000:
                showPredictorStage(data);
                break;
            case 109000:
                showRobberStage(data);
                break;
            case 110000:
                showRascalStage(data);
                break;
            case 111000:
                showCardStage(data);
                break;
            case 201000:
                onDawn(data);
                break;
            case 202000:
                playDawnVoice(data);
                break;
            case 203000:
                showVoteRemind(data);
                break;
            case 301000:
                showResult(data);
            default:
                break;
        }

        if (data != null && data.game != null) {

            // 1000 shows the preparing image, codes below 201000 (e.g. 105000) the night image,
            // and 201000 and above (e.g. 203000) the dawn image.
            if (data.game.status == 1000) {
                binding.statusBackground.setBackgroundResource(R.drawable.img_msg_game_preparing);
            }  else if (data.game.status < 201000){
                binding.statusBackground.setBackgroundResource(R.drawable.img_msg_game_drak);
            } else {
                binding.statusBackground.setBackgroundResource(R.drawable.img_msg_game_dawn);
            }

            // Night stages 102000 to 200999 start the night track with control code 3 only once;
            // onDawn later sends code 4 for the same track.
            if (data.game.status >= 102000 && data.game.status < 201000) {
                if (!musicPlayed) {
                    MusicService.control(context, context.getResources().getString(R.string.music_path_22), 3);
                }
                musicPlayed = true;
            }
        }

        // Must run before gameStatus is replaced, since refreshCountdown compares data with the
        // previous snapshot through isNewRound, as the stage handlers above already did.
        refreshCountdown(data);
        gameStatus = data;
        // Pushing the new status into both the model and the binding refreshes the bound views.
        model.setGameStatus(gameStatus);
        binding.setGameStatus(gameStatus);
        binding.setOperationModel(model);
    }

    /**
     * Push-to-talk on speakBtn: pressing switches the drawable to level 1 and may request the free
     * microphone; releasing or cancelling always sends freeOver and restores level 0.
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    if (gameStatus == null) {
                        // Returning false on ACTION_DOWN means this view gets no later events of
                        // that gesture, so no freeOver is sent for a press made before any status
                        // arrived.
                        return false;
                    }
                    binding.speakBtn.getDrawable().setLevel(1);
                    // A curFreeVideoSeqId of -1 means no seat is speaking, so a grab is requested;
                    // if another seat holds it, a wait toast is shown, and pressing as the current
                    // speaker does nothing.
                    if (gameStatus.curFreeVideoSeqId == -1) {
                        gameModel.freeGrab();
                    } else if (gameStatus.game != null && gameStatus.game.selfSeqId != gameStatus.curFreeVideoSeqId){
                        BdUtilHelper.showToast(context, "请等上一名玩家说完再点");
                    }
                    break;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {
                    gameModel.freeOver();
                    binding.speakBtn.getDrawable().setLevel(0);
                    break;
                }
            }
            // Consuming the events keeps the UP or CANCEL of the gesture coming to this listener.
            return true;
        }
    };

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override public void onClick(View view) {

            // Before the first snapshot, all buttons are ignored.
            if (gameStatus == null) {
                return;
            }

            if (view == binding.startBtn) {
                // The same button means start for the host and ready for everyone else.
                if (gameStatus.user.userWerewolf.isHost == 1) {
                    //房主点击开始游戏
                    if (gameStatus == null || gameStatus.game.statusData.isStart != 1) {
                        return;
                    }
                    if (gameStatus.zroom.type == 1 && gameStatus.zroom.readyNum < readyLimit) {
                        //准备人数不够时先弹窗确认
                        showStartConfirmDialog();
                    } else {
                        gameModel.start();
                    }
                } else {
                    //准备
                    gameModel.ready();
                }
            } else if (view == binding.infoBtn) {
                gameModel.showInfo();
            }  else if (view == binding.skillBtn) {  //点击使用技能
                // The skill action depends on the stage code: wolfCheck at 105000, prophetCheck at
                // 108000, grabCard at 109000 and swopCard at 110000. Each hides the skill control
                // only on a true or non -1 result and otherwise shows a reminder toast.
                if (gameStatus.game.status == 105000) {
                    selectedIndex = gameModel.wolfCheck();
                    if (selectedIndex == -1) {
                        BdUtilHelper.showToast(context, R.string.select_one_remind);
                    } else {
                        model.setSkillVisible(false);
                    }

                } else if (gameStatus.game.status == 108000) {
                    //预言
                    if (gameModel.prophetCheck()) {
                        model.setSkillVisible(false);
                    } else {
                        BdUtilHelper.showToast(context, R.string.predictor_remind);
                    }
                } else if (gameStatus.game.status == 109000) {
                    if (gameModel.grabCard()) {
                        model.setSkillVisible(false);
                    } else {
                        BdUtilHelper.showToast(context, R.string.select_one_remind);
                    }
                } else if (gameStatus.game.status == 110000) {
                    //捣乱者捣乱
                    if (gameModel.swopCard()) {
                        model.setSkillVisible(false);
                    } else {
                        BdUtilHelper.showToast(context, R.string.rascal_remind);
                    }
                }

            } else if (view == binding.voteBtn) {
                //投票
                if (gameModel.vote()) {
                    model.setVoteVisible(false);
                    BdUtilHelper.showToast(context, R.string.vote_remind);
                } else {
                    BdUtilHelper.showToast(context, R.string.select_one_remind);
                }
            } else if (view == binding.cancelVoteBtn) {
                // Cancel only hides the vote panel; this code sends no request.
                model.setVoteVisible(false);
            }
        }
    };


    private void showPreparing(GameStatus data) {

        // For game type 1, the first user's auto-voice clip is played at most once while
        // autoVoicePlayed stays false, and reset does not clear that flag.
        if (data.game.type == 1 && !autoVoicePlayed && data.game.statusData != null && data.userList != null && data.userList != null && data.userList.getUser() != null) {

            final UserProfileData profile = data.userList.getUser().get(0);

            if (BBStringUtil.isNotEmpty(profile.userWerewolf.userVideo.autoVoiceUrl)) {
                autoVoicePlayed = true;
                MusicService.play(context, profile.userWerewolf.userVideo.autoVoiceUrl, false, new MusicService.PlayCallback() {
                    @Override
                    public void onFinished(String path) {
                        // The follow-up plays only if the finished clip is this one and the game
                        // is still preparing; it then plays the clip of the user at index 2 of the
                        // list.
                        if (profile.userWerewolf.userVideo.autoVoiceUrl.equals(path) && gameStatus != null && gameStatus.game.status == 1000) {
                            UserProfileData profile = data.userList.getUser().get(2);
                            MusicService.play(context, profile.userWerewolf.userVideo.autoVoiceUrl, false);
                        }
                    }
                });
            }
        }

        long curTime = BBTimeUtil.now();
        // The countdown restarts only when curFreeLeftTime has changed since the last snapshot,
        // with an end of now plus that value.
        if (gameStatus != null && gameStatus.curFreeLeftTime == data.curFreeLeftTime) {
            return;
        }
        startCountdown(curTime, curTime + data.curFreeLeftTime);
    }

    private void showStage102(GameStatus data) {

    }

    /**
     * On a new round, non-spectators get a RoleDialog showing their own role; its button goes
     * through dismissDialog, which also clears currentDialog.
     */
    private void showRoleDialog(final GameStatus data) {
        if (!isNewRound(data)) {
            return;
        }
        if (data.bolSpectator == 1) {
            return;
        }
        RoleDialog dialog = new RoleDialog(context);
        dialog.showRole(data.user.userWerewolf.userGame.selfRole, new View.OnClickListener() {
            @Override public void onClick(View view) {
                dismissDialog();
            }
        });
        currentDialog = dialog;
        dialog.show();
    }

    private boolean autoVoicePlayed = false;

    private void showStage104(GameStatus data) {
        // Two narration clips are chained: the callback plays the second only if the finished path
        // equals the first, so callbacks for other clips are ignored.
        if (isNewRound(data)) {
                MusicService.play(context, context.getResources().getString(R.string.music_path_1), new MusicService.PlayCallback() {
                    @Override public void onFinished(String path) {
                        if (path != null && path.equals(context.getResources().getString(R.string.music_path_1))) {
                            MusicService.play(context, context.getResources().getString(R.string.music_path_2));
                        }
                    }
                });
        }
    }

    /**
     * Plays the same two clips as stage 104000. On a new round, a participating non-spectator then
     * gets the server's toast text in a RemindDialog, and the skill button is shown.
     */
    private void showSelectStage(final GameStatus data) {
        if (isNewRound(data)) {
                MusicService.play(context, context.getResources().getString(R.string.music_path_1), new MusicService.PlayCallback() {
                    @Override public void onFinished(String path) {
                        if (path != null && path.equals(context.getResources().getString(R.string.music_path_1))) {
                            MusicService.play(context, context.getResources().getString(R.string.music_path_2));
                        }
                    }
                });
        }

        // This gives the same answer as the check above, because gameStatus is only replaced after
        // the handler returns.
        if (!isNewRound(data)) {
            return;
        }
        if (data.bolSpectator == 1) {
            return;
        }

        // Only snapshots with isPart 1 get the dialog and the skill button.
        if (data.game.isPart != 1) {
            return;
        }
        RemindDialog dialog = new RemindDialog(context);
        dialog.setContent(data.game.statusData.toast);
        currentDialog = dialog;
        dialog.show();
        model.setSkillVisible(true);
    }


    /**
     * On a new round, chains clips 3 and 4; no dialog is shown at this stage.
     */
    private void showStage106(GameStatus data) {
        if (isNewRound(data)) {
            MusicService.play(context, context.getResources().getString(R.string.music_path_3), new MusicService.PlayCallback() {
                @Override public void onFinished(String path) {
                    if (path != null && path.equals(context.getResources().getString(R.string.music_path_3))) {
                        MusicService.play(context, context.getResources().getString(R.string.music_path_4));
                    }
                }
            });
        }
    }

    /**
     * On a new round, chains clips 5 and 6; no dialog is shown at this stage.
     */
    private void showStage107(GameStatus data) {
        if (isNewRound(data)) {
            MusicService.play(context, context.getResources().getString(R.string.music_path_5), new MusicService.PlayCallback() {
                @Override public void onFinished(String path) {
                    if (path != null && path.equals(context.getResources().getString(R.string.music_path_5))) {
                        MusicService.play(context, context.getResources().getString(R.string.music_path_6));
                    }
                }
            });
        }
    }

    /**
     * Same flow as showSelectStage with clips 7 and 8; participants get the toast dialog and the
     * skill button used for prophetCheck.
     */
    private void showPredictorStage(final GameStatus data) {
        if (isNewRound(data)) {
            MusicService.play(context, context.getResources().getString(R.string.music_path_7), new MusicService.PlayCallback() {
                @Override public void onFinished(String path) {
                    if (path != null && path.equals(context.getResources().getString(R.string.music_path_7))) {
                        MusicService.play(context, context.getResources().getString(R.string.music_path_8));
                    }
                }
            });
        }

        if (!isNewRound(data)) {
            return;
        }
        if (data.bolSpectator == 1) {
            return;
        }

        if (data.game.isPart != 1) {
            return;
        }

        RemindDialog dialog = new RemindDialog(context);
        dialog.setContent(data.game.statusData.toast);
        currentDialog = dialog;
        dialog.show();
        model.setSkillVisible(true);
    }

    /**
     * Chains clips 9 and 10. For participants, the skill button is shown only from the
     * RobberDialog's second button, while the first button just dismisses the dialog.
     */
    private void showRobberStage(final GameStatus data) {
        if (isNewRound(data)) {
            MusicService.play(context, context.getResources().getString(R.string.music_path_9), new MusicService.PlayCallback() {
                @Override public void onFinished(String path) {
                    if (path != null && path.equals(context.getResources().getString(R.string.music_path_9))) {
                        MusicService.play(context, context.getResources().getString(R.string.music_path_10));
                    }
                }
            });
        }

        if (!isNewRound(data)) {
            return;
        }
        if (data.bolSpectator == 1) {
            return;
        }

        if (data.game.isPart != 1) {
            return;
        }

        RobberDialog dialog = new RobberDialog(context);
        dialog.setMessage(data.game.statusData.toast, new View.OnClickListener() {
            @Override public void onClick(View view) {
                dismissDialog();
            }
        }, new View.OnClickListener() {
            @Override public void onClick(View view) {
                dismissDialog();
                model.setSkillVisible(true);
            }
        });
        currentDialog = dialog;
        dialog.show();
    }

    /**
     * Chains clips 11 and 12; participants get the toast dialog and the skill button used for
     * swopCard.
     */
    private void showRascalStage(final GameStatus data) {
        if (isNewRound(data)) {
            MusicService.play(context, context.getResources().getString(R.string.music_path_11), new MusicService.PlayCallback() {
                @Override public void onFinished(String path) {
                    if (path != null && path.equals(context.getResources().getString(R.string.music_path_11))) {
                        MusicService.play(context, context.getResources().getString(R.string.music_path_12));
                    }
                }
            });
        }
        if (!isNewRound(data)) {
            return;
        }
        if (data.bolSpectator == 1) {
            return;
        }

        if (data.game.isPart != 1) {
            return;
        }

        RemindDialog dialog = new RemindDialog(context);
        dialog.setContent(data.game.statusData.toast);
        currentDialog = dialog;
        dialog.show();
        model.setSkillVisible(true);
    }


    /**
     * Chains clips 13 and 14; participants see their own role in a ShowCardDialog, and no skill
     * button is shown.
     */
    private void showCardStage(final GameStatus data) {
        if (isNewRound(data)) {
            MusicService.play(context, context.getResources().getString(R.string.music_path_13), new MusicService.PlayCallback() {
                @Override public void onFinished(String path) {
                    if (path != null && path.equals(context.getResources().getString(R.string.music_path_13))) {
                        MusicService.play(context, context.getResources().getString(R.string.music_path_14));
                    }
                }
            });
        }

        if (!isNewRound(data)) {
            return;
        }
        if (data.bolSpectator == 1) {
            return;
        }

        if (data.game.isPart != 1) {
            return;
        }

        //显示身份牌
        ShowCardDialog dialog = new ShowCardDialog(context);
        dialog.showCard(data.user.userWerewolf.userGame.selfRole, new View.OnClickListener() {
            @Override public void onClick(View view) {
                dismissDialog();
            }
        });
        currentDialog = dialog;
        dialog.show();
    }


    /**
     * On a new round, sends control code 4 for the night track before playing the dawn clip.
     */
    private void onDawn(GameStatus data) {

        if (isNewRound(data)) {
            MusicService.control(context, context.getResources().getString(R.string.music_path_22), 4);
            MusicService.play(context, context.getResources().getString(R.string.music_path_15));
        }
    }

    /**
     * For game type 1, plays the auto-voice clip of the user at statusData.videoSeqId, once per
     * round and not for spectators.
     */
    private void playDawnVoice(GameStatus data) {

        if (!isNewRound(data)) {
            return;
        }

        if (data.bolSpectator == 1) {
            return;
        }
        if (data != null && data.game != null && data.game.type == 1 && data.game.statusData != null && data.userList != null && data.userList != null
            && data.userList.getUser() != null && data.userList.getUser().get(data.game.statusData.videoSeqId) != null) {
            UserProfileData profileData = data.userList.getUser().get(data.game.statusData.videoSeqId);
            if (BBStringUtil.isNotEmpty(profileData.userWerewolf.userVideo.autoVoiceUrl)) {
                MusicService.play(context, profileData.userWerewolf.userVideo.autoVoiceUrl, false);
            }
        }
    }


    /**
     * Clip 16 plays for everyone on a new round; participating non-spectators then get the vote
     * panel, opened before the reminder dialog.
     */
    private void showVoteRemind(GameStatus data) {
        if (isNewRound(data)) {
            MusicService.play(context, context.getResources().getString(R.string.music_path_16));
        }

        if (!isNewRound(data)) {
            return;
        }
        if (data.bolSpectator == 1) {
            return;
        }

        if (data.game.isPart != 1) {
            return;
        }

        setVoteVisible(true);
        RemindDialog dialog = new RemindDialog(context);
        dialog.setContent(data.game.statusData.toast);
        currentDialog = dialog;
        dialog.show();
    }


    /**
     * Once per round, requests wfg/resinfo for the current gId. The client joins nextGId whether
     * the request fails or succeeds, and on success the result dialog is built in a post to the
     * root view's queue.
     */
    private void showResult(final GameStatus data) {

        if (!isNewRound(data)) {
            return;
        }


        CommonHttpRequest request = RequestFactory.create(context, GameResult.class);
        request.addParam("gId", gameModel.getGId());
        request.setPath("wfg/resinfo");
        request.send(new ZXHttpCallback<GameResult>() {
            @Override
            public void onResponse(final ZXHttpResponse<GameResult> response) {
                if (!response.isSuccess()) {
                    BdUtilHelper.showToast(context, response.error.usermsg);
                    // A failure still moves on to the next game, after showing the server's user
                    // message.
                    gameModel.joinGame(data.nextGId, data.bolSpectator);
                    return;
                }

                gameModel.joinGame(data.nextGId, data.bolSpectator);
                binding.getRoot().post(new Runnable() {
                    @Override
                    public void run() {

                        final ResultDialog dialog = new ResultDialog(context);
                        // The context is cast to Activity here, so this view must sit in an
                        // Activity context or the cast throws.
                        dialog.showResult(response.data, (Activity) context, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                // Closing the result dialog leads to the reward or loss dialog for
                                // selfGainHp.
                                showRewardDialog(response.data.selfGainHp);
                            }
                        });
                        dialog.show();
                    }
                });
            }
        });
    }

    /**
     * Positive power shows the reward dialog and negative power the loss dialog; zero power, no
     * status or a spectator shows nothing. Either dialog becomes currentDialog.
     */
    private void showRewardDialog(final int power) {
         if (gameStatus == null) {
                    return;
                }
                if (power == 0) {
                    return;
                }

        if (gameStatus.bolSpectator == 1) {
                    return;
                }

                if (power > 0) {
                    PlayGameRewardDialog rewardDialog = new PlayGameRewardDialog(context);
                    rewardDialog.showReward(power, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dismissDialog();
                        }
                    });
                    currentDialog = rewardDialog;
                    rewardDialog.show();
                } else {
                    PlayGameLostDialog lostDialog = new PlayGameLostDialog(context);
                    lostDialog.showPower(power, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dismissDialog();
                        }
                    });
                    currentDialog = lostDialog;
                    lostDialog.show();
                }
    }



    /**
     * Must be called before any input or result callback, since the handlers call gameModel
     * without a null check.
     */
    public void setModel(GameModel gameModel) {
        this.gameModel = gameModel;
    }

    /**
     * The count starts at endTime minus currentTime, truncated to int, and drops by one on each
     * tick. Ticks run every 1000 ms, starting at once, so the difference is treated as seconds.
     * E.g. a difference of 10 shows 9 down to 0, then the 11th tick cancels the timer.
     */
    public void startCountdown(final long currentTime, final long endTime) {
        // An end time not after now stops any running countdown and leaves the text as it was.
        if (currentTime >= endTime) {
            stopCountdown();
            return;
        }
        super.setVisibility(VISIBLE);
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        countdownTimer = null;
        final Timer timer = new Timer();
        countdownTimer = timer;
        timer.schedule(new TimerTask() {

            int remaining = (int) (endTime - currentTime);

            @Override
            public void run() {
                // The decrement runs on the Timer thread, and each text update is posted to the UI
                // thread through statusBackground.
                remaining--;
                if (remaining < 0) {
                    timer.cancel();
                } else {
                    binding.statusBackground.post(new Runnable() {
                        @Override
                        public void run() {
                            updateCountdownText(remaining);
                        }
                    });
                }
            }
        }, 0, 1000);
    }

    /**
     * Cancels without clearing the field; a later cancel of the same Timer has no further effect.
     */
    public void stopCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }


    /**
     * 定时刷新 倒计时
     */

    public boolean refreshCountdown(GameStatus data) {

        // Only a new round restarts the countdown, ending at the snapshot's overTime; the result
        // tells whether it restarted.
        if (!isNewRound(data)) {
            return false;
        }

        // 先取消之前的
        long curTime = BBTimeUtil.now();
        startCountdown(curTime, data.game.overTime);
        return true;
    }

    /**
     * Returns true only if a stored dialog existed and has now been dismissed and cleared.
     */
    public boolean dismissDialog() {
        if (currentDialog != null) {
            currentDialog.dismiss();
            currentDialog = null;
            return true;
        }
        return false;
    }

    /**
     * A round is new when there is no previous snapshot or its overTime differs; e.g. two
     * snapshots with the same overTime count as one round even if their stage codes differ.
     */
    public boolean isNewRound(GameStatus data) {
        if (gameStatus == null || gameStatus.game.overTime != data.game.overTime) {
            return true;
        }
        return false;
    }

    /**
     * After reset, the next setData is treated as a new round everywhere and the night track can
     * be started again; the countdown timer and autoVoicePlayed are left as they are.
     */
    public void reset() {
        gameStatus = null;
        model.setGameStatus(null);
        selectedIndex = -1;
        musicPlayed = false;
        dismissDialog();
    }

    public void setVoteVisible(boolean tag) {
        model.setVoteVisible(tag);
    }

    public void setVoteBtnVisible(boolean tag) {
        model.setVoteBtnVisible(tag);
    }

    /**
     * Five seconds or fewer show both texts in the countdown colour; more show them in white.
     */
    public void updateCountdownText(int remaining) {
        binding.countdownText.setText(remaining + "");
        binding.countdownSecondsText.setText(remaining + "秒");
        if (remaining <= 5) {
            binding.countdownText.setTextColor(context.getResources().getColor(R.color.game_countdown));
            binding.countdownSecondsText.setTextColor(context.getResources().getColor(R.color.game_countdown));
        } else {
            binding.countdownText.setTextColor(context.getResources().getColor(R.color.white));
            binding.countdownSecondsText.setTextColor(context.getResources().getColor(R.color.white));
        }
    }
}
