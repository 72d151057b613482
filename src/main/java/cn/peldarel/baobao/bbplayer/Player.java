/*
 * Wraps a native player identified by the handle that create(userType) returns, which every native
 * call takes as its first argument. Control calls are forwarded to native code, and after
 * release() all guarded methods log an error and return. The VideoView's surface lifecycle reaches
 * native rendering through SurfaceHolder callbacks. When audio is enabled, an AudioPlayer pulls
 * samples from the subclass's getAudioDataInPCM16. Events passed to generateEvent are queued in an
 * EventMonitor and delivered on its own thread to the registered callback, and getFrame copies
 * frames into a direct buffer on one owning thread.
 */
package cn.peldarel.baobao.bbplayer;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.lib.util.BBLog;
import cn.peldarel.adp.lib.util.BdNetUtil;
import cn.peldarel.baobao.ndkadapter.RtmpInterface;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.LinkedList;
import java.util.List;

public abstract class Player implements SurfaceHolder.Callback, IAudioPlayerData {
    /**
     * The hash remainder tells instances apart in logs; it can be negative because hashCode can
     * be.
     */
    private final String TAG = "BBPlayer" +":"+  (this.hashCode() % 100);
    public static final int STATUS_HAS_NOTSLAVE = 0;
    public static final int STATUS_HAS_SLAVE = 1;

    /**
     * Event codes go through generateEvent and reach the callback unchanged.
     */
    public static final int EVENT_DATA_SOURCE_BROKEN = 1;
    public static final int EVENT_FIRST_PIC_ARRIVED = 2;

    public static final int HDL_PLAYER = 2;

    protected int mId = -1;
    private VideoView mVideoView = null;
    private boolean mIsReady = false;
    /**
     * Holds the id of the thread that owns getFrame, or -1 when no thread has claimed it yet.
     */
    private long mThreadId = -1;
    private ByteBuffer mDirectBuffer;
    private static final int DEFUALT_FRAME_BUFFER_SIZE = 368*480*2;
    private AudioPlayer mAudioPlayer = null;
    private boolean mHasAudio = false;
    private boolean mIsDestroyed = false;

    /**
     * Checks its queue every 100 ms and delivers events in order on its own thread. It holds the
     * callback weakly, so events are dropped once the callback is garbage-collected.
     */
    private static class EventMonitor extends Thread{
        private WeakReference<EventCallback> mEventProcessor;
        private Object mEventProcessorSavedData;
        private List<Integer> mEventQueue = new LinkedList<>();
        private boolean mDestroyed = false;

        public EventMonitor(EventCallback callback, Object data){
            mEventQueue.clear();
            mEventProcessor = new WeakReference<>(callback);
            mEventProcessorSavedData = data;
        }
        public void addEvent(int eventCode){
            synchronized (mEventQueue){
                mEventQueue.add(eventCode);
            }
        }
        /**
         * The loop sees the flag on its next pass, so delivery stops within about one 100 ms
         * sleep.
         */
        public synchronized void release(){
            mDestroyed = true;
        }
        @Override
        public void run(){
            while(true){
                synchronized (this) {
                    if (mDestroyed)
                        return;
                }
                boolean isEmpty;
                synchronized (mEventQueue){
                    isEmpty = mEventQueue.size() == 0;
                }
                if(! isEmpty){
                    int event;
                    // Only this thread removes entries, so the queue checked as non-empty above
                    // still has its head here.
                    synchronized (mEventQueue){
                        event = mEventQueue.remove(0);
                    }
                    if (mEventProcessor.get() != null) {
                        BBLog.infoAt("BBPlayer","EventMonitor","received event: " + event);
                        mEventProcessor.get().onPlayerEvent(event, mEventProcessorSavedData);
                    }
                }else{
                    try {
                        Thread.sleep(100, 0);
                    } catch (InterruptedException e) {
                        // An interrupt during the idle sleep ends the monitor thread.
                        break;
                    }
                }
            }
        }
        @Override
        public synchronized void start(){
            super.start();
        }
    }
    public interface EventCallback{
        public void onPlayerEvent(int eventCode, Object data);
    }
    private EventMonitor mEventMonitor = null;
    public synchronized void addEventCallback(EventCallback callback, Object savedData){
        if(mIsDestroyed){
            BBLog.errorAt(TAG,"addEventCallback","Try to operate a destroyed player");
            return;
        }
        // Each call replaces the monitor, so later events reach only the newest callback.
        mEventMonitor = new EventMonitor(callback, savedData);
        mEventMonitor.start();
    }
    public void generateEvent(int event){
        if(mIsDestroyed){
            BBLog.errorAt(TAG,"generateEvent","Try to operate a destroyed player");
            return;
        }
        // Events generated before any callback is registered are discarded.
        if(mEventMonitor != null){
            mEventMonitor.addEvent(event);
        }
    }

    public Player(int userType, boolean hasAudio){
        mHasAudio = hasAudio;
        // The returned handle is stored in mId and passed to every later native call.
        mId = create(userType);
        if(mHasAudio){
            // Mode 1 makes the audio player flush queued samples on each start.
            mAudioPlayer = new AudioPlayer(this, 1);
        }
        BBLog.infoAt(TAG,"Player","created");
    }




    public static String getConnectUrl(String url, int offset, int key) {
        // The URL is returned unchanged, and offset and key have no effect on the result.
        return url;
    }

    public static int getNetworkState(){
        //not available:0  otherwise:1
        BdNetUtil.NetworkStateInfo status = BdNetUtil.getStatusInfo();
        // Any state other than UNAVAIL counts as available and returns 1.
        return status == BdNetUtil.NetworkStateInfo.UNAVAIL? 0: 1;
    }

    public static void promptNetworkSlow(final String string){
        // The message is shown as a toast on the main thread, and only while RtmpInterface.mState
        // is true.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if(RtmpInterface.mState)
                    BdUtilHelper.showToastMessage(TbadkApplication.getAppContext(),string);
            }
        });
    }
    public static native int notifyNetworkChange(int newState);

    @Override
    public abstract short[] getAudioDataInPCM16();

    ///////API
    public native int create(int userType);

    public native int start(int id, Object renderContext);

    public native int setDataUrl(int id, String urlDynamicInstance, int userKeyDynamicInstance);

    public native int setSurface(int id, Surface surface, int width, int height);

    public native void pause(int handle);

    public native void resume(int handle);

    public native int stop(int handle);

    public native void destroy(int id);

    private native VideoFrameData getFrameBuffer(int id,ByteBuffer buffer);

    private native int freeFrameBuffer(int id);

    private native short[] getAudioDataInPCM16(int id);
    private native short[] mixAudio(int id, int mixMode);

    /**
     * A static synchronized method locks on the class, not on any single player.
     */
    public  synchronized  static  short[] getAllAudioDataInPCM16(){
        return allAudio();
    }
    private static native short[] allAudio();

    public synchronized short[] getSingleAudioDataInPCM16(){
        return getAudioDataInPCM16(mId);
    }
    public synchronized short[] getMixAudioDataInPCM16(int mixMode){
        return mixAudio(mId,mixMode);
    }
    ////////end of APIS

    public void clrearThreadID(){
        // Clears ownership so the next thread to call getFrame becomes the frame-reading thread.
        mThreadId = -1;
    }

    /**
     * The first calling thread claims ownership, and any other thread gets null. On the first call
     * the buffer is null, so the native side reports datalen, for example 368*480*2 = 353280
     * bytes; a direct buffer of that size is allocated and null is returned. Later calls fill that
     * buffer and return the frame when ret is 0. A ret of -2 reallocates the buffer to the new
     * datalen and returns null, so the caller retries on its next call.
     */
    public VideoFrameData getFrame() {
        long thisId = Thread.currentThread().getId();
        if (mThreadId == -1) {
            mThreadId = thisId;
        }

        if (thisId == mThreadId) {
            BBLog.debug(TAG, "Thread.currentThread().getId " + " " + Thread.currentThread().getId());
            VideoFrameData frame = getFrameBuffer(mId,mDirectBuffer);
            if(frame == null){
                return null;
            }
            if(mDirectBuffer == null){
                mDirectBuffer =ByteBuffer.allocateDirect(frame.datalen);
                return null;

            }

            BBLog.debug(TAG, "getFrame : "+frame.datalen+" ,ret ="+frame.ret);
            BBLog.debug(TAG, "getFrame : "+frame.width+" =w:h ="+frame.height);

            frame.data = mDirectBuffer.array();

            if (frame.ret == 0) {
                return frame;
            } else if (frame.ret == -2) {
                mDirectBuffer =ByteBuffer.allocateDirect(frame.datalen);
            }
        }
        return null;
    }

    public VideoView getVideoView() {
        if(mIsDestroyed){
            BBLog.errorAt(TAG,"getVideoView","Try to operate a destroyed player");
            return null;
        }
        return mVideoView;
    }

    public synchronized void pause() {
        if(mIsDestroyed){
            BBLog.errorAt(TAG,"pause","Try to operate a destroyed player");
            return;
        }
        pause(mId);
    }

    /**
     * Frees the audio track, then the native frame buffer, then the native player, then stops
     * event delivery. After that every guarded method only logs an error.
     */
    public synchronized void release() {
        if(mIsDestroyed){
            BBLog.errorAt(TAG,"release","Try to operate a destroyed player");
            return;
        }
        if(mAudioPlayer != null){
            // audiotrack 在使用结束时需要调用 release 通知系统清除资源
            mAudioPlayer.release();
        }

        freeFrameBuffer(mId);
        destroy(mId);
        if (mEventMonitor != null) {
            mEventMonitor.release();
        }
        mIsDestroyed = true;
    }

    public synchronized void resume() {
        if(mIsDestroyed){
            BBLog.errorAt(TAG,"resume","Try to operate a destroyed player");
            return;
        }
        resume(mId);
    }

    public synchronized void setDataUrl(String baseUrl, int userKey) {
        BBLog.infoAt(TAG,"setDataUrl",baseUrl);
        if(mIsDestroyed){
            BBLog.errorAt(TAG,"setDataUrl","Try to operate a destroyed player");
            return;
        }
        setDataUrl(mId, baseUrl, userKey);
    }

    public synchronized void setVideoView(VideoView view) {
        BBLog.infoAt(TAG,"VideoView","setVideoView");
        if(mIsDestroyed){
            BBLog.errorAt(TAG,"setVideoView","Try to operate a destroyed player");
            return;
        }
        mVideoView = view;
        // Registers this player on the view's holder, so surface creation, resizing and
        // destruction are forwarded to native code.
        mVideoView.getHolder().addCallback(this);
    }

    public synchronized void start() {
        if(mIsDestroyed){
            BBLog.errorAt(TAG,"start","Try to operate a destroyed player");
            return;
        }
        // Set before the native start, so a surface created later restarts native playback.
        mIsReady = true;
        // A negative native result finishes the hosting activity; this cast requires the view's
        // context to be an Activity.
        if (start(mId, mVideoView.getContext()) < 0) {
            ((Activity) mVideoView.getContext()).finish();
        }
        if(mAudioPlayer != null){
            mAudioPlayer.start();
        }
    }

    public synchronized void stop() {
        if(mIsDestroyed){
            BBLog.errorAt(TAG,"stop","Try to operate a destroyed player");
            return;
        }
        // Audio is stopped before the native player.
        if(mAudioPlayer != null){
            mAudioPlayer.stop();
        }
        stop(mId);
    }

    @Override
    public void surfaceChanged(SurfaceHolder arg0, int arg1, int arg2, int arg3) {
        BBLog.infoAt("BBPlayer","surfaceChanged","videoView surfaceChanged to: " + arg2 + "," + arg3);
        // arg2 and arg3 are the new surface width and height.
        setSurface(mId, arg0.getSurface(), arg2, arg3);
    }

    @Override
    public void surfaceCreated(SurfaceHolder arg0) {
        // Width and height of -1 mean the size is not known yet; once start() has run, a recreated
        // surface restarts native playback with the application context.
        setSurface(mId, arg0.getSurface(), -1, -1);
        if (mIsReady) {
            start(mId, mVideoView.getContext().getApplicationContext());
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder arg0) {
        // A null surface detaches native rendering from the destroyed surface.
        setSurface(mId, null, -1, -1);
    }

    public int getPlayerId(){
        return mId;
    }
}
