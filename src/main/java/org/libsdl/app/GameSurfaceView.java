/*
 * Translucent SurfaceView drawn above its window that runs the native engine. The first
 * surfaceChanged publishes the Surface, reports its size and starts an "SDLThread" that runs
 * GameHandler.init, plus a listener thread that waits for it to end. Touches are scaled by the
 * last surface size and forwarded to native code. Pause and resume reach native code only while
 * the surface is ready, and handleDestroy quits the engine and waits for both threads.
 */
package org.libsdl.app;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;

public class GameSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    private static final String TAG="GameSurfaceView";

    /**
     * Never set to true in this class, so the listener thread always clears mSDLThread when the
     * engine thread ends.
     */
    private boolean mExitCalledFromJava;
    /**
     * Holds the listener thread, not the engine thread. While it is non-null, an engine run is in
     * progress and no second one is started.
     */
    protected Thread mSDLThread;

    protected Display mDisplay;

    /**
     * Both start at 1, so touches before the first surfaceChanged pass raw pixel positions. After
     * it, positions become fractions of the surface; for example, x = 540 on a 1080-wide surface
     * gives 0.5.
     */
    protected float mWidth;
    protected float mHeight;

    public GameSurfaceView(Context context) {
        super(context);
        init();
    }
    public GameSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GameSurfaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init(){
        // The library must be loaded before any native method of the handler classes is called.
        GameHandler.loadLib();
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
        getHolder().addCallback(this);
        // Places the surface above its window, so its translucent pixels blend over the views
        // below.
        setZOrderOnTop(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
        setOnTouchListener(mOnTouchListener);

        mDisplay = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE))
            .getDefaultDisplay();
        mWidth = 1f;
        mHeight = 1f;
    }

    /**
     * Stops native code first, then waits for the listener thread (and so the engine thread) to
     * end and clears the surface and sensor. A later surfaceChanged therefore starts a fresh engine thread.
     */
    public void handleDestroy() {
        // Send Quit event to "SDLThread" thread
        GameHandler.nativeQuit();

        mExitCalledFromJava = false;
        if (mSDLThread != null) {
            try {
                // Joining the listener thread in turn waits for the engine thread, so this blocks
                // until nativeInit has returned after nativeQuit.
                mSDLThread.join();
            } catch (Exception e) {
                Log.v(TAG, "Problem stopping thread: " + e);
            }
        }
        mSDLThread=null;
        // From here on, native code gets a null surface.
        GameSurfaceHandler.setSurface(null);
        GameSensorHandler.enableSensor(false);
    }
    public void handlePause() {
        // Ignored before a surface is ready and while already paused, so each resume is followed
        // by at most one nativePause.
        if (!mIsPaused && mIsSurfaceReady) {
            Log.v(TAG, "handlePause");
            mIsPaused = true;
            GameSurfaceHandler.nativePause();
        }
    }

    public void handleResume() {
        // mIsPaused starts false, so the call from each surfaceChanged resumes only after a
        // handlePause. On resume, focus and the touch listener are set again.
        if (mIsPaused && mIsSurfaceReady) {
            Log.v(TAG, "handleResume");
            mIsPaused = false;
            GameSurfaceHandler.nativeResume();
            setFocusable(true);
            setFocusableInTouchMode(true);
            requestFocus();
            setOnTouchListener(mOnTouchListener);
        }
    }
    // Touch events
    private OnTouchListener mOnTouchListener= new OnTouchListener() {
        public boolean onTouch(View v, MotionEvent event) {
            final int touchDevId = event.getDeviceId();
            final int pointerCount = event.getPointerCount();
            // touchId, pointerId, action, x, y, pressure
            int actionPointerIndex = event.getActionIndex();
            // The masked action drops the pointer-index bits, so multi-touch presses match the
            // ACTION_POINTER_* constants.
            int action=event.getActionMasked();
            int pointerFingerId;
            float x,y,p;

            switch(action) {
                case MotionEvent.ACTION_MOVE:
                    // A move can change every pointer, so each one is sent with its own id.
                    for (int i = 0; i < pointerCount; i++) {
                        pointerFingerId = event.getPointerId(i);
                        x = event.getX(i) / mWidth;
                        y = event.getY(i) / mHeight;
                        p = event.getPressure(i);
                        if (p > 1.0f) {
                            // may be larger than 1.0f on some devices
                            // see the documentation of getPressure(int)
                            p = 1.0f;
                        }
                        GameInputHandler.onNativeTouch(touchDevId, pointerFingerId, action, x, y, p);
                    }
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_DOWN:
                    // Primary down and up always use pointer index 0, then fall through to the
                    // shared single-pointer path.
                    actionPointerIndex = 0;
                case MotionEvent.ACTION_POINTER_UP:
                case MotionEvent.ACTION_POINTER_DOWN:
                    // Non primary pointer up/down
                    if (actionPointerIndex == -1) {
                        actionPointerIndex = event.getActionIndex();
                    }

                    pointerFingerId = event.getPointerId(actionPointerIndex);
                    x = event.getX(actionPointerIndex) / mWidth;
                    y = event.getY(actionPointerIndex) / mHeight;
                    p = event.getPressure(actionPointerIndex);
                    if (p > 1.0f) {
                        // may be larger than 1.0f on some devices
                        // see the documentation of getPressure(int)
                        p = 1.0f;
                    }
                    // The masked action is passed on as it is, so native code sees DOWN, UP,
                    // POINTER_DOWN or POINTER_UP.
                    GameInputHandler.onNativeTouch(touchDevId, pointerFingerId, action, x, y, p);
                    break;

                case MotionEvent.ACTION_CANCEL:
                    for (int i = 0; i < pointerCount; i++) {
                        pointerFingerId = event.getPointerId(i);
                        x = event.getX(i) / mWidth;
                        y = event.getY(i) / mHeight;
                        p = event.getPressure(i);
                        if (p > 1.0f) {
                            // may be larger than 1.0f on some devices
                            // see the documentation of getPressure(int)
                            p = 1.0f;
                        }
                        // A cancel is sent as ACTION_UP for every pointer, so native code releases
                        // all active touches.
                        GameInputHandler.onNativeTouch(touchDevId, pointerFingerId, MotionEvent.ACTION_UP, x, y, p);
                    }
                    break;
                default:
                    break;
            }

            // Every event is consumed, including those that the default branch ignores.
            return true;
        }
    };

    /**
     * Runs on the engine thread, which ends when GameHandler.init returns.
     */
    Runnable initRunnable=new Runnable(){
        @Override
        public void run() {
            GameHandler.init();
        }
    };

    @Override
    public void surfaceCreated(SurfaceHolder holder){
        holder.setType(SurfaceHolder.SURFACE_TYPE_GPU);

    }

    // Surface is resized
    @Override
    public void surfaceChanged(SurfaceHolder holder,int format, int width, int height) {
        Log.i("SDL", "surfaceChanged()");

        // The surface is published before the resize and change notices, so native code can fetch
        // it while handling them.
        GameSurfaceHandler.setSurface(holder.getSurface());

        mWidth = width;
        mHeight = height;
        // Width and height are the holder's pixel size. The holder's format argument is not
        // forwarded; a fixed code is sent instead, together with the display refresh rate.
        GameSurfaceHandler.onNativeResize(width, height, 373694468, mDisplay.getRefreshRate());

        // Now start up the C app thread
        mIsSurfaceReady = true;
        // The ready flag is set before this call and before the handleResume at the end, since
        // both pause and resume require it.
        GameSurfaceHandler.onNativeSurfaceChanged();

        // While a run is active, later size changes skip this block and only resize.
        if (mSDLThread == null) {
          // Start up the C app thread
          final Thread sdlThread = new Thread(initRunnable, "SDLThread");
          sdlThread.start();
          // Set up a listener thread to catch when the native thread ends
          mSDLThread = new Thread(new Runnable(){
                  @Override
                  public void run(){
                      try {
                        // Waits for the engine thread, so this thread ends exactly when the native
                        // startup call returns.
                        sdlThread.join();
                      }
                      catch(Exception e){
                          e.printStackTrace();
                      }
                      finally{
                          // Native thread has finished
                          if (!mExitCalledFromJava) {
                              // Lets the next surfaceChanged start a fresh engine thread after the
                              // engine has ended on its own.
                              mSDLThread = null;
                          }
                      }
                  }
                }, "SDLThreadListener");
            mSDLThread.start();
        }

        // Also resumes native code after a handlePause that arrived while the surface was ready.
        handleResume();
    }

    // Surface is destroyed
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.i("SDL", "surfaceDestroyed()");
        // Native code is told first, then clearing the flag stops pause and resume calls until the
        // next surfaceChanged.
        GameSurfaceHandler.onNativeSurfaceDestroyed();

        mIsSurfaceReady = false;
    }


    /**
     * Both flags start false.
     */
    private volatile boolean mIsPaused,mIsSurfaceReady;

}
