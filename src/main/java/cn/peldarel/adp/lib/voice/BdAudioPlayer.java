/*
 * Static front end that plays one AMR file at a time. start stores the file name and callback,
 * reuses a single BdAudioPlayerRunnable and runs it on a new thread. The runnable reports back
 * through the shared Handler, whose callback turns the code into succ or error and then resets the
 * playing state and drops the callback. Every field is static, so at most one callback is held per
 * process.
 */
package cn.peldarel.adp.lib.voice;

import android.os.Handler;
import android.os.Message;

public class BdAudioPlayer {
    private static int mPlayingState;
    private static BdAudioPlayerRunnable mAudioPlayerRunnable;
    private static Handler mHandler;
    private static BdResultCallback mCallback;
    private static String mFileName;

    static {
        mPlayingState = 0;
        // The Handler is built without a Looper argument, so messages are handled on the looper of
        // the thread that first loads this class, and that thread must have a looper.
        mHandler = new Handler(new Handler.Callback() {
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case BdAudioPlayResult.FILE_NOT_EXIST /*1*/:
                        if (BdAudioPlayer.mCallback != null) {
                            BdAudioPlayer.mCallback.error(msg.what, "声音文件不存在！");
                            break;
                        }
                        break;
                    case BdAudioPlayResult.SUCC /*0*/:
                        if (BdAudioPlayer.mCallback != null) {
                            // The SUCC message that release posts is obtained without setting
                            // arg1, so this receives 0 from the shown code.
                            BdAudioPlayer.mCallback.succ(BdAudioPlayer.mFileName, msg.arg1);
                            break;
                        }
                        break;
                    // NEW_AMR_FAILED, UNINITIALIZED and PLAY_FAILED all get the generic playback
                    // error text.
                    default:
                        if (BdAudioPlayer.mCallback != null) {
                            BdAudioPlayer.mCallback.error(msg.what, "播放发生错误！");
                            break;
                        }
                        break;
                }
                // Any message resets the state and clears the callback, so a later message is
                // ignored. For example, PLAY_FAILED followed by release's SUCC delivers only the
                // error.
                BdAudioPlayer.mPlayingState = 0;
                BdAudioPlayer.mCallback = null;
                return false;
            }
        });
    }

    public static boolean start(String fileName, BdResultCallback callback) {
        boolean bRet = false;
        // Start is refused while a playback is in progress; the handler or stop must first return
        // the state to 0.
        if (mPlayingState == 0) {
            if (mAudioPlayerRunnable == null) {
                mAudioPlayerRunnable = new BdAudioPlayerRunnable(mHandler);
            }
            mFileName = fileName;
            mCallback = callback;
            mAudioPlayerRunnable.setPlayFileName(fileName);
            // The state is set before the thread starts, so a second start call in between is
            // refused.
            mPlayingState = BdAudioPlayState.PLAY_STATE_PLAYING;
            Thread cmThread = new Thread(mAudioPlayerRunnable);
            cmThread.start();
            bRet = true;
        }
        return bRet;
    }

    public static void stop() {
        if (mAudioPlayerRunnable != null) {
            // The runnable's stop calls release, which posts SUCC, and the handler then resets
            // mPlayingState.
            mAudioPlayerRunnable.stop();
        } else {
            mPlayingState = 0;
        }
    }
}
