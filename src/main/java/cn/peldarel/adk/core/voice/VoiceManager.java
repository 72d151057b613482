/*
 * Coordinates voice-clip playback and voice recording for one Activity, switching audio between
 * loudspeaker and earpiece from the proximity sensor and headset state. attachActivity must run
 * first because it creates the Handler and fetches the audio and sensor managers that almost every
 * other path checks for null; detachActivity undoes it. Playback flows playVoice → preparePlayback
 * (local file or download) → playLocalFile, which hands the file to MediaService or
 * AmrAudioPlayerNew; their completion reaches back through playerReceiver broadcasts or
 * PlayCallback. A route change stops the clip with switching set, then refreshPlayViewTask replays
 * it from the saved offset. Recording runs startRecording → AmrRecorderNew → RecorderCallback →
 * submitVoiceFile → IRecorderView.onFinish.
 */
package cn.peldarel.adk.core.voice;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import cn.peldarel.adk.R;
import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.core.data.VoiceData;
import cn.peldarel.adk.core.voice.service.MediaService;
import cn.peldarel.adk.utils.BBDownload;
import cn.peldarel.adp.lib.asyncTask.BdAsyncTask;
import cn.peldarel.adp.lib.util.BBLog;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.adp.lib.voice.BdRecordingConfig;
import cn.peldarel.base.download.OnDownloadListener;
import cn.peldarel.base.util.BBFile;
import cn.peldarel.devlib.callback.BBResult;
import cn.peldarel.devlib.image.BBContextUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.FileReader;

import org.apache.commons.lang3.StringUtils;

/**
 * Acts as its own BroadcastReceiver for headset plug events and as the SensorEventListener for the
 * proximity sensor, so both registrations pass this instance.
 */
public class VoiceManager extends BroadcastReceiver implements SensorEventListener {


    /**
     * Static, so it is shared by every instance.
     */
    private static boolean initialized;
    /**
     * Static switch between the MediaService backend and the in-process AmrAudioPlayerNew backend;
     * each playback method branches on it.
     */
    private static boolean useMediaService;
    /**
     * The saved speaker, mode and volume values are static: saveAudioState fills each only while
     * it is null, and restoreAudioState clears all three, so one saved state spans instances until
     * it is restored.
     */
    private static Boolean savedSpeakerState;
    private static Integer savedAudioMode;
    private static Integer savedVolume;
    /**
     * Proximity readings below this value count as near in onSensorChanged, and readings above it
     * can count as far.
     */
    private static float proximityThreshold = 0.5F;
    /**
     * Stream passed to Activity.setVolumeControlStream; startSpeakerMode sets it to music and
     * stopSpeakerMode to voice call.
     */
    public static int volumeStream = AudioManager.STREAM_MUSIC;
    /**
     * Name generated for the recording in progress; RecorderCallback clears it after submitting,
     * so a second result for the same recording is not submitted again.
     */
    String recordingFileName = null;
    IRecorderView recorderView;
    Activity activity;
    AudioManager audioManager;
    private Handler handler;
    Runnable recordTickTask;
    Sensor proximitySensor;
    /**
     * Guards registration so the sensor listener is registered at most once, and lets
     * unregisterProximitySensor return early when nothing is registered.
     */
    private boolean sensorRegistered = false;
    private ReorderResultCallback recorderCallback;
    /**
     * Play-back
     **/
    private IPlayView currentPlayView;
    /**
     * Clip now owned by the player; the broadcast receiver and PlayCallback ignore or reset it,
     * and setting it to null marks playback as ended.
     */
    private VoiceData currentData;
    /**
     * The view and data from the latest playVoice call, held until playPendingData promotes them
     * to current.
     */
    private IPlayView pendingPlayView;
    private VoiceData pendingData;
    /**
     * Set by markPendingResume; the next playLocalFile consumes it once to apply a speaker mode.
     */
    private boolean pendingResume;

    private PlayCallback playCallback;
    /**
     * True while a clip is being stopped only to restart it on another audio route; stop handlers
     * then keep the view and replay instead of resetting.
     */
    private boolean switching;
    /**
     * Recording state: 2 is set once the recorder starts, 3 while submitVoiceFile runs, and 1
     * otherwise.
     */
    private int recordState;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private View floatView;
    boolean headsetPlugged;
    private Boolean pendingSpeaker;
    private final Runnable pendingPlayTask;
    Runnable refreshPlayViewTask;
    /**
     * Last requested route (true means loudspeaker); requestSpeaker compares against it so
     * repeated identical requests schedule nothing.
     */
    private Boolean speakerRequest;
    /**
     * Tracks whether floatView is attached to the window, so add and remove each happen only once
     * per cycle.
     */
    private boolean viewAdded;
    SensorManager sensorManager;
    /**
     * When false, onSensorChanged ignores all proximity readings.
     */
    private boolean proximityEnabled;
    Runnable speakerSwitchTask;
    private final Runnable stopCheckTask;

    private final BroadcastReceiver playerReceiver;

    public VoiceManager() {

        pendingPlayTask = VoiceManager.this::playPendingData;

        currentData = null;
        pendingData = null;
        playCallback = null;

        recordTickTask = new Runnable() {
            @Override
            public void run() {
                // Only calls onStart while recordState is 2, i.e. after startRecording succeeded;
                // cancelRecording posts this 100 ms later.
                if (recorderView != null && recordState == 2) {
                    recorderView.onStart();
                }
            }
        };

        sensorManager = null;
        proximitySensor = null;
        speakerRequest = Boolean.TRUE;
        proximityEnabled = true;
        recordState = 1;
        recorderCallback = null;
        switching = false;

        // Replays the current view through playVoice; posted after a switching stop so the clip
        // restarts from its saved curTime on the new route.
        refreshPlayViewTask = new Runnable() {
            @Override
            public void run() {
                IPlayView playView = getCurrentPlayView();
                if (playView != null) {
                    playVoice(playView);
                }
            }
        };

        // Runs the route chosen by the latest requestSpeaker call; posted with a delay so rapid
        // sensor changes collapse into one switch.
        speakerSwitchTask = new Runnable() {
            @Override
            public void run() {
                if (speakerRequest == null) {
                    return;
                }
                if (speakerRequest.booleanValue()) {
                    startSpeakerMode();
                } else {
                    stopSpeakerMode();
                }
            }
        };

        // Posted one second after a playback reset; it unregisters the sensor only if nothing
        // started playing in the meantime.
        stopCheckTask = VoiceManager.this::stopIfNotPlaying;


        headsetPlugged = false;
        // Receives state broadcasts from MediaService and mirrors them onto currentData and its
        // view; it is registered only in the MediaService branch of attachActivity.
        playerReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Broadcasts that arrive after playback has ended, with currentData already null,
                // are dropped.
                if (currentData == null || intent == null) {
                    return;
                }
                String action = intent.getAction();
                if (action.equals("com.baidu.isPlaying")) {
                    setVolumeStream();
                    // Cancels the pending sensor-release check because playback is confirmed
                    // running, then marks the clip with status 3, the value isPlayingState treats
                    // as playing.
                    if (intent.getBooleanExtra("com.baidu.msg.isPlaying", false)) {
                        if (handler != null) {
                            handler.removeCallbacks(stopCheckTask);
                        }
                        try {
                            currentData.status = 3;
                            IPlayView playView = getCurrentPlayView();
                            if (playView != null) {
                                playView.onStatusChanged(currentData);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (action.equals("com.baidu.playElapsedTime")) {
                    int sec = intent.getIntExtra("com.baidu.msg.playElapsedTime", 0);
                    final IPlayView playView = getCurrentPlayView();
                    if (playView != null) {
                        playView.onElapsedTime(sec);
                    }
                    // Stores elapsed seconds on the data too, so a later view bound to it can show
                    // the same progress.
                    currentData.elapse = sec;
                } else if (action.equals("com.baidu.isStoped")) {
                    IPlayView playView = getCurrentPlayView();
                    // A plain stop resets the clip and forgets the view; a switching stop keeps
                    // currentPlayView so the replay below still has a view to play.
                    if (!switching) {
                        hideFloatView();
                        resetPlayState(currentData);
                        currentPlayView = null;
                    }

                    currentData = null;

                    if (switching && playView != null) {
                        VoiceData voiceData = playView.getVoiceData();
                        if (voiceData != null) {
                            // Copies the service's current position into the view's data;
                            // playLocalFile then starts from this curTime and zeroes it.
                            voiceData.curTime = intent.getIntExtra("com.baidu.msg.curr_time", 0);
                        }
                        if (handler != null) {
                            handler.removeCallbacks(refreshPlayViewTask);
                            // Replays after 200 ms; removing the callback first ensures a burst of
                            // stop broadcasts yields a single replay.
                            handler.postDelayed(refreshPlayViewTask, 200);
                        }
                    }
                } else if (action.equals("com.baidu.playPrepared")) {
                    int ret = intent.getIntExtra("com.baidu.playPrepared_err_code", -1);
                    // -1 is the default when the extra is absent and is taken as success; any
                    // other value is an error code.
                    if (ret == -1) {
                        // Falls back to the clip's own length, converted from seconds to
                        // milliseconds: a duration of 12 gives 12000.
                        long duration = intent.getLongExtra("com.baidu.msg.durationTime2",
                                currentData.duration * 1000);
                        Log.d("testVoice", "duration_msec=" + duration);
                        IPlayView playView = getCurrentPlayView();
                        if (playView != null) {
                            playView.onPrepared();
                        }
                        MediaService.notifyPrepared(context);
                    } else {
                        IPlayView playView = getCurrentPlayView();
                        if (playView != null) {
                            // Error code 2 selects the I/O message; every other code gets the
                            // generic playback error.
                            playView.showError(5, ret == 2 ? VoiceUtils.getMessage(R.string.voice_err_io) : VoiceUtils.getMessage(R.string.voice_err_play));
                        }

                        resetPlayState(currentData);
                        currentData = null;
                    }
                } else if (action.equalsIgnoreCase("com.baidu.recognize")) {

                }
            }
        };

        markInitialized();
        useMediaService = !isInitialized();
    }

    /**
     * Formats seconds as minutes and seconds: 75 gives 1'15", 30 gives 30" (the minute part is
     * omitted when zero), and 0 or any negative value gives 0".
     */
    public static String formatDuration(int duration) {
        StringBuffer sb = new StringBuffer(10);
        if (duration > 0) {
            int second = duration % 60;
            int minute = duration / 60;
            if (minute > 0) {
                sb.append(minute).append("'");
            }
            sb.append(second).append("\"");
        } else {
            sb.append("0\"");
        }
        return sb.toString();
    }


    /**
     * Status, progress and error updates go to the parent view when one exists, otherwise to the
     * view that started playback.
     */
    private IPlayView getCurrentPlayView() {
        if (currentPlayView == null) {
            return null;
        }

        IPlayView parent = currentPlayView.getParentView();
        if (parent == null) {
            parent = currentPlayView;
        }

        return parent;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static synchronized void markInitialized() {
        initialized = true;
    }

    /**
     * Any Throwable from the audio manager is reported as speaker off, so callers never see an
     * exception.
     */
    private boolean isSpeakerOn() {
        if (audioManager == null) {
            return false;
        }
        try {
            return audioManager.isSpeakerphoneOn();
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Keeps the proximity sensor registered while a clip is playing; otherwise releases it.
     */
    private void stopIfNotPlaying() {
        if (!isVoicePlaying()) {
            unregisterProximitySensor();
        }
    }

    /**
     * Handles the downloaded result on the main thread: a null result or null data is reported as
     * a missing file; otherwise the file path is recorded on the data and played.
     */
    private void onDownloadResult(VoiceData data, BBResult bbResult) throws Exception {
        if (bbResult == null || bbResult.getData() == null) {
            if (playCallback == null) {
                playCallback = new PlayCallback();
            }
            data.error_code = 10;
            data.error_msg = VoiceUtils.getMessage(10);
            playCallback.onError(5, VoiceUtils.getMessage(R.string.voice_err_no_file));
            return;
        }
        data.path = ((File) bbResult.getData()).getAbsolutePath();
        // The voice id is stored as the md5 of the now-cached file.
        data.md5 = data.voiceId;
        data.error_code = 0;
        playLocalFile(data, ((File) bbResult.getData()).getAbsolutePath());
    }

    /**
     * A failed download stream records error 9 with a connection-failure message and reports it
     * through the play callback.
     */
    private void onDownloadError(VoiceData data, Throwable e) throws Exception {
        data.error_code = 9;
        data.error_msg = VoiceUtils.getMessage(R.string.sync_mark_fail_con);
        if (playCallback == null) {
            playCallback = new PlayCallback();
        }
        playCallback.onError(5, data.error_msg);
    }

    /**
     * Reads the wired headset state directly; if the audio manager throws, it falls back to
     * reading the kernel switch file in a background task.
     */
    private void checkWiredHeadset() {
        if (audioManager == null) {
            return;
        }
        try {
            headsetPlugged = audioManager.isWiredHeadsetOn();
            if (headsetPlugged) {
                setSpeakerphone(false);
            }
        } catch (Throwable e) {
            final CheckHeadsetPlugAsyncTask task = new CheckHeadsetPlugAsyncTask();
            task.setSelfExecute(true);
            task.execute();
        }
    }

    /**
     * Skipped in debug mode, when already registered, when the device has no proximity sensor, or
     * when voice is unsupported. A pending sensor-release check is cancelled so the new
     * registration is not undone a second later.
     */
    private void registerProximitySensor() {
        if (TbadkApplication.isDebugMode()) {
            return;
        }
        if (sensorRegistered || proximitySensor == null || !VoiceUtils.isSupported()) {
            return;
        }
        if (handler != null) {
            handler.removeCallbacks(stopCheckTask);
        }
        sensorRegistered = true;
        sensorManager.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * Listens only for headset plug events; onReceive handles them.
     */
    private void registerHeadsetReceiver(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        context.registerReceiver(VoiceManager.this, filter);
    }

    /**
     * Tears down in order (recording, playback, audio route, service, receivers), then removes
     * queued tasks and drops every Activity-bound reference, so no callback touches a detached
     * Activity.
     */
    private void release() {
        cancelRecording();
        stopPlayback();
        restoreAudioState();
        MediaService.stopService(activity);
        unregisterHeadsetReceiver(activity);
        if (handler != null) {
            handler.removeCallbacks(recordTickTask);
            handler.removeCallbacks(pendingPlayTask);
            handler.removeCallbacks(refreshPlayViewTask);
            handler.removeCallbacks(speakerSwitchTask);
        }
        if (currentData != null) {
            // Resets the clip data held by the views, so the clip does not keep a stale status
            // after detach.
            currentData.init();
        }

        if (pendingData != null) {
            pendingData.init();
        }
        activity = null;
        recorderView = null;
        currentPlayView = null;
        pendingPlayView = null;
        currentData = null;
        pendingData = null;
        handler = null;
        audioManager = null;
    }

    /**
     * Removes the mask only if it was added; viewAdded is cleared in all cases.
     */
    private void removeFloatView() {
        if (windowManager != null && floatView != null && viewAdded) {
            windowManager.removeView(floatView);
        }
        viewAdded = false;
    }

    /**
     * Captures the audio state before the route changes. Each value is taken only while null, so
     * the first capture survives repeated route switches. The volume comes from the music stream
     * when the mode is MODE_IN_COMMUNICATION and from the voice-call stream otherwise.
     */
    private void saveAudioState() {
        if (audioManager == null) {
            return;
        }
        if (savedSpeakerState == null) {
            savedSpeakerState = Boolean.valueOf(isSpeakerOn());
        }
        if (savedAudioMode == null) {
            savedAudioMode = Integer.valueOf(audioManager.getMode());
        }
        if (savedVolume != null) {
            return;
        }
        if (savedAudioMode.intValue() == AudioManager.MODE_IN_COMMUNICATION) {
            savedVolume = Integer.valueOf(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        } else {
            savedVolume = Integer.valueOf(audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL));
        }
    }

    /**
     * Resolves the file to play: data.path if it exists, otherwise the cache path derived from
     * voiceId. A missing file is downloaded to that cache path, and playback continues from
     * onDownloadResult.
     */
    private void preparePlayback(final VoiceData data) {
        try {
            String destFilePath = null;
            boolean cacheFound = StringUtils.isNotBlank(data.path);
            File dataDir;
            if (cacheFound) {
                dataDir = new File(data.path);
                destFilePath = data.path;
            } else {
                dataDir = null;
            }
            // A blank or stale data.path falls back to the cache path, so clips without a local
            // copy still find an earlier download.
            if (dataDir == null || !dataDir.exists()) {
                destFilePath = BBFile.INSTANCE.getVoicePath(StringHelper.toFileName(data.voiceId));
                dataDir = new File(BBFile.INSTANCE.getVoicePath(StringHelper.toFileName(data.voiceId)));
            }
            if (!dataDir.exists()) {
                // Status 2 is shown on the view while the download runs.
                data.status = 2;
                IPlayView playView = getCurrentPlayView();
                if (playView != null) {
                    playView.onStatusChanged(data);
                }

                final VoiceManager me = VoiceManager.this;
                // The download result is observed on the Android main thread, so onDownloadResult
                // and the view updates it triggers run on the UI thread.
                BBDownload.INSTANCE.downloadFile(dataDir, data.voiceId ,new OnDownloadListener() {
                    @Override
                    public void onFail() {
                        data.error_code = 3;
                        data.error_msg = VoiceUtils.getMessage(R.string.sync_mark_fail_con);
                    }
                    @Override
                    public void onProgress(int i) {

                    }
                    @Override
                    public void onSuccess() {

                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> me.onDownloadResult(data, result), e -> onDownloadError(data, e));
            } else {
                // An existing file plays at once, without a download.
                playLocalFile(data, destFilePath);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    private void pausePlayback(VoiceData voice) {
        if (useMediaService) {
            resetPlayState(voice);
            if (isPlayingState(voice.status)) {
                MediaService.pausePlayer(activity);
            }
        } else {
            try {
                // The in-process player is stopped only while the clip is marked playing; the
                // status is then reset and the view notified.
                if (isPlayingState(voice.status)) {
                    AmrAudioPlayerNew.stop();
                }
                resetPlayState(voice);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Plays a local file from voice.curTime on the chosen backend. A missing file is reported as
     * an error. Before starting, it registers the proximity sensor and applies any pending speaker
     * mode.
     */
    private void playLocalFile(VoiceData voice, String str) {
        try {

            if (playCallback == null) {
                playCallback = new PlayCallback();
            }
            if (!new File(str).exists()) {
                playCallback.onError(5, VoiceUtils.getMessage(R.string.voice_err_no_file));
                return;
            }
            registerProximitySensor();
            resumePendingPlayback();
            if (useMediaService) {
                MediaService.playFile(activity, str, voice.duration, voice.curTime);
                // The resume offset is used once and then zeroed, so the next play starts from the
                // beginning unless a switching stop saves a new offset.
                voice.curTime = 0;
                return;
            }
            boolean ret = AmrAudioPlayerNew.play(str, playCallback, voice.curTime);
            voice.curTime = 0;
            // If the in-process player refuses to start, status and volume stream are left
            // unchanged.
            if (!ret) {
                return;
            }
            voice.status = 3;
            IPlayView playView = getCurrentPlayView();
            if (playView != null) {
                playView.onStatusChanged(voice);
            }
            setVolumeStream();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Swallows any Throwable from the platform so a route change never interrupts playback code.
     */
    private void setSpeakerphone(boolean openSpeaker) {
        if (audioManager == null) {
            return;
        }
        try {
            audioManager.setSpeakerphoneOn(openSpeaker);
        } catch (Throwable e) {
        }
    }

    /**
     * Marks the clip with status 1 and notifies the view, and schedules the one-second check that
     * releases the proximity sensor if nothing resumes.
     */
    private void resetPlayState(VoiceData data) {
        schedulePlayReset();
        data.status = 1;
        IPlayView playView = getCurrentPlayView();
        if (playView != null) {
            playView.onStatusChanged(data);
        }
    }

    /**
     * Routes the hardware volume keys of the Activity to volumeStream.
     */
    private void setVolumeStream() {
        try {
            if (activity != null && (activity instanceof Activity)) {
                activity.setVolumeControlStream(volumeStream);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Promotes the pending view and data to current and begins playback; posted with a 300 ms
     * delay when another clip must stop first.
     */
    private void playPendingData() {
        VoiceData data = pendingData;
        currentData = data;
        currentPlayView = pendingPlayView;
        pendingPlayView = null;
        preparePlayback(data);
    }

    /**
     * Stops the current clip with switching set, without restarting it here; the stop handler
     * (broadcast or PlayCallback.onFinish) saves the position and posts refreshPlayViewTask, which
     * replays on the new route. It does nothing while a switch is already running or nothing is
     * playing.
     */
    private void resumePlayback() {
        if (activity == null) {
            return;
        }
        if (handler != null) {
            handler.removeCallbacks(refreshPlayViewTask);
        }
        IPlayView curr = getCurrentPlayView();
        if (!switching && currentData != null && isPlayingState(currentData.status)
                && curr != null) {
            switching = true;
            if (useMediaService) {
                MediaService.pausePlayer(activity);
            } else {
                stopPlayback();
            }
        }
    }

    /**
     * Unregisters the headset receiver, returns audio to the earpiece setting, and releases the
     * sensor; any exception, such as an unregistered receiver, is ignored.
     */
    private void unregisterHeadsetReceiver(Context context) {
        if (context == null) {
            return;
        }
        try {
            context.unregisterReceiver(VoiceManager.this);
            setSpeakerphone(false);
            handler.removeCallbacks(stopCheckTask);
            unregisterProximitySensor();
        } catch (Exception e) {
        }
    }

    /**
     * Unregisters for the specific sensor and then for all sensors, and clears the flag even if
     * that throws.
     */
    private void unregisterProximitySensor() {
        if (!sensorRegistered) {
            return;
        }

        try {
            if (sensorManager != null) {
                sensorManager.unregisterListener(VoiceManager.this, proximitySensor);

                sensorManager.unregisterListener(VoiceManager.this);
            }
        } catch (Exception e) {
        }
        sensorRegistered = false;
    }

    /**
     * Restarts the one-second countdown each time, so only the last reset within a second triggers
     * the check.
     */
    private void schedulePlayReset() {
        if (handler != null) {
            handler.removeCallbacks(stopCheckTask);
            handler.postDelayed(stopCheckTask, 1000);
        }
    }

    /**
     * Covers the screen with a full-screen black view while the phone is at the ear. Params and
     * view are created once and reused; the window manager comes from the Activity behind the
     * view's context.
     */
    private void showProximityMask() {
        if (layoutParams == null) {
            layoutParams = new WindowManager.LayoutParams();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        }
        if (floatView == null) {
            floatView = new View(activity);
            floatView.setBackgroundColor(Color.BLACK);
        }
        if (windowManager == null) {
            Activity activity = BBContextUtil.INSTANCE.getActivity(floatView.getContext());
            if (activity != null) {
                windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            }
        }
        if (!viewAdded && windowManager != null) {
            windowManager.addView(floatView, layoutParams);
        }
        viewAdded = true;
    }

    /**
     * Stops whichever backend is active and drops the headset receiver; in the service branch the
     * current clip is also reset and forgotten.
     */
    public void stopAllPlayback() {
        unregisterHeadsetReceiver(activity);
        if (useMediaService) {
            if (currentData != null) {
                resetPlayState(currentData);
                currentData = null;
            }
            MediaService.pausePlayer(activity);
        } else {
            stopPlayback();
        }
    }

    /**
     * Must be called from a thread with a Looper, since the no-argument Handler constructor binds
     * to the calling thread; later delayed tasks run on that thread.
     */
    public void attachActivity(Activity activity) {
        this.activity = activity;

        handler = new Handler();
        audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        currentData = null;
        pendingData = null;

        if (useMediaService) {
            MediaService.registerPlayerReceiver(activity, playerReceiver);
            MediaService.initPlayer(activity, null);
        }
        checkWiredHeadset();
    }

    /**
     * Releases through release and, for the service backend, also unregisters the player receiver
     * from the given Activity.
     */
    public void detachActivity(Activity activity) {
        release();

        if (useMediaService) {
            MediaService.unregisterPlayerReceiver(activity, playerReceiver);
        }
    }

    /**
     * Defers the speaker choice to the next playLocalFile and starts listening for headset plug
     * events.
     */
    public void markPendingResume(Activity activity) {
        pendingResume = true;
        registerHeadsetReceiver(activity);
    }

    /**
     * Moves playback to the loudspeaker unless a recording is in progress (state 2); in debug mode
     * it forces the earpiece instead. The prior state is saved before the change, and
     * resumePlayback restarts the clip on the new route.
     */
    public void startSpeakerMode() {
        if (audioManager != null && recordState != 2) {
            if (TbadkApplication.isDebugMode()) {
                setSpeakerphone(false);
                return;
            }
            try {
                saveAudioState();
                setSpeakerphone(true);
                volumeStream = AudioManager.STREAM_MUSIC;
                resumePlayback();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Ends any switch, then restores the saved speaker state only when all three values were
     * captured, and clears them so the next saveAudioState takes a fresh snapshot.
     */
    public void restoreAudioState() {
        switching = false;
        if (audioManager != null && VoiceUtils.isSupported()) {
            try {
                if (savedSpeakerState != null && savedAudioMode != null && savedVolume != null) {
                    setSpeakerphone(savedSpeakerState.booleanValue());
                    volumeStream = AudioManager.STREAM_MUSIC;
                    savedSpeakerState = null;
                    savedAudioMode = null;
                    savedVolume = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Debounces route changes: a new value restarts a 300 ms timer and the same value is ignored.
     * A near (false) then far (true) reading within 300 ms runs only the loudspeaker switch.
     */
    public void requestSpeaker(boolean enabled) {
        if (audioManager == null || !VoiceUtils.isSupported()) {
            return;
        }
        if (speakerRequest == null || speakerRequest.booleanValue() != enabled) {
            speakerRequest = Boolean.valueOf(enabled);
            if (handler != null) {
                handler.removeCallbacks(speakerSwitchTask);
                handler.postDelayed(speakerSwitchTask, 300);
            }
        }
    }

    /**
     * Plays the clip bound to a view. If it is already current, playback restarts directly.
     * Otherwise any current clip is stopped with its offset cleared, and the new one starts 300 ms
     * later through pendingPlayTask, or at once if nothing was playing.
     */
    public void playVoice(IPlayView voiceView) {
        if (voiceView == null) {
            return;
        }
        if (handler != null) {
            handler.removeCallbacks(refreshPlayViewTask);
        }
        // A direct play request ends any route switch, so later stop events reset state normally.
        switching = false;
        VoiceData voice = voiceView.getVoiceData();
        if (voice != null) {
            // Only a pending true value is applied; the value is consumed either way.
            if (pendingSpeaker != null && pendingSpeaker.booleanValue()) {
                setSpeakerphone(pendingSpeaker.booleanValue());
                pendingSpeaker = null;
            }
            pendingPlayView = voiceView;
            pendingData = voice;
            if (voice == currentData) {
                currentPlayView = voiceView;
                currentData = voice;
                preparePlayback(voice);
            } else {
                if (currentData != null) {
                    currentData.curTime = 0;
                    pausePlayback(currentData);
                    resetPlayState(currentData);
                    if (handler != null) {
                        handler.removeCallbacks(pendingPlayTask);
                        handler.postDelayed(pendingPlayTask, 300);
                    }
                    return;
                }
                playPendingData();
            }
        }
    }

    /**
     * Stops playback, stops any earlier recorder, and starts recording to a new generated
     * voice-cache path. It returns false for a null view or when the recorder will not start,
     * leaving recordState at 1.
     */
    public boolean startRecording(IRecorderView recorderView, int recordTimeLimit) {
        if (recorderView == null) {
            return false;
        }

        this.recorderView = recorderView;
        stopPlayback();

        recordingFileName = VoicePathUtil.generatePath();
        String name = BBFile.INSTANCE.getVoicePath(recordingFileName);
        if (recorderCallback == null) {
            recorderCallback = new RecorderCallback();
        }

        AmrRecorderNew.stop();
        hideFloatView();
        boolean onStart = AmrRecorderNew.start(name, recordTimeLimit, recorderCallback);
        if (onStart) {
            recorderView.setRecording(true);
            recordState = 2;
        } else {
            recordState = 1;
            AmrRecorderNew.stop();
            BBLog.errorAt("VoiceManager", "onTouch-getBtnMsgsendVoice", "user click too often");

            recorderView.setRecording(false);
        }
        return onStart;
    }

    /**
     * While switching, the proximity mask stays up because playback is about to restart; otherwise
     * it is removed.
     */
    public void stopPlayback() {
        boolean stopFloat = true;
        VoiceData voice = currentData;
        if (voice != null) {
            pausePlayback(voice);

            if (switching) {
                stopFloat = false;
            }
        }
        if (!switching && stopFloat) {
            hideFloatView();
        }
    }

    /**
     * Stops the recorder and notifies the view now, and again after 100 ms through recordTickTask,
     * which acts only if recordState is still 2.
     */
    public void cancelRecording() {
        AmrRecorderNew.stop();
        if (recorderView != null) {
            recorderView.onStart();
        }

        if (handler != null) {
            handler.postDelayed(recordTickTask, 100);
        }
        hideFloatView();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(Intent.ACTION_HEADSET_PLUG)) {
            headsetPlugged = intent.getIntExtra("state", 0) == 1;
            if (headsetPlugged) {
                setSpeakerphone(false);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (headsetPlugged || !proximityEnabled) {
            return;
        }
        float distance = 0;
        float[] values = event.values;
        Sensor sensor = event.sensor;
        if (sensor.getType() == 8 && values.length > 0) {
            distance = values[0];
            // near the ear: switch to earpiece and cover the screen
            if (distance < VoiceManager.proximityThreshold || distance < VoiceManager.this.proximitySensor.getMaximumRange()) {
                VoiceManager.this.requestSpeaker(false);
                VoiceManager.this.showProximityMask();
            } else if (distance > VoiceManager.proximityThreshold) {
                VoiceManager.this.removeFloatView();
                VoiceManager.this.requestSpeaker(true);
            }
        }
    }

    /**
     * Cancels the recorder; the result arrives through RecorderCallback.onCancel, which resets
     * recordState.
     */
    public void releaseRecorder() {
        AmrRecorderNew.cancel();
    }

    /**
     * Moves playback to the earpiece and voice-call volume stream after saving the prior state,
     * then restarts the clip on that route through resumePlayback.
     */
    public void stopSpeakerMode() {
        if (audioManager == null) {
            return;
        }
        saveAudioState();
        try {
            setSpeakerphone(false);
            volumeStream = AudioManager.STREAM_VOICE_CALL;
            resumePlayback();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Background fallback for headset detection: reads the kernel switch state file and treats any
     * nonzero integer as plugged. Parse and read errors are only printed, leaving headsetPlugged
     * unchanged.
     */
    private class CheckHeadsetPlugAsyncTask extends BdAsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voidArr) {
            FileReader fileReader = null;
            try {
                fileReader = new FileReader("/sys/class/switch/h2w/state");
                char[] cArr = new char[1024];
                int read = fileReader.read(cArr, 0, 1024);
                VoiceManager.this.headsetPlugged = Integer.parseInt(new String(cArr, 0, read).trim()) != 0;
                if (VoiceManager.this.headsetPlugged) {
                    VoiceManager.this.setSpeakerphone(false);
                }
                try {
                    fileReader.close();
                } catch (Exception e) {

                }
            } catch (Exception e2) {
                e2.printStackTrace();
                if (fileReader != null) {
                    try {
                        fileReader.close();
                    } catch (Exception e) {
                    }
                }
            } catch (Throwable th) {
                if (fileReader != null) {
                    try {
                        fileReader.close();
                    } catch (Exception e22) {

                    }
                }
                throw th;
            }
            return null;
        }
    }

    public static VoiceManager create() {
        return new VoiceManager();
    }

    public static boolean isPlayingState(int i) {
        return i == 3;
    }

    /**
     * Receives results from the in-process player, mirroring what playerReceiver does for the
     * service backend.
     */
    private class PlayCallback implements AmrResultPlayCallback {

        /**
         * Errors arriving after the view is gone are only logged; otherwise the view shows the
         * error, the clip is reset and forgotten, and the mask removed.
         */
        @Override
        public void onError(int type, String err) {
            BBLog.errorAt("VoiceManager", "Voice-Play-Fail", " " + type + " " + err);
            if (currentPlayView == null) {
                return;
            }
            currentPlayView.showError(type, err);
            if (currentData != null) {
                resetPlayState(currentData);
                currentData = null;
            }

            hideFloatView();
        }

        @Override
        public void onFinish(String filePath, int offset) {
            if (currentPlayView == null) {
                return;
            }
            if (currentData != null) {
                if (!switching) {
                    resetPlayState(currentData);
                    currentPlayView = null;
                }
                final IPlayView playView = getCurrentPlayView();

                if (switching && (playView != null)) {
                    VoiceData voiceData = playView.getVoiceData();
                    if ((voiceData != null) && (offset >= 0)) {
                        voiceData.curTime = offset;
                    }
                    if (handler != null) {
                        handler.removeCallbacks(refreshPlayViewTask);
                        handler.postDelayed(refreshPlayViewTask, 10);
                    }
                } else {
                    currentData = null;
                    hideFloatView();
                }
            }
        }

        @Override
        public void onProgress(int sec) {
            IPlayView playView = getCurrentPlayView();
            if (playView != null) {
                playView.onElapsedTime(sec);
            }
            if (currentData != null) {
                currentData.elapse = sec;
            }
        }
    }

    /**
     * 录音结果
     */
    private class RecorderCallback implements ReorderResultCallback {

        @Override
        public void onSuccess2(String filepath, int duration) {
            hideFloatView();
            recordState = 1;
            if (recordingFileName != null && filepath != null) {
                if (recorderView == null) {
                    return;
                }
                if (duration <= 1000) {
                    recorderView.onError(2, VoiceUtils.getMessage(R.string.voice_record_short_tip));
                } else if (filepath.endsWith(recordingFileName)) {
                    // send
                    BBLog.debugLog("========start submit voice f:" + filepath + " d:" + duration);
                    submitVoiceFile(recordingFileName, (int) Math.round((duration * 1.0) / 1000.0));
                    recordingFileName = null;
                } else {
                    BBLog.errorAt("VoiceManager", "RecoreCallback.succ", "filename error f:" + filepath + " v:" + recordingFileName);
                }
            } else {
                BBLog.errorAt("VoiceManager", "RecoreCallback.succ", "data err:" + filepath
                        + " d:" + duration);
            }
        }

        @Override
        public void onVolume(int i) {
            if (recorderView == null) {
                return;
            }
            recorderView.onCountdown(i);
        }

        @Override
        public void onCountdown(int i) {
            if (recorderView == null) {
                return;
            }
            recorderView.onTimeout(i / 1000);
        }

        @Override
        public void onCancel() {
            recordState = 1;
        }

        @Override
        public void onError(int errorCode, String errMsg) {
            hideFloatView();

            if (recorderView == null) {
                recordState = 1;
                return;
            }
            // Code 7 still submits the recorded file, with the configured maximum duration in
            // seconds, then shows the timeout tip; recordState is left to submitVoiceFile.
            if (errorCode == 7) {
                if (recordingFileName == null) {
                    BBLog.debugAt("VoiceManager", "RecoreCallback.error", "data err");
                    return;
                }
                submitVoiceFile(recordingFileName, BdRecordingConfig.RECORDING_MAX_DURATION / 1000);
                recordingFileName = null;
                recorderView.onError(3, activity.getString(R.string.voice_record_timeout_tip));
            } else {
                recordState = 1;
                // Code 8 is reported to the view as code 2.
                if (errorCode == 8) {
                    errorCode = 2;
                }
                recorderView.onError(errorCode, errMsg);
            }
        }
    }

    private void hideFloatView() {
        removeFloatView();
    }

    /**
     * Playing means a current clip whose status is 3.
     */
    public boolean isVoicePlaying() {
        return currentData != null && isPlayingState(currentData.status);
    }

    /**
     * Checks the recorded file on a new thread and posts the outcome to the handler's thread,
     * where the view is called. A null name or a duration under one second is ignored. If the
     * handler is already null, nothing is posted and recordState stays 3.
     */
    private void submitVoiceFile(final String filename, final int duration) {
        if (filename == null || duration < 1) {
            return;
        }
        recordState = 3;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final File file = new File(BBFile.INSTANCE.getVoicePath(filename));
                if (handler != null) {
                    handler.removeCallbacks(recordTickTask);

                    if (!file.exists()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                recorderView.onError(4, activity.getString(R.string.voice_error_file_md5));
                                recordState = 1;
                            }
                        });
                        return;
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            recordState = 1;
                            recorderView.onFinish(file.getAbsolutePath(), duration);
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Applies the speaker choice deferred by markPendingResume once: earpiece in debug mode,
     * loudspeaker otherwise.
     */
    private void resumePendingPlayback() {
        if (pendingResume) {
            if (TbadkApplication.isDebugMode()) {
                stopSpeakerMode();
            } else {
                startSpeakerMode();
            }
            pendingResume = false;
        }
    }

    /**
     * Stops playback only when the Activity is finishing; a plain stop keeps audio playing.
     */
    public void onActivityStop(Activity activity, boolean finishing) {
        if (finishing) {
            stopAllPlayback();
        }
    }

    /**
     * Callbacks a clip's view receives; getParentView lets a nested view route updates to its
     * container.
     */
    public interface IPlayView {
        void onStatusChanged(VoiceData voiceData);

        void onPrepared();

        void onElapsedTime(int sec);

        void showError(int errCode, String errMsg);

        IPlayView getParentView();

        VoiceData getVoiceData();
    }

}
