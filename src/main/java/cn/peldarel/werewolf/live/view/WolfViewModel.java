/*
 * Drives the live video and voice display of a werewolf room through an RtcEngine owned by the
 * shared WorkerThread. updateGameStatus is the entry point: from each GameStatus it sets the video
 * role, joins the channel once, and decides whether the local user is the current speaker
 * (broadcaster) or a listener (audience), looking up the speaker's uid by seat. switchStatus swaps
 * the visible layouts and reconfigures the engine role. surfaceViews keeps one renderer view per
 * uid, and refreshVideoView copies only the current speaker's view into activeViews, which the
 * grid container displays. The engine callbacks add and remove views, and the audio observer turns
 * raw PCM into a smoothed volume meter.
 */
package cn.peldarel.werewolf.live.view;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewTreeObserver;

import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.data.UserGame;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.common.data.GameStatus;
import cn.peldarel.devlib.DevLibInterface;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.text.BBStringUtil;
import cn.peldarel.werewolf.R;
import cn.peldarel.werewolf.databinding.ViewLiveBinding;
import cn.peldarel.werewolf.live.model.AGEventHandler;
import cn.peldarel.werewolf.live.model.ConstantApp;
import cn.peldarel.werewolf.live.model.WorkerThread;
import cn.peldarel.werewolf.live.model.WorkerThreadHolder;

import io.agora.rtc.IAudioFrameObserver;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

import java.lang.ref.SoftReference;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;

public class WolfViewModel {

    /**
     * viewStatus values. VIEW_BOARDCAST and VIEW_AUDIENCE are also passed to configEngine as the
     * client role, which is why isBroadcastState compares the engine's clientRole with
     * VIEW_BOARDCAST.
     */
    private static final int VIEW_UNINIT = -1;
    private static final int VIEW_NONE = 0;
    private static final int VIEW_BOARDCAST = 1;
    private static final int VIEW_AUDIENCE = 2;

    // room modes: video grid shown, or audio only
    private static final int VIEW_GAME = 0;
    private static final int VIEW_NO_GAME = 1;

    /**
     * Values of gameStatus.game.status that select the free-video and video-round branches of
     * updateGameStatus; any other status leads to VIEW_NONE.
     */
    private static final int GAME_PICKFREEVIDEO = 1000;
    private static final int GAME_VIDEO = 202000;

    /**
     * Most logging in this class is gated by enableLog, though a few Log.d calls are not.
     */
    private static String logTag = "cn.peldarel.werewolf.live.view.WolfViewModel";
    private static boolean enableLog = true;
    private GameStatus gameStatus;

    public int videoCount = 0;
    private ViewLiveBinding binding = null;

    private WorkerThread workerThread;

    /**
     * surfaceViews holds every renderer view created, keyed by uid, with key 0 reserved for the
     * local preview until the join callback supplies the real uid. activeViews is rebuilt on each
     * refresh to hold at most the current speaker's view.
     */
    private final HashMap<Integer, SoftReference<SurfaceView>> surfaceViews = new HashMap();
    private final HashMap<Integer, SoftReference<SurfaceView>> activeViews = new HashMap();
    /**
     * Starts at VIEW_UNINIT (-1), so a first updateGameStatus(null) is a no-op inside
     * switchStatus, because the status already matches.
     */
    private int viewStatus = -1;
    /**
     * Starts as VIEW_NO_GAME, so video stays disabled until a room mode says otherwise.
     */
    private int role = VIEW_NO_GAME;
    /**
     * The two start at different values (-2 and -1), so the first speaker check never matches by
     * accident and the seat scan runs.
     */
    private int matchedSeqId = -2;
    private int currentSeqId = -1;
    /**
     * currentUid is the uid whose view is shown. It starts at 0, the key of the local preview
     * before the join completes.
     */
    private int currentUid = 0;
    boolean joinedChannel = false;

    /**
     * Engine setup waits for the first global layout, so the binding's views exist and are
     * measured. The listener removes itself so setup runs once; the older removal method covers
     * pre-JELLY_BEAN devices.
     */
    public WolfViewModel(View view) {
        workerThread = WorkerThreadHolder.getWorkerThread();
        binding = (ViewLiveBinding)DataBindingUtil.bind(view);
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }else {
                    view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                setupEngine();
            }
        });
    }

    /**
     * Does nothing when the role is unchanged; otherwise video follows the room mode, disabled for
     * VIEW_NO_GAME and enabled for anything else.
     */
    public void setRole(int role) {
        if (this.role == role) {
            return;
        }
        this.role = role;
        if (this.role == VIEW_NO_GAME) {
            workerThread.getRtcEngine().disableVideo();
        } else {
            workerThread.getRtcEngine().enableVideo();
        }
    }

    /**
     * Exponential moving average that keeps 90% of the old level. Example: from 0, two frames at
     * 50 give 5, then 9.5. The record and playback callbacks share this state.
     */
    float smoothedVolume = 0;
    private float smoothVolume(float newVolume) {
        smoothedVolume = newVolume * 0.1f + smoothedVolume * 0.9f;
        return smoothedVolume;
    }

    /**
     * Only one direction feeds the meter: recorded frames while broadcasting, played-back frames
     * while in the audience. The raw level is divided by 20 and capped at 100, so a mean amplitude
     * of 1000 gives 50 before smoothing. The free-video meter is updated as well during
     * GAME_PICKFREEVIDEO.
     */
    IAudioFrameObserver audioObserver = new IAudioFrameObserver() {
        @Override
        public boolean onRecordFrame(byte[] audioFrame, int channels, int samplesPerSec, int samplesPerChannel, int bytesPerSample) {
            if (viewStatus == VIEW_BOARDCAST) {
                float vol = Math.min(computeVolume(audioFrame) / 20f, 100);
                vol = smoothVolume(vol);
                binding.volumeImage.setProgress(vol);
                if (gameStatus.game.status == GAME_PICKFREEVIDEO){
                    binding.freeVolumeImage.setProgress(vol);
                }
            }
            return true;
        }

        @Override
        public boolean onPlaybackFrame(byte[] audioFrame, int channels, int samplesPerSec, int samplesPerChannel, int bytesPerSample) {
            if (viewStatus == VIEW_AUDIENCE) {
                float vol = Math.min(computeVolume(audioFrame) / 20f, 100);
                vol = smoothVolume(vol);
                binding.volumeImage.setProgress(vol);
                if (gameStatus.game.status == GAME_PICKFREEVIDEO){
                    binding.freeVolumeImage.setProgress(vol);
                }
            }
            return true;
        }
    };


    /**
     * Registers the audio observer and event handler before configuring the engine as audience, so
     * callbacks from that first configuration are not missed.
     */
    private void setupEngine() {
        workerThread.getEngineEventHandler().addAudioFrameObserver(audioObserver);
        if (role == VIEW_NO_GAME) {
            workerThread.getRtcEngine().disableVideo();
        } else {
            workerThread.getRtcEngine().enableVideo();
        }
        workerThread.getEngineEventHandler().addEventHandler(eventHandler);
        updateRtcState(VIEW_AUDIENCE);
    }

    /**
     * The status value becomes the engine's client role, always with the fourth entry of
     * ConstantApp.VIDEO_PROFILES.
     */
    private void updateRtcState(int status) {
        int videoProfile = ConstantApp.VIDEO_PROFILES[3];
        workerThread.configEngine(status, videoProfile);
    }


    /**
     * Reads the role last passed to configEngine, not viewStatus.
     */
    private boolean isBroadcaster() {
        return isBroadcastState(workerThread.getEngineConfig().clientRole);
    }


    /**
     * The local preview is stopped only when the engine is currently configured as a broadcaster.
     */
    private void leaveChannel() {
        workerThread.leaveChannel(workerThread.getEngineConfig().channel);
        if (isBroadcaster()) {
            workerThread.preview(false, null, 0);
        }
    }

    /**
     * Leaves the channel, then detaches the engine-level audio observer and both listeners so no
     * further callbacks reach this instance.
     */
    public void release() {
        leaveChannel();

        workerThread.getRtcEngine().registerAudioFrameObserver(null);
        workerThread.getEngineEventHandler().removeEventHandler(eventHandler);
        workerThread.getEngineEventHandler().removeAudioFrameObserver(audioObserver);
    }

    /**
     * Runs on the view's thread. The new renderer is bound as the local canvas when the uid is our
     * own and as a remote canvas otherwise. It becomes visible only if refreshVideoView finds its
     * uid equal to currentUid.
     */
    private void renderRemoteVideo(final int uid) {

        postToView(new Runnable() {
            @Override
            public void run() {
                if (enableLog) {
                    Log.e(logTag, "doRenderRemoteUi uid:" + (uid & 0xFFFFFFFFL));
                }

                SurfaceView sv = RtcEngine.CreateRendererView(DevLibInterface.getContext());
                sv.setZOrderOnTop(true);
                sv.setZOrderMediaOverlay(true);
                surfaceViews.put(uid, new SoftReference(sv));
                if (workerThread.getEngineConfig().uid == uid) {
                    workerThread.getRtcEngine().setupLocalVideo(new VideoCanvas(sv, 1, uid));
                } else {
                    workerThread.getRtcEngine().setupRemoteVideo(new VideoCanvas(sv, 1, uid));
                }
                refreshVideoView();
            }
        });
    }


    /**
     * Rebuilds the grid from activeViews, then asks for stream type 0 from every shown uid other
     * than our own.
     */
    private void refreshRemoteStreams() {

        binding.gridVideoViewContainer.initViewContainer(DevLibInterface.getContext(),workerThread.getEngineConfig().uid, activeViews);
        int tempCount = 0;
        int vid;
        int count = binding.gridVideoViewContainer.getCount();
        for (int i = 0; i < count; i++) {
            vid = binding.gridVideoViewContainer.getItem(i).uid;
            if (workerThread.getEngineConfig().uid != vid) {
                // 0 requests the high-quality stream
                workerThread.getRtcEngine().setRemoteVideoStreamType(vid, 0);
                Log.d(logTag, "setRemoteVideoStreamType VIDEO_STREAM_HIGH " + surfaceViews.size() + " " + (vid & 0xFFFFFFFFL));
            }
        }
        videoCount = tempCount;
    }


    /**
     * Posted so the map change and refresh happen on the view's thread, alongside
     * renderRemoteVideo.
     */
    private void removeRemoteView(final int uid) {
        postToView(new Runnable() {
            @Override
            public void run() {
                surfaceViews.remove(uid);
                refreshVideoView();
            }
        });
    }

    private void postToView(Runnable runnable) {
        binding.getRoot().post(runnable);
    }

    private void postDelayedToView(Runnable runnable, long time) {
        binding.getRoot().postDelayed(runnable, time);
    }


    /**
     * The engine role is switched at once, but rendering waits 500 ms. A broadcaster then creates
     * a view for its own uid, captured before the switch; an audience member only refreshes. The
     * broadcaster path posts through a Handler on the calling thread's looper rather than through
     * the view.
     */
    private void switchToBroadcaster(boolean broadcaster) {

        final int size = surfaceViews.size();
        final int uid = workerThread.getEngineConfig().uid;

        if (enableLog) {
            Log.d(logTag, "doSwitchToBroadcaster " + size + " " + (uid & 0xFFFFFFFFL) + " " + broadcaster);
        }

        if (broadcaster) {
            updateRtcState(VIEW_BOARDCAST);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    renderRemoteVideo(uid);
                }
            }, 500);
        } else {
            updateRtcState(VIEW_AUDIENCE);
            postDelayedToView(new Runnable() {
                @Override
                public void run() {
                    refreshVideoView();
                }
            }, 500);
        }

    }
    /**
     * Shows only the view stored under currentUid; when none exists yet, activeViews stays empty
     * and the grid is cleared until a later refresh finds it.
     */
    private void refreshVideoView() {
        if (enableLog) {
            Log.i(logTag, "checkVideo currentid=" + currentUid);
        }
        SoftReference<SurfaceView> tem = this.surfaceViews.get(currentUid);
        activeViews.clear();
        if (tem != null) {
            if (enableLog) {
                Log.i(logTag, "checkVideo getvideo=" + currentUid);
            }
            activeViews.put(currentUid, tem);
        } else {
            if (enableLog) {
                Log.i(logTag, "checkVideo not found");
            }
        }
        refreshRemoteStreams();
    }


    /**
     * The preview is stored under key 0 because the real uid is unknown until
     * onJoinChannelSuccess, which moves it to that uid. The channel key, channel id and uid all
     * come from the profile's userVideo.
     */
    private void joinChannel(UserProfileData profileData) {
        SurfaceView sv = RtcEngine.CreateRendererView(binding.getRoot().getContext());
        workerThread.getRtcEngine().setupLocalVideo(new VideoCanvas(sv, 1, 0));
        sv.setZOrderOnTop(true);
        sv.setZOrderMediaOverlay(true);

        this.surfaceViews.put(0, new SoftReference(sv));
        refreshVideoView();
        workerThread.preview(true, sv, 0);
        if (enableLog) {
            Log.i(logTag, "key=" + profileData.userWerewolf.userVideo.agrCnlKey + " uid=" + profileData.userWerewolf.userVideo.agrUId);
        }
        workerThread.joinChannel(profileData.userWerewolf.userVideo.agrCnlKey,
                profileData.userWerewolf.userVideo.agrId,
                profileData.userWerewolf.userVideo.agrUId);
    }

    /**
     * Same-status calls return early. Leaving broadcast always leaves the channel and clears
     * joinedChannel, so the next updateGameStatus rejoins. Both overlays are hidden first and
     * re-shown per case.
     */
    private void switchStatus(int status, UserProfileData profileData) {
        if (status == viewStatus) {
            return;
        }

        if (viewStatus == VIEW_BOARDCAST) {
            leaveChannel();
            joinedChannel = false;
            viewStatus = VIEW_NONE;
        }

        viewStatus = status;
        binding.volumeLayout.setVisibility(View.GONE);
        binding.freeVolumeContainer.setVisibility(View.GONE);;
        switch (viewStatus) {
            // Exits the worker thread and forgets the speaker seat.
            case VIEW_UNINIT:
                if (WolfViewModel.enableLog) {
                    Log.i(WolfViewModel.logTag, "switchStatus:UNINIT");
                }
                binding.gridVideoViewContainer.setVisibility(View.INVISIBLE);
                workerThread.exit();
                currentSeqId = -1;
                break;
            // Drops every renderer view and clears joinedChannel, so the next video status joins
            // again.
            case VIEW_NONE:
                if (WolfViewModel.enableLog) {
                    Log.i(WolfViewModel.logTag, "switchStatus:NONE");
                }
                binding.gridVideoViewContainer.setVisibility(View.INVISIBLE);
                workerThread.leaveChannel("");
                surfaceViews.clear();
                joinedChannel = false;
                currentSeqId = -1;
                break;
            case VIEW_BOARDCAST:
                if (WolfViewModel.enableLog) {
                    Log.i(WolfViewModel.logTag, "switchStatus:BORADCAST"+(profileData!=null?profileData.userWerewolf.userGame.seqId:""));
                }
                // VIEW_GAME rooms show the video grid; audio-only rooms show the volume overlays
                // instead.
                if (role == VIEW_GAME) {
                    binding.gridVideoViewContainer.setVisibility(View.VISIBLE);
                } else {
                    // During free video, the broadcaster sees only the free-volume meter, and only
                    // once a free-video seat is set (not -1).
                    if (gameStatus.game.status == GAME_PICKFREEVIDEO) {
                        if (gameStatus.curFreeVideoSeqId != -1) {
                            binding.freeVolumeContainer.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.volumeLayout.setVisibility(View.VISIBLE);
                        if (profileData != null) {
                            BBImageLoader.loadImage(binding.portrait, profileData.userBase.portraitUrl);
                            // Seats are shown one-based: seqId 0 is displayed as 1.
                            binding.remindText.setText(profileData.userWerewolf.userGame.seqId + 1 + "号发言中");
                            binding.statusText.setText(gameStatus.game.statusData.videoRoundAnnounce);
                            if (gameStatus.game.statusData.isLastVideoRound == 1) {
                                binding.statusText.setTextColor(DevLibInterface.getContext().getResources().getColor(R.color.live_yellow1));
                            } else {
                                binding.statusText.setTextColor(DevLibInterface.getContext().getResources().getColor(R.color.white));
                            }
                        }
                    }
                }
                switchToBroadcaster(true);
                break;
            case VIEW_AUDIENCE:
                if (WolfViewModel.enableLog) {
                    Log.i(WolfViewModel.logTag, "switchStatus:AUIDENCE"+(profileData!=null?profileData.userWerewolf.userGame.seqId:""));
                }
                // Unlike broadcasting, an audience member in free video gets no overlay here.
                if (role == VIEW_GAME) {
                    binding.gridVideoViewContainer.setVisibility(View.VISIBLE);
                } else {
                    if (gameStatus.game.status != GAME_PICKFREEVIDEO) {
                        binding.volumeLayout.setVisibility(View.VISIBLE);
                        if (profileData != null) {
                            BBImageLoader.loadImage(binding.portrait, profileData.userBase.portraitUrl);
                            binding.remindText.setText(profileData.userWerewolf.userGame.seqId + 1 + "号发言中");
                            binding.statusText.setText(gameStatus.game.statusData.videoRoundAnnounce);
                            if (gameStatus.game.statusData.isLastVideoRound == 1) {
                                binding.statusText.setTextColor(DevLibInterface.getContext().getResources().getColor(R.color.live_yellow1));
                            } else {
                                binding.statusText.setTextColor(DevLibInterface.getContext().getResources().getColor(R.color.white));
                            }
                        }
                    }
                }
                switchToBroadcaster(false);
                break;
        }
    }

    /**
     * Entry point for every server status. A null status tears down to VIEW_UNINIT;
     * GAME_PICKFREEVIDEO with a seat set, and GAME_VIDEO, join the channel if needed and then
     * choose broadcaster or audience; anything else leads to VIEW_NONE.
     */
    public void updateGameStatus(GameStatus gameStatus) {
        this.gameStatus = gameStatus;
        if (gameStatus != null) {
            this.setRole(gameStatus.zroom.mode);
        }
        if (this.gameStatus == null) {
            switchStatus(VIEW_UNINIT, null);
            leaveChannel();
        } else if (this.gameStatus.game.status == GAME_PICKFREEVIDEO && this.gameStatus.curFreeVideoSeqId != -1){
            if (!joinedChannel
                    && this.gameStatus.user != null
                    && this.gameStatus.user.userWerewolf != null
                    && this.gameStatus.user.userWerewolf.userVideo != null) {
                UserProfileData profileData = this.gameStatus.user;
                // The engine uid is set before joining so later comparisons with it hold. Without
                // a channel key no join happens and joinedChannel stays false, so the next update
                // tries again.
                workerThread.getEngineConfig().uid = profileData.userWerewolf.userVideo.agrUId;
                if (BBStringUtil.isNotEmpty(profileData.userWerewolf.userVideo.agrCnlKey)) {
                    if (enableLog) {
                        Log.i(logTag, "join channel");
                    }
                    joinChannel(profileData);
                    joinedChannel = true;
                }
            }

            // The local user broadcasts when not a spectator and seated in the speaking seat. The
            // account profile's seqId is set first so the label shows the right seat, and
            // currentUid follows the engine uid so our own view is shown.
            if (this.gameStatus.bolSpectator !=1 && this.gameStatus.game.selfSeqId == this.gameStatus.curFreeVideoSeqId) {
                if (BBAccountMananger.getInstance().getUserProfile().userWerewolf.userGame == null) {
                    BBAccountMananger.getInstance().getUserProfile().userWerewolf.userGame = new UserGame();
                }
                BBAccountMananger.getInstance().getUserProfile().userWerewolf.userGame.seqId = this.gameStatus.curFreeVideoSeqId;
                switchStatus(VIEW_BOARDCAST, BBAccountMananger.getInstance().getUserProfile());
                if (currentUid != workerThread.getEngineConfig().uid) {
                    currentUid = workerThread.getEngineConfig().uid;
                }
            } else {
                // Skips the seat scan while this seat's speaker is already shown to us as the
                // audience. currentSeqId is assigned first, as in the GAME_VIDEO branch.
                currentSeqId = this.gameStatus.curFreeVideoSeqId;
                if (viewStatus == VIEW_AUDIENCE && this.currentSeqId == matchedSeqId) {
                    return;
                }

                // Empty seats are skipped and the first occupied seat with the speaking seqId
                // wins. The labels are set again after switchStatus because it returns early when
                // already in the audience. The refresh is delayed 300 ms so the speaker's view can
                // arrive.
                for (UserProfileData userProfileData : this.gameStatus.userList.getUser()) {
                    if (userProfileData.userWerewolf.isEmpty == 1) {
                        continue;
                    }
                    if (userProfileData.userWerewolf.userGame.seqId == currentSeqId) {
                        matchedSeqId = currentSeqId;
                        currentUid = userProfileData.userWerewolf.userVideo.agrUId;
                        switchStatus(VIEW_AUDIENCE, userProfileData);
                        BBImageLoader.loadImage(binding.portrait, userProfileData.userBase.portraitUrl);
                        binding.remindText.setText(userProfileData.userWerewolf.userGame.seqId + 1 + "号发言中");
                        binding.statusText.setText(this.gameStatus.game.statusData.videoRoundAnnounce);
                        if (this.gameStatus.game.statusData.isLastVideoRound == 1) {
                            binding.statusText.setTextColor(DevLibInterface.getContext().getResources().getColor(R.color.live_yellow1));
                        } else {
                            binding.statusText.setTextColor(DevLibInterface.getContext().getResources().getColor(R.color.white));
                        }
                        postDelayedToView(new Runnable() {
                            @Override
                            public void run() {
                                refreshVideoView();
                            }
                        }, 300);
                        break;
                    }
                }
            }
        } else if (this.gameStatus.game.status == GAME_VIDEO) {
            // As in the free-video branch, user and nested fields are null-checked here.
            if (!joinedChannel
                    && this.gameStatus.user != null
                    && this.gameStatus.user.userWerewolf != null
                    && this.gameStatus.user.userWerewolf.userVideo != null) {
                UserProfileData profileData = this.gameStatus.user;
                workerThread.getEngineConfig().uid = profileData.userWerewolf.userVideo.agrUId;
                if (BBStringUtil.isNotEmpty(profileData.userWerewolf.userVideo.agrCnlKey)) {
                    if (enableLog) {
                        Log.i(logTag, "join channel");
                    }
                    joinChannel(profileData);
                    joinedChannel = true;
                }
            }

            // Logs the uids that currently have renderer views, separated by "|".
            if (enableLog) {
                StringBuilder sb = new StringBuilder(10);
                for (Integer key : this.surfaceViews.keySet()) {
                    sb.append(key).append("|");
                }
                Log.i(logTag, "uis count=" + this.surfaceViews.size() + " set:" + sb.toString() + " currentid=" + currentUid);
            }

            // Here the speaking seat comes from statusData.videoSeqId rather than
            // curFreeVideoSeqId.
            currentSeqId = this.gameStatus.game.statusData.videoSeqId;
            if (this.gameStatus.bolSpectator != 1 && this.gameStatus.game.selfSeqId == this.gameStatus.game.statusData.videoSeqId) {
                if (BBAccountMananger.getInstance().getUserProfile().userWerewolf.userGame == null) {
                    BBAccountMananger.getInstance().getUserProfile().userWerewolf.userGame = new UserGame();
                }
                BBAccountMananger.getInstance().getUserProfile().userWerewolf.userGame.seqId = this.gameStatus.game.statusData.videoSeqId;
                switchStatus(VIEW_BOARDCAST, BBAccountMananger.getInstance().getUserProfile());
                if (currentUid != workerThread.getEngineConfig().uid) {
                    currentUid = workerThread.getEngineConfig().uid;
                }
            } else {
                // Unlike the free-video branch, this returns whenever the seat is unchanged,
                // whatever the viewStatus.
                if (currentSeqId == matchedSeqId) {
                    return;
                }

                for (UserProfileData userProfileData : this.gameStatus.userList.getUser()) {
                    if (userProfileData.userWerewolf.isEmpty == 1) {
                        continue;
                    }
                    if (userProfileData.userWerewolf.userGame.seqId == currentSeqId) {
                        matchedSeqId = currentSeqId;
                        currentUid = userProfileData.userWerewolf.userVideo.agrUId;
                        switchStatus(VIEW_AUDIENCE, userProfileData);
                        BBImageLoader.loadImage(binding.portrait, userProfileData.userBase.portraitUrl);
                        binding.remindText.setText(userProfileData.userWerewolf.userGame.seqId + 1 + "号发言中");
                        binding.statusText.setText(this.gameStatus.game.statusData.videoRoundAnnounce);
                        if (this.gameStatus.game.statusData.isLastVideoRound == 1) {
                            binding.statusText.setTextColor(DevLibInterface.getContext().getResources().getColor(R.color.live_yellow1));
                        } else {
                            binding.statusText.setTextColor(DevLibInterface.getContext().getResources().getColor(R.color.white));
                        }
                        postDelayedToView(new Runnable() {
                            @Override
                            public void run() {
                                refreshVideoView();
                            }
                        },300);
                        break;
                    }
                }
            }
        } else {
            switchStatus(VIEW_NONE, null);
        }

    }

    /**
     * Reads the frame as 16-bit little-endian samples and averages the absolute value of every
     * 16th one. Example: 320 bytes give 160 samples, of which indices 0, 16, …, 144 (10 samples)
     * are used. An odd trailing byte is ignored; null or fewer than 2 bytes give 0.
     */
    public float computeVolume(byte[] bytes){
        if(bytes == null) return 0.0f;

        short[] shorts = new short[bytes.length / 2];
        ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(shorts);

        int count = 0;
        int sum = 0;
        for (int i = 0; i < shorts.length; i += 16) {
            sum += Math.abs(shorts[i]);
            count += 1;
        }

        if (count == 0) {
            return 0.0f;
        }
        return sum / (float)count;
    }

    private boolean isBroadcastState(int status) {
        return status == VIEW_BOARDCAST;
    }

    /**
     * Engine callbacks feed surfaceViews, with UI work posted to the view.
     */
    private AGEventHandler eventHandler = new AGEventHandler() {
        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            if (enableLog) {
                Log.i(logTag, "onFirstRemoteVideoDecoded uid" + uid);
            }
            renderRemoteVideo(uid);
        }

        @Override
        public void onJoinChannelSuccess(final String channel, final int uid, final int elapsed) {
            if (enableLog) {
                Log.i(logTag, "onJoinChannelSuccess uid" + uid);
            }
            postToView(new Runnable() {
                @Override
                public void run() {
                    if (surfaceViews.containsKey(uid)) {
                        Log.d(logTag, "already added to UI, ignore it " + (uid & 0xFFFFFFFFL) + " " + surfaceViews.get(uid));
                        return;
                    }

                    Log.d(logTag, "onJoinChannelSuccess " + channel + " " + uid + " " + elapsed);
                    workerThread.getEngineConfig().uid = uid;

                    SoftReference<SurfaceView> tem = surfaceViews.remove(0);
                    if (tem != null) {
                        surfaceViews.put(uid, tem);
                        refreshVideoView();
                    }
                }
            });
        }


        @Override
        public void onUserOffline(int uid, int reason) {
            if (enableLog) {
                Log.i(logTag, "onUserOffline uid" + uid);
            }
            Log.d(logTag, "onUserOffline " + (uid & 0xFFFFFFFFL) + " " + (reason));
            removeRemoteView(uid);
        }

    };



}
