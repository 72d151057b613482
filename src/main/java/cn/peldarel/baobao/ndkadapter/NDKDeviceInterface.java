/*
 * Wraps the native "bbd" audio library and exposes it through one lazily created instance. The
 * static block loads the library once and records success in isLoadLib, and the Config methods
 * check it before calling AudioInit with 16000 Hz and one channel. The AGC flag, level and gain
 * setters only store values; they take effect at the next BBD_Init, BBD_Audio_SetSpeaker or
 * BBD_Audio_SetHeadset call, which re-runs AudioInit. The constructor reads the device brand and
 * model to set the Xiaomi model flags.
 */
package cn.peldarel.baobao.ndkadapter;

import android.os.Build;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adp.lib.util.BdLoadLibraryHelper;
import cn.peldarel.adp.lib.util.BdLoadLibraryHelperCallback;
import cn.peldarel.adp.lib.util.BdLog;

import com.umeng.analytics.MobclickAgent;

public class NDKDeviceInterface {

    /**
     * Returned by the Config methods when the native library failed to load.
     */
    public static final int NDK_BBD_ERROR = -200;

    private static boolean isLoadLib = false;
    private static int isInitSucc = -1;

    private static final String DEVICE_TYPE_XIAOMI3 = "Xiaomi,MI 3";
    private static final String DEVICE_TYPE_XIAOMI4 = "Xiaomi,MI 4";

    static {
        // The callback's result overwrites isLoadLib. A failed load is logged and also reported as
        // the analytics event "ndk_load_webrtc_fail".
        isLoadLib = BdLoadLibraryHelper.getInstance().loadLibrary("bbd", 2,
                new BdLoadLibraryHelperCallback() {
                    @Override
                    public void callback(boolean isSucc) {
                        BdLog.i("load_webrtc====" + isSucc);
                        isLoadLib = isSucc;

                        if (!isLoadLib) {
                            MobclickAgent.onEvent(TbadkApplication.getInst(), "ndk_load_webrtc_fail");
                        }
                    }
                });
    }

    private String mDeviceType = "";
    private boolean mIsMI3 = false;
    private boolean mIsMI4 = false;
    private boolean mIsUseSpeakerMode = true;
    private boolean mIsUseAGC = false;

    /**
     * AGC target level and compression gain, passed as AudioInit's target_level_dbfs and
     * compression_gain_db. The setters below keep them within 0 to 31 and 0 to 90.
     */
    private int mAGCDbfs = 3;
    private int mAGCGain = 9;

    /**
     * Working copies of the AudioInit switches. Each Config method overwrites all of them before
     * the call, so these initial values never reach native code.
     */
    private boolean open_ns = true;
    private boolean open_aec = false;
    private boolean open_aecm = true;
    private boolean open_vad = true;
    private boolean open_agc = false;
    int target_level_dbfs = 3;
    int compression_gain_db = 9;

    private static NDKDeviceInterface mMananger;

    public native int AudioGetStreamData(byte[] vbuf, int max_frame_size);

    public native int AudioProcess(byte[] buf, int size);

    public native int AudioAnalysis(byte[] buf, int size);

    public native int AudioRecordDelay(int delay_num);

    public native int AudioTrackDelay(int delay_num);

    public native int AudioOpLoudspeaker(int isloudspeaker);

    /**
     * sample_rate 内部采样率，
     * numberOfChannels 采样通道数目
     * open_ns 是否打开降噪
     * open_aec 是否打开AEC
     * open_aecm 是否打开AECM
     * open_vad 是否打开VAD
     * open_agc 是否打开AGC
     * target_level_dbfs AGC 目标电平
     * compression_gain_db AGC 压缩增益
     */
    public static native int AudioInit(int sampleRate, int numberOfChannels, boolean open_ns, boolean open_aec,
            boolean open_aecm, boolean open_vad, boolean open_agc, int target_level_dbfs, int compression_gain_db);

    private boolean isDeviceLib_Load_Fail() {
        return (!isLoadLib);
    }

    /**
     * Creates the instance on the first call and returns that same one after it, so device
     * detection in the constructor runs only once.
     */
    public static NDKDeviceInterface sharedInstance() {
        if (mMananger == null) {
            mMananger = new NDKDeviceInterface();
        }
        return mMananger;
    }

    public int BBD_Init() {
        int ret = Config_SetSpeaker();
        return ret;
    }

    public int BBD_Audio_SetSpeaker() {
        int ret = Config_SetSpeaker();
        return ret;
    }

    public int BBD_Audio_SetHeadset() {
        int ret = Config_SetHeadset();
        return ret;
    }

    private void Adaptive_Speaker() {
    }

    private int Config_SetSpeaker() {
        if (isDeviceLib_Load_Fail()) {
            BdLog.e("AudioInit Speaker LOAD FAIL");
            return NDK_BBD_ERROR;
        }

        Adaptive_Speaker();

        // Speaker setup turns on noise suppression, AECM and VAD and leaves AEC off. It turns AGC
        // on only when the AGC flag is set.
        open_ns = true;
        open_aec = false;
        open_aecm = true;
        open_vad = true;
        open_agc = mIsUseAGC;
        target_level_dbfs = mAGCDbfs;
        compression_gain_db = mAGCGain;
        if (mIsUseAGC) {
        }

        // Once the library is loaded, this method returns 0 whatever AudioInit gives back; a
        // nonzero AudioInit result only shows in the log.
        int ret = AudioInit(16000, 1, open_ns, open_aec, open_aecm, open_vad,
                open_agc, target_level_dbfs, compression_gain_db);
        if (ret != 0) {
            BdLog.e("AudioInit Speaker error = " + ret);
        }
        return 0;
    }

    private int Config_SetHeadset() {
        BdLog.e("AudioInit Headset ENTER");
        if (isDeviceLib_Load_Fail()) {
            BdLog.e("AudioInit Headset LOAD FAIL");
            return NDK_BBD_ERROR;
        }

        // Headset setup uses the same switches as speaker setup but always keeps AGC off, even
        // when the AGC flag is set. The level and gain are still passed.
        open_ns = true;
        open_aec = false;
        open_aecm = true;
        open_vad = true;
        open_agc = false;
        target_level_dbfs = mAGCDbfs;
        compression_gain_db = mAGCGain;

        if (mIsUseAGC) {
        }

        int ret = AudioInit(16000, 1, open_ns, open_aec, open_aecm, open_vad,
                open_agc, target_level_dbfs, compression_gain_db);
        if (ret != 0) {
            BdLog.e("AudioInit Headset error = " + ret);
        }
        return 0;
    }

    /*
     * 判断是否使用扬声器
     */
    public boolean BBD_Audio_Default_Speaker() {
        BdLog.e("BBD_Audio_Set_Use_Speaker get mode=" + mIsUseSpeakerMode);
        return mIsUseSpeakerMode;
    }

    /*
     * 设置是否使用扬声器
     */
    public void BBD_Audio_Set_Use_Speaker(boolean speaker_mode) {
        // Only stores the preference: neither this setter nor the getter re-runs AudioInit, so the
        // speaker or headset setup has to be applied separately.
        mIsUseSpeakerMode = speaker_mode;

        BdLog.e("BBD_Audio_Set_Use_Speaker set mode=" + mIsUseSpeakerMode);
    }

    /*
     * 说明：NDK底层处理 返回值：0表示正确 -1 表示输入参数错误 其他值表示底层错误码
     */
    public int BBD_Audio_Process(byte[] buf, int size) {
        int ret = -1;

        // Only a null buffer or a zero size is rejected here, returning -1; any other size goes to
        // native code as given.
        if (buf == null || size == 0) {
            return ret;
        }

        ret = AudioProcess(buf, size);

        if (ret != 0) {
            BdLog.e("BBD_Audio_Process error = " + ret);
        }

        return ret;
    }

    /*
     * 说明：NDK底层分析 返回值：0表示正确 -1 表示输入参数错误 其他值表示底层错误码
     */
    public int BBD_Audio_Analysis(byte[] buf, int size) {
        int ret = -1;
        // Uses the same input check and return convention as BBD_Audio_Process.
        if (buf == null || size == 0) {
            return ret;
        }

        ret = AudioAnalysis(buf, size);
        if (ret != 0) {
            BdLog.e("BBD_Audio_Analysis error = " + ret);
        }

        return ret;
    }

    public int BBD_Audio_RecordDelay(int delay_num) {
        int ret = AudioRecordDelay(delay_num);

        return ret;
    }

    public int BBD_Audio_TrackDelay(int delay_num) {
        int ret = AudioTrackDelay(delay_num);

        return ret;
    }

    public int BBD_Audio_GetStreamData(byte[] vbuf, int max_frame_size) {
        // The native result is returned unchanged, and any nonzero value is logged.
        int ret = AudioGetStreamData(vbuf, max_frame_size);
        if (ret != 0) {
            BdLog.e("BBD_Audio_GetStreamData error = " + ret);
        }

        return ret;
    }

    public String BBD_Get_Device_Type() {
        // Built from Build on each call, in the same "brand,model" form as mDeviceType.
        return Build.BRAND + "," + Build.MODEL;
    }

    private void Adapter_Device_Init() {
        mDeviceType = Build.BRAND + "," + Build.MODEL;
        mIsMI4 = false;
        mIsMI3 = false;

        BdLog.e("NDKDeviceInterface DeviceType=" + mDeviceType);
    }

    private void Adapter_Device_Type() {
        // Prefix matching also accepts longer model names. For example, brand "Xiaomi" with model
        // "MI 4LTE" gives "Xiaomi,MI 4LTE", which sets mIsMI4. The comparison is case-sensitive.
        if (mDeviceType.startsWith(DEVICE_TYPE_XIAOMI4)) {
            mIsMI4 = true;
        }
        BdLog.i("NDKDeviceInterface [" + mDeviceType + "] " + mIsMI4);
        if (mDeviceType.startsWith(DEVICE_TYPE_XIAOMI3)) {
            mIsMI3 = true;
        }
        BdLog.i("NDKDeviceInterface [" + mDeviceType + "] " + mIsMI3);
    }

    private NDKDeviceInterface() {
        // The device type must be read before it is classified, so Adapter_Device_Init runs first.
        Adapter_Device_Init();
        Adapter_Device_Type();
    }

    public void BBD_Audio_Set_Use_AGC_Flag(boolean isUseAGC) {
        mIsUseAGC = isUseAGC;
    }

    public void BBD_Audio_Set_AGC_Dbfs(int agc_dbfs) {
        // A value outside 0 to 31 is dropped silently and the previous level stays; for example,
        // 40 leaves the default of 3 in place.
        if ((agc_dbfs < 0) || (agc_dbfs > 31)) {
            return;
        }

        mAGCDbfs = agc_dbfs;
    }

    public void BBD_Audio_Set_AGC_Gain(int agc_gain) {
        // A value outside 0 to 90 is dropped silently and the previous gain stays.
        if ((agc_gain < 0) || (agc_gain > 90)) {
            return;
        }

        mAGCGain = agc_gain;
    }

    // 是否是小米3
    public boolean BBD_Device_isXM3() {
        return mIsMI3;
    }
}
