/*
 * Static front end that records one AMR file at a time. start rate-limits calls, stores the target
 * name and callback, prepares a single shared BdRecorderRunnable and runs it on a new thread. The
 * runnable posts BdRecordingResult codes to the shared Handler, which calls the callback's succ,
 * error or getInstantVolume with Chinese user-facing text and drops the callback after any final
 * result. stop asks the runnable to stop and marks this front end idle at once.
 */
package cn.peldarel.adp.lib.voice;

import android.os.Handler;
import android.os.Message;

import cn.peldarel.adp.lib.util.BdFileHelper;

public class BdRecorder {
    private static final int RECORD_MIN_DURATION = 500;
    private static BdResultCallback mCallback;
    private static Handler mHandler;
    private static long mLastStartTime;
    private static int mRecordingState;
    private static BdRecorderRunnable mRecorderRunnable;
    private static String mSaveFileName;

    static {
        mRecordingState = 0;
        mLastStartTime = 0;
        // Every message except INSTANT_VOLUME resets state to idle, so state stays recording
        // while volume updates arrive.
        mHandler = new Handler(new Handler.Callback() {
            // Runs on the looper of the thread that first loads this class, because the Handler is
            // built without a Looper argument.
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case BdRecordingResult.FILE_CREATE_FAILED /*1*/:
                    case BdRecordingResult.WRITE_AMR_HEADER_FAILED /*3*/:
                        if (BdRecorder.mCallback != null) {
                            // When BdFileHelper.checkSDHasSpace returns false, the error reports
                            // that the SD card has no space instead of a file creation failure.
                            if (BdFileHelper.checkSDHasSpace()) {
                                BdRecorder.mCallback.error(msg.what, "文件创建失败！");
                            } else {
                                BdRecorder.mCallback.error(msg.what, "SD卡没有剩余空间！");
                            }
                            BdRecorder.mCallback = null;
                            break;
                        }
                        break;
                    case BdRecordingResult.SUCC /*0*/:
                        if (BdRecorder.mCallback != null) {
                            // arg1 is the recording length in milliseconds measured by the
                            // runnable.
                            BdRecorder.mCallback.succ(BdRecorder.mSaveFileName, msg.arg1);
                            BdRecorder.mCallback = null;
                            break;
                        }
                        break;
                    case BdRecordingResult.INSTANT_VOLUME /*4*/:
                        if (BdRecorder.mCallback != null) {
                            // The callback is kept here, because more volume updates and a final
                            // result still follow.
                            BdRecorder.mCallback.getInstantVolume(msg.arg1);
                            break;
                        }
                        break;
                    case BdRecordingResult.TIME_OUT /*7*/:
                        if (BdRecorder.mCallback != null) {
                            BdRecorder.mCallback.error(msg.what, "录音不能超过5分钟！");
                            BdRecorder.mCallback = null;
                            break;
                        }
                        break;
                    case BdRecordingResult.TOO_SHORT /*8*/:
                        if (BdRecorder.mCallback != null) {
                            BdRecorder.mCallback.error(msg.what, "录音太短了！");
                            BdRecorder.mCallback = null;
                            break;
                        }
                        break;
                    // Covers NEW_AMR_FAILED, UNINITIALIZED and CLOSE_FILE_FAILED. After
                    // CLOSE_FILE_FAILED the runnable still posts SUCC or TIME_OUT, but the
                    // callback has already been cleared, so only the error is delivered.
                    default:
                        if (BdRecorder.mCallback != null) {
                            BdRecorder.mCallback.error(msg.what, "录音发生错误！");
                            BdRecorder.mCallback = null;
                            break;
                        }
                        break;
                }
                if (msg.what != BdRecordingResult.INSTANT_VOLUME) {
                    BdRecorder.mRecordingState = 0;
                }
                return false;
            }
        });
    }

    public static boolean start(String savefileName, BdResultCallback callback) {
        return start(savefileName, -1, callback);
    }

    public static boolean start(String savefileName, int soundType, BdResultCallback callback) {
        boolean bRet = false;
        // Calls within 500 ms of the last accepted attempt return false without updating the time.
        // For example, after a call at t=0, a call at t=300 is refused and a call at t=600 passes.
        if (System.currentTimeMillis() - mLastStartTime < 500) {
            return false;
        }
        // The time is updated before the idle check, so a call refused for being busy still
        // restarts the 500 ms window.
        mLastStartTime = System.currentTimeMillis();
        if (mRecordingState == 0) {
            if (mRecorderRunnable == null) {
                mRecorderRunnable = new BdRecorderRunnable(mHandler);
            }
            mSaveFileName = savefileName;
            mCallback = callback;
            // The runnable's start resets its own state to idle and returns true in the shown
            // code, so the thread is always launched when this front end is idle.
            if (mRecorderRunnable.start(savefileName, soundType)) {
                mRecordingState = BdRecordingState.RECORDING_STATE_RECORDING;
                Thread cmThread = new Thread(mRecorderRunnable);
                cmThread.start();
                bRet = true;
            }
        }
        return bRet;
    }

    public static void stop() {
        if (mRecorderRunnable != null) {
            mRecorderRunnable.stop();
        }
        // The state is reset without waiting for the thread. The final result still arrives later
        // through the handler.
        mRecordingState = 0;
    }
}
