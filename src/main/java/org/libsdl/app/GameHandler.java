/*
 * Loads the library, starts the native engine and runs a command channel on the main thread.
 * loadLib loads "game_engine" once and creates the main-looper handler. init then gives native
 * code the app's inner directory and the handler classes it calls back into. sendCommand and its
 * wrappers queue commands on that handler, and getSystemServiceFromUiThread blocks its caller
 * until the main thread has fetched a system service.
 */
package org.libsdl.app;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.base.util.BBFile;

public class GameHandler {
    private static final String TAG = "GameHandler";
    private static boolean mLoadLibSucc=false;
    /**
     * Synchronized and guarded by mLoadLibSucc so the library loads once. On failure the flag
     * stays false and mMainHandler stays unset, so a later call tries again.
     */
    public static synchronized void loadLib(){
        try{
            if(mLoadLibSucc){
                return;
            }
            System.loadLibrary("game_engine");
            mLoadLibSucc=true;
            // This handler is created only after a successful load, so sendCommand and
            // getSystemServiceFromUiThread need loadLib to have succeeded first.
            mMainHandler = new SDLCommandHandler(Looper.getMainLooper());

        }catch(Throwable e){
            e.printStackTrace();
        }
    }

    public static Context getContext() {
        return TbadkApplication.getAppContext();
    }
    /* Library init */
    public static int init() {
        // The argument array holds only "app_process". The classes must keep the order of
        // nativeInit's parameters.
        return nativeInit(new String[]{"app_process"}, BBFile.INSTANCE.getInnerDir(), GameFileHandler.class, GameAudioHandler.class, GameInputHandler.class, GameEventHandler.class, GameSensorHandler.class,GameSurfaceHandler.class);
    }

    private static native int nativeInit(Object args, String path, Class filehandler, Class audiohandler, Class inputhandler, Class eventhandler ,Class sensorhandler,Class surfacehandler);

    public static native void nativeQuit();

    public static native void nativeLowMemory();

    public static native String nativeGetHint(String name);

    static final int COMMAND_CHANGE_TITLE = 1;
    static final int COMMAND_UNUSED = 2;
    static final int COMMAND_TEXTEDIT_HIDE = 3;
    static final int COMMAND_SET_KEEP_SCREEN_ON = 5;

    private static Handler mMainHandler;

    public static boolean sendMessage(int command, int param) {
        // Boxes the int so it travels in Message.obj like any other command payload.
        return sendCommand(command, Integer.valueOf(param));
    }

    public static boolean setActivityTitle(String title) {
        // The command is passed in arg1 and the title in obj
        return sendCommand(COMMAND_CHANGE_TITLE, title);
    }

    /**
     * @return result of getSystemService(name) but executed on UI thread.
     */
    public Object getSystemServiceFromUiThread(final String name)
    {
        final Object lock = new Object();
        final Object[] results = new Object[2]; // array for writable variables
        // The caller holds lock while posting, so the task cannot enter its synchronized block
        // until wait releases the lock, and results[1] marks that the task ran. This method must
        // not be called on the main thread, because there the posted task could never run while
        // this thread waits.
        synchronized (lock) {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    synchronized (lock) {
                        results[0] = GameHandler.getContext().getSystemService(name);
                        results[1] = Boolean.valueOf(true);
                        lock.notify();
                    }
                }
            });
            if (results[1] == null) {
                try {
                    lock.wait();
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
            }
        }
        return results[0];
    }

    // Send a message from the SDLMain thread
    public static boolean sendCommand(int command, Object data) {
        // obtainMessage takes a pooled Message already bound to mMainHandler, with arg1 holding
        // the command and obj the payload. The result is false if the message could not be queued.
        Message msg = mMainHandler.obtainMessage();
        msg.arg1 = command;
        msg.obj = data;
        return mMainHandler.sendMessage(msg);
    }

    // Handler for the messages
    protected static class SDLCommandHandler extends Handler {
        public SDLCommandHandler(Looper arg0) {
            super(arg0);
        }

        @Override
        public void handleMessage(Message msg) {
            Context context = GameHandler.getContext();
            if (context == null) {
                Log.e("GameHandler", "error handling message, getContext() returned null");
                return;
            }
            // Only title changes and text-edit hide pass without an error log, and none of the
            // commands, these two included, changes anything here.
            if (msg.arg1 != COMMAND_CHANGE_TITLE && msg.arg1 != COMMAND_TEXTEDIT_HIDE) {
                Log.e("GameHandler", "error handling message, command is " + msg.arg1);
            }
        }
    }
}
