/*
 * Loads the "cdp_jni" native library in static initialization, runs its CDP setup, and exposes
 * native calls through BBCDP_ wrappers, some of which check that loading and setup succeeded.
 * Native code calls back into the static BBJNI_ methods. Responses are routed either to a table of
 * pending downloads or to pending sends, which are decoded by a background task and dispatched to
 * the UI through MessageManager. Phone status pushes are parsed as JSON and sent out as a custom
 * message. A download must be registered with BBCDP_downloadRequest before its bytes arrive, and
 * it is collected afterwards with BBCDP_getReceiveDataByNId.
 */
package cn.peldarel.baobao.ndkadapter;

import android.os.Handler;
import android.os.Looper;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.base.mananger.DebugModeManager;
import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.core.connection.ConnectionStateManager;
import cn.peldarel.adk.core.connection.PollingManager;
import cn.peldarel.adk.core.connection.coder.DecoderHelper;
import cn.peldarel.adk.core.socket.ProtoBufCopyHelper;
import cn.peldarel.adk.network.BBNetworkManager;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.UniqueIdGenerator;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.adp.lib.asyncTask.BdAsyncTask;
import cn.peldarel.adp.lib.util.BBLog;
import cn.peldarel.adp.lib.util.BdLoadLibraryHelperCallback;
import cn.peldarel.adp.lib.util.BdNetUtil;
import cn.peldarel.adp.lib.util.BdLoadLibraryHelper;
import cn.peldarel.baobao.ndkadapter.data.NDKUserData;
import cn.peldarel.baobao.ndkadapter.data.PhoneStateCustomRspMessage;
import cn.peldarel.baobao.ndkadapter.data.TelPushData;
import cn.peldarel.devlib.json.BBJsonUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.FileOutputStream;
import java.util.HashMap;

public class NDKAdapterInterface {
    /**
     * Setup result: starts at -1, is 0 after a successful CDPInit, and is -1 again if setup
     * throws.
     */
    private static int isInitSucc = -1;
    private static NDKAdapterInterface mMananger = null;
    /**
     * Bound to the main looper, so runnables posted from native callbacks run on the main thread.
     */
    private static Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Generated once per process and set as the tag on every decode task started here.
     */
    private static int mId = UniqueIdGenerator.getInstance().generateId();
    private static int mSendIndex = 0;
    private static int mReceIndex = 0;
    /**
     * Keyed by download nId; a null value means the download is registered but no bytes have
     * arrived yet.
     */
    private static HashMap<Long, byte[]> mDownloadTable = new HashMap<>();
    /**
     * The callback stores the load result, switches native logging on only in debug mode, reports
     * the result to ConnectionStateManager, and then runs init().
     */
    private static boolean isLoadLib = BdLoadLibraryHelper.getInstance().loadLibrary("cdp_jni", 2, new BdLoadLibraryHelperCallback() {

        @Override // cn.peldarel.adp.lib.util.BdLoadLibraryHelperCallback
        public void callback(boolean z) {
            BBLog.debugLog("load_cdp====" + z);
            NDKAdapterInterface.isLoadLib = z;
            if (NDKAdapterInterface.isLoadLib) {
                if (DebugModeManager.getInstance().isDebugMode()) {
                    NDKAdapterInterface.sharedInstance().BBCDP_needPrintLog(1);
                } else {
                    NDKAdapterInterface.sharedInstance().BBCDP_needPrintLog(0);
                }
            }
            ConnectionStateManager.getInstance().setApiBlocked(NDKAdapterInterface.isLoadLib);
            NDKAdapterInterface.init();
        }
    });
    private int mLibcurlUseFlag = 0;
    private String mMagicStr = null;
    private int mDemoFlag = 0;

    public native int CDPNetworkChangedNotify(int state);

    public static native int CDPInit(String protoConfPath, String protosImPath, String caBundlePath);

    public native int CDPRTPGetData(byte[] data, int len, int nId, Object userData);

    public native int CDPRTPSendData(byte[] data, int len, int nId, Object userData);

    public native int checkSDKValid();

    public native int entryBackground();

    public native long getNetworkId(int type);

    public native String getPacketZipPW(int type);

    public native String getRequestSign(String data);

    public native String getRequestSignExt(String data, int flag);

    public native int needPrintLog(int onOff);

    public native void notifyNGBIp(String hostName, String ip, int port, int defaultService, boolean enableIPDirect);

    public native int onlyUseHttp(int use);

    public native void setWarnConfig(int curTime, int count, int period);

    public native int speexInit(int quality, int cpuType, int level);

    public native int switchHttps(int onOff);

    public native int switchIsOffline(int flag);

    public native int switchMediaHttps(int onOff);

    public native String wxGetPayConfigInfo();

    /**
     * The asset copy runs first; only then are the proto, IM proto and CA bundle paths read and
     * passed to CDPInit.
     */
    private static int BBCDP_init() {
        ProtoBufCopyHelper.copyConfAssets();
        return CDPInit(ProtoBufCopyHelper.getProtoConfPath(), ProtoBufCopyHelper.getProtosImPath(), ProtoBufCopyHelper.getCaBundlePath());
    }

    /**
     * Turns a raw response into a JsonHttpResponsedMessage in the background and dispatches it on
     * completion.
     */
    public static class DecodeChatPushTask extends BdAsyncTask<Boolean, Boolean, Boolean> {
        private int mCmd;
        private byte[] mData;
        private JsonHttpResponsedMessage mMessage;
        private Object mUserData;

        public DecodeChatPushTask(int cmd, byte[] data, Object userData) {
            this.mCmd = cmd;
            this.mData = data;
            this.mUserData = userData;
        }

        @Override
        protected Boolean doInBackground(Boolean... params) {
            try {
                this.mMessage = DecoderHelper.decodeResponse(this.mCmd, this.mData, this.mUserData);
                // Drops the raw bytes after a successful decode. If decoding throws, mMessage
                // stays null and nothing is dispatched.
                this.mData = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // Runs whether or not decoding produced a message.
            ConnectionStateManager.getInstance().scheduleTimeout();
            if (this.mMessage != null) {
                if (!(this.mMessage.getError() == 200 || this.mMessage.getOrginalMessage() == null || ((HttpMessageTask) MessageManager.getInstance().findTask(this.mMessage.getOrginalMessage().getCmd())) == null)) {
                }
                // Any decoded message is dispatched, whatever its error code.
                MessageManager.getInstance().dispatchResponsedMessageToUI(this.mMessage);
            }
        }
    }

    /**
     * Parses a phone status push as UTF-8 JSON into TelPushData and reports it as a custom
     * message.
     */
    public static class DecodePhonePushTask extends BdAsyncTask<Boolean, Boolean, Boolean> {
        private int mCid;
        private byte[] mData;
        private int mStatus;
        private TelPushData mTelData;

        public DecodePhonePushTask(int cid, int status, byte[] data) {
            this.mCid = cid;
            this.mStatus = status;
            this.mData = data;
        }

        @Override
        protected Boolean doInBackground(Boolean... params) {
            String str = null;
            try {
                // Payloads of 0 or 1 bytes are not parsed, so mTelData stays null, but the message
                // is still sent with its cid and status.
                if (this.mData.length > 1) {
                    str = new String(this.mData, "utf-8");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (str != null) {
                this.mTelData = BBJsonUtil.fromJson(str, TelPushData.class);
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // The message carries cid, status and the parsed data; the data may be null.
            PhoneStateCustomRspMessage rspMsg = new PhoneStateCustomRspMessage(2009002);
            rspMsg.mCid = this.mCid;
            rspMsg.mState = this.mStatus;
            rspMsg.mTelData = this.mTelData;
            MessageManager.getInstance().dispatchResponsedMessageToUI(rspMsg);
        }
    }

    /**
     * Registered downloads are checked first. For example, after BBCDP_downloadRequest(42, ...)
     * the table holds 42→null, and this callback replaces that entry with the bytes and returns.
     * Otherwise the data is decoded only if a pending send matches nId or cmd is 1003 or 1901;
     * anything else is logged and dropped.
     */
    public static void BBJNI_receiveResponsedData(byte[] data, int cmd, long nId, Object userData) {
        if (mDownloadTable.containsKey(Long.valueOf(nId))) {
            BBLog.debugLog("cdp======== receive download data callback nId=" + nId + " len=" + data.length);
            mDownloadTable.put(Long.valueOf(nId), data);
            return;
        }
        Object mUserData = BBNetworkManager.getInstance().getSendMessage(nId);
        if (mUserData != null || cmd == 1003 || cmd == 1901) {
            BBNetworkManager.getInstance().getSendText(nId);
            // The pending send is removed before decoding, so a second callback for the same nId
            // is only decoded if its cmd is 1003 or 1901.
            BBNetworkManager.getInstance().removeSendData(nId);
            // Posts to mHandler, so the task is built on the main thread whichever thread first
            // used this class (a network request's interceptor can be the first).
            mHandler.post(new Runnable() {

                @Override // java.lang.Runnable
                public void run() {
                    DecodeChatPushTask pushTask = new DecodeChatPushTask(cmd, data, mUserData);
                    pushTask.setTag(NDKAdapterInterface.mId);
                    pushTask.setImmediatelyExecut(true);
                    pushTask.execute(new Boolean[0]);
                }
            });
            return;
        }
        BBLog.debugLog("cdp======== receive data callback nId=" + nId + " len=" + data.length + " userdata is null");
    }

    /**
     * The bytes are cloned before posting, so the task parses its own copy rather than the
     * caller's array; userData is not used.
     */
    public static void BBJNI_telStatusPush(int cid, int status, byte[] data, Object userData) {
        final byte[] temp = (byte[]) data.clone();
        mHandler.post(new Runnable() {

            @Override // java.lang.Runnable
            public void run() {
                DecodePhonePushTask pushTask = new DecodePhonePushTask(cid, status, temp);
                pushTask.setTag(NDKAdapterInterface.mId);
                pushTask.setImmediatelyExecut(true);
                pushTask.execute(new Boolean[0]);
            }
        });
    }

    /**
     * Does nothing until the library is loaded, and nothing after a successful setup, so CDPInit
     * can be retried after a failure but never runs twice once it has succeeded.
     */
    public static void init() {
        if (isLoadLib && isInitSucc != 0) {
            try {
                isInitSucc = BBCDP_init();
            } catch (Exception e) {
                isInitSucc = -1;
                e.printStackTrace();
            }
            BBLog.debugLog("cdp_init:" + isInitSucc);
            // The media block flag is set to true only when setup returned 0.
            ConnectionStateManager.getInstance().setMediaBlocked(isInitSucc == 0);
        }
    }

    /**
     * True unless the library loaded and setup returned 0.
     */
    private boolean isNDKFail() {
        if (!isLoadLib) {
            return true;
        }
        if (isInitSucc != 0) {
            return true;
        }
        return false;
    }

    /**
     * Created lazily on first use; the load callback can be that first use.
     */
    public static NDKAdapterInterface sharedInstance() {
        if (mMananger == null) {
            mMananger = new NDKAdapterInterface();
        }
        return mMananger;
    }

    public static void BBJNI_Log(String log) {
        BBLog.errorLog(log);
    }

    /**
     * A null buffer returns -1, and a positive demo flag returns 0 without calling native code.
     * Note that nID and userData are passed to the native call in the opposite order to this
     * signature.
     */
    public int BBCDP_RTPGetData(byte[] data, int len, Object userData, int nID) {
        if (data == null) {
            return -1;
        }
        if (this.mDemoFlag > 0) {
            return 0;
        }
        return CDPRTPGetData(data, len, nID, userData);
    }

    public int BBCDP_RTPSendData(byte[] data, int len, Object userData, int nID) {
        if (data == null) {
            return -1;
        }
        if (this.mDemoFlag > 0) {
            return 0;
        }
        return CDPRTPSendData(data, len, nID, userData);
    }

    /**
     * Native code can call this from any thread; the poll request is moved to the main thread, and
     * errors are ignored.
     */
    public static void BBJNI_getMsgNotify() {
        Observable.just(true).observeOn(AndroidSchedulers.mainThread()).subscribe(b -> {
            PollingManager.getInstance().requestImmediatePoll();
        }, e -> {
        });
    }

    /**
     * Returns and removes the bytes only once they have arrived. While the entry is still null it
     * returns null and keeps the registration, so the caller can try again; an unknown nId also
     * returns null.
     */
    public byte[] BBCDP_getReceiveDataByNId(long nId) {
        byte[] data;
        if (mDownloadTable.containsKey(Long.valueOf(nId)) && (data = mDownloadTable.get(Long.valueOf(nId))) != null) {
            mDownloadTable.remove(Long.valueOf(nId));
            return data;
        }
        return null;
    }

    /**
     * A non-empty magic string replaces the native signature entirely; without the library there
     * is no signature (null).
     */
    public String BBCDP_getRequestSign(String str) {
        String magic = this.mMagicStr;
        if (magic != null && magic.length() > 0) {
            return this.mMagicStr;
        }
        if (!isLoadLib) {
            return null;
        }
        return getRequestSign(str);
    }

    /**
     * The flag is not passed on; this falls back to the same native call as getRequestSign, and
     * without the library there is no signature (null).
     */
    public String BBCDP_getRequestSignExt(String str, int flag) {
        String magic = this.mMagicStr;
        if (magic != null && magic.length() > 0) {
            return this.mMagicStr;
        }
        if (!isLoadLib) {
            return null;
        }
        return getRequestSign(str);
    }

    public static Object BBJNI_handleParamRequest() {
        return NDKUserData.getAUserData();
    }

    public static void BBJNI_receiveRtpData(byte[] data, int len, int type, int timestamp, int flags, Object userData) {
        data.clone();
    }

    /**
     * Each call appends the first len bytes of data to the file, and mReceIndex counts the bytes
     * written so far; a failed write is only printed.
     */
    public void BBCDP_writeReceRTPData(byte[] data, int len) {
        try (FileOutputStream fout = new FileOutputStream("receRTPData", true)) {
            fout.write(data, 0, len);
            mReceIndex += len;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends the first len bytes to a file named "sendRTPData" and adds len to mSendIndex; a
     * failed write is only printed. The stream closes after each call.
     */
    public void BBCDP_writeSendRTPData(byte[] data, int len) {
        try (FileOutputStream fout = new FileOutputStream("sendRTPData", true)) {
            fout.write(data, 0, len);
            mSendIndex += len;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the native code for the packet zip password of type 0.
     */
    public String BBCDP_getFaceZipPW() {
        return getPacketZipPW(0);
    }

    public int BBCDP_SetOffline(int flag) {
        return switchIsOffline(flag);
    }

    public long BBCDP_getNetworkId(int type) {
        return getNetworkId(type);
    }

    public int BBCDP_needPrintLog(int on_off) {
        return needPrintLog(on_off);
    }

    public static native int notifyNetworkChange(int state);

    /**
     * Called from NDKAdapterStatic with 1 for connected and 0 otherwise, and ignored until the
     * native side is ready.
     */
    public void onNetWorkStateChanged(int nState) {
        if (!isNDKFail()) {
            CDPNetworkChangedNotify(nState);
        }
    }

    /**
     * Sends the current connection status from BdNetUtil to the static native notifier.
     */
    public static void notifyNetworkChange() {
        notifyNetworkChange(BdNetUtil.getConnectStatus());
    }

    public int BBCDP_entryBackground() {
        return entryBackground();
    }

    public static native void setDNSCacheConfig(int config);

    public void BBCDP_setLibcurlFlag(int flag) {
        this.mLibcurlUseFlag = flag;
    }

    /**
     * A non-empty value makes both signing methods return it instead of calling native code.
     */
    public void BBCDP_setMagicString(String magic) {
        this.mMagicStr = magic;
    }

    /**
     * Any positive value turns both RTP calls into no-ops that return 0.
     */
    public void BBCDP_setDemoFlag(int flag) {
        this.mDemoFlag = flag;
    }

    public String BBCDP_WX_getPayConfigInfo() {
        return wxGetPayConfigInfo();
    }

    /**
     * Call signalling (call, answer, refuse, end, truth-or-dare) with the signed JSON request.
     * Without the library nothing is sent (-1); the call's status still comes through
     * BBJNI_telStatusPush.
     */
    public int BBCDP_TelCall(int type, String jsonData) {
        if (isNDKFail()) {
            return -1;
        }
        return telCall(type, jsonData);
    }

    public native int telCall(int type, String jsonData);

    public native long downloadRequest(long nId, String url, byte[] postData, int postLen, int type, Object userData);

    /**
     * Starts a native download of url; its bytes are later taken with BBCDP_getReceiveDataByNId.
     * Without the library nothing is downloaded (-1), and callers fetch over plain HTTP.
     */
    public long BBCDP_downloadRequest(long nId, String url, byte[] postData, int postLen, int type, Object userData) {
        if (isNDKFail()) {
            return -1;
        }
        // The null placeholder is stored before the native call, so that
        // BBJNI_receiveResponsedData routes this nId's bytes into the table even if they arrive
        // straight away.
        mDownloadTable.put(Long.valueOf(nId), null);
        return downloadRequest(nId, url, postData, postLen, type, userData);
    }
}
