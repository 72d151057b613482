/*
 * Runs a single app voice call through one shared manager: outgoing and incoming calls, the
 * talking phase, and the call records left in chat. Call commands become signed JSON in
 * getTelJsonData and go to the native adapter. Native status pushes come back through
 * doStatusChanged, which first notifies the soft-referenced listener and then starts or stops
 * audio. While talking, startSpeaking registers the proximity sensor and an app-state listener and
 * starts capture and playback, and stopSpeaking undoes all of it. mCurrentCid, mStatus, mPlayMode
 * and mMode are shared across these paths, so the cid must be set before any command is sent.
 */
package cn.peldarel.baobao.call;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.base.mananger.ActivityStateManager;
import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.devlib.data.ActivityStateData;
import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adk.core.message.ActivityStateMessage;
import cn.peldarel.adk.core.util.Base64;
import cn.peldarel.adk.core.util.TimeHelper;
import cn.peldarel.adk.core.util.VibrationHelper;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.listener.CustomMessageListener;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.adp.lib.safe.JavaTypesHelper;
import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.call.voice.BBSoundPlayer;
import cn.peldarel.baobao.call.voice.BBVoicePhone;
import cn.peldarel.baobao.call.voice.BBVoicePlayer;
import cn.peldarel.baobao.call.voice.BBVoiceRecorder;
import cn.peldarel.baobao.chat.ChatDbLogic;
import cn.peldarel.baobao.chat.chat.data.ChatData;
import cn.peldarel.baobao.chat.msg.data.MsgData;
import cn.peldarel.baobao.db.ChatDao;
import cn.peldarel.baobao.launcher.MainTabActivity;
import cn.peldarel.baobao.ndkadapter.NDKAdapterInterface;
import cn.peldarel.baobao.ndkadapter.NDKDeviceInterface;
import cn.peldarel.baobao.ndkadapter.data.NDKTelData;
import cn.peldarel.baobao.ndkadapter.data.TelPushData;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.lang.ref.SoftReference;

/**
 * Holds call state in a lazily created singleton. The activity and the status listener are held
 * through soft references, so either may be gone when a later step reads them.
 */
public class PhoneCallManager {


    /**
     * Callback that doStatusChanged notifies with every pushed status, before this manager reacts
     * to that status.
     */
    public interface OnStatusChangedListener {
        public void onStatusChanged(int cid, int status, TelPushData data);
    }

    private SoftReference<PhoneCallActivity> mActvity;
    /**
     * Cid of the chat on the call. Every command built by getTelJsonData sends it, and
     * sendCallRequest refuses to send while it is 0 or below.
     */
    private int mCurrentCid = 0;
    /**
     * Talking state: startSpeaking sets 2, stopSpeaking sets 3, and 4 is only the starting value.
     * interrupCall ends the call only at 2.
     */
    private int mStatus = 4;
    private int mRecordStatus = 0;
    private SoftReference<OnStatusChangedListener> mSRListener = null;
    private static PhoneCallManager mInstance;
    /**
     * 1 routes audio to the speaker and lets the proximity sensor switch to the earpiece when
     * covered; 0 keeps the earpiece. It is reset from the device default at each call start and
     * end.
     */
    private int mPlayMode = 1;
    private static final float proximityThreshold = 0.5f;
    private WindowManager.LayoutParams windowParams = null;
    private View screenView = null;
    private WindowManager windowManager = null;
    private SensorManager sensorManager = null;
    private Sensor proximitySensor = null;
    private int earPhoneStatus = 0;// 耳机模式标识

    /**
     * Set once the private-topic dialog is confirmed and cleared by stopSpeaking, so the dialog is
     * asked again in each new talk.
     */
    private boolean isShow18XConfirmTip = false;
    /**
     * Mode from setMode. At 2, endCall only clears the cid instead of sending the stop command,
     * and status 9 resets it to 0.
     */
    private int mMode = 0;

    private int mRandomModeCid = 0;

    /**
     * Above 0, BBVoicePhone handles capture and playback together; otherwise BBVoiceRecorder and
     * BBVoicePlayer run separately.
     */
    private int mUseOneThreadProcess = 0;

    private BBSoundPlayer mPlayer = null;

    /**
     * Preference key for the count of status-9 pushes that doStatusChanged keeps.
     */
    public final static String RANDOM_PHONE_NUM = "random_phone_num";

    /**
     * Creates the instance on first use. Its constructor registers the telephony listener and
     * loads the sounds, so that happens once.
     */
    public static PhoneCallManager sharedInstance() {
        if (mInstance == null) {
            mInstance = new PhoneCallManager();
        }
        return mInstance;
    }

    private PhoneCallManager() {
        // Field initializers, including phoneStatusListener and audioManager, run before this
        // body, so the listener passed to tm.listen is already built.
        sensorManager = (SensorManager) TbadkApplication.getInst()
                .getSystemService(Context.SENSOR_SERVICE);
        proximitySensor = sensorManager
                .getDefaultSensor(Sensor.TYPE_PROXIMITY);
        TelephonyManager tm = (TelephonyManager) TbadkApplication.getInst().getSystemService(
				Context.TELEPHONY_SERVICE);
        tm.listen(phoneStatusListener, PhoneStateListener.LISTEN_CALL_STATE);
        mPlayer = BBSoundPlayer.sharedInstance();
        // Both tones are loaded into the shared player up front so that playCallingVoice and
        // playIncomingVoice can play them later.
        mPlayer.addSound(R.raw.calling);
        mPlayer.addSound(R.raw.incoming);

        boolean default_speaker = NDKDeviceInterface.sharedInstance()
                .BBD_Audio_Default_Speaker();
        if (default_speaker)
            mPlayMode = 1;
        else
            mPlayMode = 0;
    }

    /**
     * Watches the device's own telephony. A ringing carrier call interrupts this app's call when
     * talking is under way; idle and off-hook are only logged.
     */
    PhoneStateListener phoneStatusListener = new PhoneStateListener() {

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    BdLog.i("挂断");
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    BdLog.i("接听");
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    BdLog.i("响铃:来电");
                    interrupCall();
                    break;
                default:
                    break;
            }
        }
    };

    private AudioManager audioManager = (AudioManager) TbadkApplication.getInst()
            .getSystemService(Context.AUDIO_SERVICE);

    /**
     * Kept softly so this manager does not hold the screen alive. endCall clears it, and after
     * that the black screen can no longer be added.
     */
    public void setActivity(PhoneCallActivity activity) {
        mActvity = new SoftReference<PhoneCallActivity>(activity);
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setRecordStatus(int status) {
        if (mRecordStatus != status) {
            mRecordStatus = status;
        }
    }

    public void setCurrentCid(int cid) {
        this.mCurrentCid = cid;
    }

    /**
     * Opens the call screen in mode 0 and plays the calling tone, but sends nothing itself, so
     * sendCallRequest must follow. A null chat returns -1, and a cid that fails to parse becomes
     * 0.
     */
    public int makeCall(Context context, ChatData data) {
        int result = 0;
        if (data == null) {
            result = -1;
        } else {
            int cid = JavaTypesHelper.toInt(data.cId, 0);
            mCurrentCid = cid;
            PhoneCallActivity.startActivity(context, 0, data);
            // Restores the device's default route at each new call, undoing any setPlayMode change
            // from the last call.
            boolean default_speaker = NDKDeviceInterface.sharedInstance()
                    .BBD_Audio_Default_Speaker();
            if (default_speaker) {
                mPlayMode = 1;
            } else {
                mPlayMode = 0;
            }
            mPlayer.setPlayCallingXM3Flag(false);
            mPlayer.playCallingVoice();
        }
        return result;
    }

    /**
     * Sends the request command (status 0, type 0, telType 1) for the cid set earlier and returns
     * the native result. It returns -1 when the cid is 0, for example after endCall in mode 2 or
     * after a cid that parsed to 0.
     */
    public int sendCallRequest(Context context) {
        int result;
        if (mCurrentCid > 0) {
            String jsonData = getTelJsonData(0, 0, 1);
            result = NDKAdapterInterface.sharedInstance().BBCDP_TelCall(1, jsonData);
        } else {
            result = -1;
        }
        return result;
    }

    public int startRandomMatch(){
        return 0;
    }

    /**
     * Called from the ringing branch of phoneStatusListener. Outside the talking state it does
     * nothing, and it returns 0 either way.
     */
    public int interrupCall() {
        int ret = 0;
        if (mStatus == 2) {
            endCall();
        }
        return ret;
    }

    /**
     * Stops audio and sensors, drops the activity reference and resets the play mode. In mode 2 it
     * then only clears the cid and returns 0; otherwise it sends the stop command and returns the
     * native result.
     */
    public int endCall() {
        int result = 0;
        BdLog.e("PhoneCallManager endCall");
        if (mActvity != null) {
            mActvity.clear();
        }
        stopSpeaking();
        boolean default_speaker = NDKDeviceInterface.sharedInstance()
                .BBD_Audio_Default_Speaker();
        if (default_speaker) {
            mPlayMode = 1;
        } else {
            mPlayMode = 0;
        }
        if (mMode == 2) {
            mCurrentCid = 0;
        } else {
            String jsonData = getTelJsonData(0, 0, 4);
            BdLog.e("endcall jsondata=" + jsonData);
            result = NDKAdapterInterface.sharedInstance().BBCDP_TelCall(4, jsonData);
        }
        return result;
    }

    /**
     * Refusing and answering use the same command number, 1006, and differ only in status: 2 here,
     * 1 in answerCall.
     */
    public int refuseCall() {
        String jsonData = getTelJsonData(2, 0, 3);
        int result = NDKAdapterInterface.sharedInstance().BBCDP_TelCall(3, jsonData);
        return result;
    }

    public int answerCall() {
        String jsonData = getTelJsonData(1, 0, 2);
        int result = NDKAdapterInterface.sharedInstance().BBCDP_TelCall(2, jsonData);
        return result;
    }

    /**
     * The old reference is cleared first, so passing null afterwards leaves mSRListener pointing
     * at an emptied reference and no callback fires.
     */
    public void setOnStatusChangedListener(OnStatusChangedListener listener) {

        if (mSRListener != null) {
            mSRListener.clear();
        }
        if (listener != null)
            mSRListener = new SoftReference<OnStatusChangedListener>(listener);
    }

    /**
     * The pushed cid is stored before anything else, so commands sent from the cases below, such
     * as endCall in case 10, carry it.
     */
    public void doStatusChanged(int cid, int status, TelPushData pushData, Object obj) {
        mCurrentCid = cid;
        BdLog.e("Call Manager doStatusChanged");
        // The listener hears every status, known or not, before the switch below acts on it.
        if (mSRListener != null) {
            OnStatusChangedListener listener = mSRListener.get();
            if (listener != null) {
                listener.onStatusChanged(cid, status, pushData);
            }
        }
        switch (status) {
            case 1:// 来电
                mPlayer.playIncomingVoice();
                // In the background, the main tab opens the call screen by cid. In the foreground,
                // the chat row is loaded first, and when none exists no screen opens, though the
                // tone and vibration still happen.
                if (ActivityStateManager.sharedInstance().getIsBackGround()) {
                    MainTabActivity.startPhoneActivity(TbadkApplication.getInst(), cid);
                } else {
                    ChatData data = ChatDao.getInstance().getOneChat(String.valueOf(cid), 0, 0, 0);
                    if (data != null) {
                        PhoneCallActivity.startActivity(TbadkApplication.getInst(), 1, data);
                    }
                }

                VibrationHelper.vibrat(500);

                break;
            case 2:
                stopSpeaking();
                break;
            case 3:// 通话开始
                // Stops any tone before talking starts. The speaker route follows the device
                // default here, not mPlayMode.
                BBSoundPlayer.sharedInstance().stopAll();
                boolean default_speaker = NDKDeviceInterface.sharedInstance()
                        .BBD_Audio_Default_Speaker();
                if (default_speaker) {
                    openSpeaker();
                } else {
                    closeSpeaker();
                }
                startSpeaking();
                VibrationHelper.vibrat(200);
                break;
            case 10:
                endCall();
                break;
            // Starts talking again; startSpeaking ignores this when the status is already 2.
            case 7:
                startSpeaking();
                break;
            // Counts these pushes in preferences: with no saved value the count goes from 0 to 1,
            // and the next push takes it from 1 to 2.
            case 9: {
                mMode = 0;
                int random_phone_time = SharedPreferenceHelper.getInt(RANDOM_PHONE_NUM, 0);
                random_phone_time++;
                SharedPreferenceHelper.saveInt(RANDOM_PHONE_NUM, random_phone_time);

                break;
            }
        }
    }

    /**
     * Stores a call record (type 13) in the chat of the current cid and asks the UI to refresh.
     * Time is in milliseconds, as TimeHelper.getCountTimeString reads it (the call timer's
     * interval). A time of 0 or less gives the refused text instead of a duration.
     */
    public MsgData addPhoneCallMessage(boolean isSelf, int status, long time) {
        MsgData msg = new MsgData();
        msg.mType = 13;
        // Server time in seconds by integer division, for example 12,345 ms becomes 12.
        msg.time = TimeHelper.getServerTimeMillis() / 1000;
        msg.localMId = 0;
        msg.sendStatus = 0;
        // Read before the switch because case 5 calls endCall, which clears mCurrentCid in mode 2,
        // so the record still goes to the original chat.
        int cid = mCurrentCid;
        // Statuses 2 and 10 set the sender side and show the duration when it is positive.
        // Statuses 4, 5 and 6 show the refused text. Any other status stores the message without
        // assigning content or side.
        switch (status) {
            case 2:
                msg.iSelf = isSelf ? 1 : 0;
                if (time > 0) {
                    msg.content = TbadkApplication.getInst().getString(R.string.phone_call_time)
                            + TimeHelper.getCountTimeString(time);
                } else {
                    msg.content = TbadkApplication.getInst().getString(R.string.phone_call_refuse_remind);
                }

                break;
            case 4:
                msg.content = TbadkApplication.getInst().getString(R.string.phone_call_refuse_remind);
                break;
            case 10:
                msg.iSelf = isSelf ? 1 : 0;
                if (time > 0) {
                    msg.content = TbadkApplication.getInst().getString(R.string.phone_call_time)
                            + TimeHelper.getCountTimeString(time);
                } else {
                    msg.content = TbadkApplication.getInst().getString(R.string.phone_call_refuse_remind);
                }
                break;
            case 6:
                msg.content = TbadkApplication.getInst().getString(R.string.phone_call_refuse_remind);
                break;
            case 5:
                endCall();
                msg.content = TbadkApplication.getInst().getString(R.string.phone_call_refuse_remind);
                break;
        }
        ChatDbLogic.getInstance().addMessageS(String.valueOf(cid), msg);

        // Sent after the insert so that the refreshed UI reads the new row.
        CustomResponsedMessage refresh = new CustomResponsedMessage(2016000);
        MessageManager.getInstance().dispatchResponsedMessageToUI(refresh);
        return msg;
    }

    /**
     * The status-2 guard stops repeated starts (case 3 followed by case 7) from registering
     * listeners or starting audio twice. The listener and sensor are registered and checkSpeaker
     * picks the route before audio starts.
     */
    public void startSpeaking() {
        if (mStatus != 2) {
            MessageManager.getInstance().registerListener(mListener);
            registSensor();
            checkSpeaker();
            mStatus = 2;
            if (mUseOneThreadProcess > 0) {
                BBVoicePhone.sharedInstance().startSpeak();
            } else {
                BBVoiceRecorder.sharedInstance().startRecord();
                BBVoicePlayer.sharedInstance().startPlay();
            }
        }
    }

    /**
     * Runs unconditionally and can be repeated: it removes the black screen, unregisters both
     * listeners, silences tones, resets the dialog flag and sets status 3.
     */
    public void stopSpeaking() {

        unRegistSensor();
        isShow18XConfirmTip = false;
        MessageManager.getInstance().unRegisterListener(mListener);
        BBSoundPlayer.sharedInstance().stopAll();
        mStatus = 3;
        if (mUseOneThreadProcess > 0) {
            BBVoicePhone.sharedInstance().stopSpeak();
        } else {
            BBVoicePlayer.sharedInstance().stopPlay();
            BBVoiceRecorder.sharedInstance().stopRecord();
        }
    }

    /**
     * Logs an analytics event, then sends telType 5 with type 1.
     */
    public int startZXH() {
        MobclickAgent.onEvent(TbadkApplication.getInst(), "phone_call_zxh");
        String jsonData = getTelJsonData(0, 1, 5);
        int result = NDKAdapterInterface.sharedInstance().BBCDP_TelCall(5, jsonData);
        return result;
    }

    /**
     * Once the dialog is confirmed in this talk, telType 6 with type 2 is sent at once. Otherwise
     * the user is asked first, and the command is sent only from the confirm button, so this path
     * returns 0 whatever the native result.
     */
    public int start18() {
        int result = 0;
        if (isShow18XConfirmTip) {
            String jsonData = getTelJsonData(0, 2, 6);
            result = NDKAdapterInterface.sharedInstance().BBCDP_TelCall(6, jsonData);
        } else {
            AlertDialog.Builder restDialog = new AlertDialog.Builder(mActvity.get());
            restDialog.setTitle("提示信息");
            restDialog.setMessage("私密真心话涉及到个人隐私，请问是否要继续？");
            restDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    isShow18XConfirmTip = true;
                    String jsonData = getTelJsonData(0, 2, 6);
                    NDKAdapterInterface.sharedInstance().BBCDP_TelCall(6, jsonData);

                }
            });

            restDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });

            // Not cancelable, so the user must pick confirm or cancel. Cancel sends nothing and
            // leaves the flag false.
            restDialog.setCancelable(false);
            restDialog.show();
        }
        return result;
    }

    /**
     * Audio is rerouted only when the mode really changes. mPlayMode is read again by the
     * proximity listener and checkSpeaker.
     */
    public void setPlayMode(int mode) {
        BdLog.e("PCM play mode " + mode);
        if (mPlayMode != mode) {
            mPlayMode = mode;
            checkSpeaker();
        }
    }

    /**
     * Builds the command body for the current cid and account. The unsigned JSON is UTF-8 encoded,
     * Base64 encoded and signed natively with a command number chosen from telType, and then the
     * JSON is rebuilt with the signature. For example, answerCall passes (1, 0, 2), which gives
     * status 1, twType 0 and command 1006.
     */
    public String getTelJsonData(int status, int type, int telType) {
        NDKTelData telData = new NDKTelData();
        telData.cId = mCurrentCid;
        telData.uId = BBAccountMananger.sharedInstance().getUid();
        telData.status = status;
        telData.twType = type;
        String jsonData = new Gson().toJson(telData);
        String newJsonData = null;
        // A telType outside the listed cases is signed with command 0.
        int cmd = 0;
        switch (telType) {
            case 1: // 发起通话请求
                cmd = 1004;
                break;
            case 2: // 接听
                cmd = 1006;
                break;
            case 3: // 拒绝
                cmd = 1006;
                break;
            case 4: // 停止通话
                cmd = 1007;
                break;
            case 5:
                cmd = 1008;
                break;
            case 6:
                cmd = 1008;
                break;
            case 7:
                cmd = 1013;
                break;
        }
        try {
            String jsonSigBase64 = Base64.encode(jsonData.getBytes("UTF-8"));
            String signStr = NDKAdapterInterface.sharedInstance().BBCDP_getRequestSignExt(jsonSigBase64,
                    cmd);
            telData.sig = signStr;
            newJsonData = new Gson().toJson(telData);
            BdLog.e("tel sign =" + signStr + " newjson=" + newJsonData);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return newJsonData;
    }

    /**
     * Keeps the speaker off and the screen black while something covers the proximity sensor.
     */
    public SensorEventListener mSenserListener = new SensorEventListener() {
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            try {
                float[] values = event.values;
                if (event.sensor.getType() == Sensor.TYPE_PROXIMITY) {
                    // 抛开非正常状态
                    if (values.length <= 0)
                        return;
                    float currentValue = values[0];
                    // 如果满足其中任一条件，则认为有物体覆盖在sensor上
                    if (currentValue < proximityThreshold
                            || currentValue < proximitySensor.getMaximumRange()) {
                        // The speaker toggles only in speaker mode; in earpiece mode the screen
                        // still blanks.
                        if (mPlayMode == 1) {
                            closeSpeaker();
                        }
                        addBlackScreen();
                    } else if (currentValue > proximityThreshold) {
                        if (mPlayMode == 1) {
                            openSpeaker();
                        }
                        removeBlackScreen();
                    }
                }
                return;
            } finally {
            }
        }
    };

    // 监听应用状态
    private CustomMessageListener mListener = new CustomMessageListener(
            2007000) {

        // Registered only between startSpeaking and stopSpeaking. Each app-state message sets or
        // clears the background flag on both the recorder and the player.
        @Override
        public void onMessage(CustomResponsedMessage<?> responsedMessage) {
            if (responsedMessage instanceof ActivityStateMessage) {
                ActivityStateMessage activityStateMessage = (ActivityStateMessage)responsedMessage;
                ActivityStateData data = activityStateMessage.getData();
                if (data.mIsBackground) {
                    BdLog.i("PhoneCallManager Receive Go2Background Notice");
                    BBVoiceRecorder.sharedInstance().setBackgroundFlag(true);
                    BBVoicePlayer.sharedInstance().setBackgroundFlag(true);
                } else {
                    BdLog.i("PhoneCallManager Receive Go2Froeground Notice");
                    BBVoiceRecorder.sharedInstance().setBackgroundFlag(false);
                    BBVoicePlayer.sharedInstance().setBackgroundFlag(false);
                }
            }
        }
    };

    /**
     * Earpiece mode always closes the speaker. Speaker mode opens it only while earPhoneStatus is
     * 0 and otherwise leaves the route as it was.
     */
    private void checkSpeaker() {
        if (mPlayMode == 0) {
            closeSpeaker();
        } else if (earPhoneStatus == 0) {
            openSpeaker();
        }
    }

    /**
     * Covers the window with a black view made from the application context. The parent checks
     * stop a repeated covered reading from adding the view twice.
     */
    private void addBlackScreen() {
        if (windowParams == null) {
            windowParams = new WindowManager.LayoutParams();
            // The black view covers the whole window.
            windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        }

        if (screenView == null) {
            screenView = new View(TbadkApplication.getInst());
            screenView.setBackgroundColor(Color.BLACK);
        }

        if (mActvity != null) {
            PhoneCallActivity act = mActvity.get();
            if (act != null && !act.isFinishing()) {
                // The window manager comes from the activity and is kept for removeBlackScreen.
                // Nothing is added once the activity is gone or finishing.
                if (screenView.getParent() == null)
                    windowManager = (WindowManager) act
                            .getSystemService(Context.WINDOW_SERVICE);
                try {
                    if (screenView.getParent() == null)
                        windowManager.addView(screenView, windowParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Uses the window manager saved when the view was added, and does nothing if the view was
     * never attached.
     */
    private void removeBlackScreen() {
        try {
            if (windowManager != null && screenView != null) {
                if (screenView.getParent() != null)
                    windowManager.removeView(screenView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void registSensor() {
        try {
            sensorManager.registerListener(
                    mSenserListener,
                    proximitySensor,
                    SensorManager.SENSOR_DELAY_NORMAL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The black screen is removed first so the screen is not left dark after a call. The listener
     * is then unregistered for the proximity sensor and again for all sensors.
     */
    private void unRegistSensor() {
        try {
            removeBlackScreen();
            if (sensorManager != null) {
                sensorManager.unregisterListener(mSenserListener,
                        proximitySensor);
                sensorManager.unregisterListener(mSenserListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The audio manager is fetched again on each call. Communication mode is set before switching,
     * and the speakerphone is changed only when it differs.
     */
    public void openSpeaker() {

        try {
            audioManager = (AudioManager) TbadkApplication.getInst()
                    .getSystemService(Context.AUDIO_SERVICE);

            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);

            if (!audioManager.isSpeakerphoneOn()) {
                audioManager.setSpeakerphoneOn(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void closeSpeaker() {
        try {
            audioManager = (AudioManager) TbadkApplication.getInst()
                    .getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                if (audioManager.isSpeakerphoneOn()) {
                    audioManager.setSpeakerphoneOn(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts one ongoing-call notice under id 10000, so posting again replaces it. Tapping it
     * reopens the call screen single-top with the callingNotice extra set to 1.
     */
    private void showCallingNoticeWhenGo2Background() {
        Context context = TbadkApplication.getInst().getApplicationContext();
        NotificationManager sendNotice = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        final int noticiID = 10000;
        Notification actNotice = new Notification(R.drawable.icon, "正在通话中...",
                System.currentTimeMillis());
        actNotice.flags = Notification.FLAG_AUTO_CANCEL;
        actNotice.defaults = Notification.DEFAULT_ALL;
        // Flipping the vibrate and sound bits off DEFAULT_ALL leaves only the lights default.
        actNotice.defaults ^= Notification.DEFAULT_VIBRATE;
        actNotice.defaults ^= Notification.DEFAULT_SOUND;
        Intent intent = new Intent(context, PhoneCallActivity.class);
        intent.putExtra("callingNotice", 1);
        intent.setAction("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.LAUNCHER");
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // FLAG_UPDATE_CURRENT replaces the extras of any earlier pending intent that has the same
        // request code.
        PendingIntent contentIntent = PendingIntent.getActivity(context,
                R.string.app_name, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        actNotice.setLatestEventInfo(context, "消息提醒", "正在通话中...", contentIntent);
        sendNotice.notify(noticiID, actNotice);
    }
}
