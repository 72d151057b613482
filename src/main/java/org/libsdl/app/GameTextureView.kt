/*
 * Hosts SDL rendering inside a TextureView and bridges its lifecycle and touch input to the native
 * layer. When the texture becomes available or changes size, startSDL wraps it in a Surface and
 * hands the surface, size and refresh rate to GameSurfaceHandler. It starts the SDL thread running
 * GameHandler.init only if none is recorded, then resumes if paused. Texture destruction or
 * handleDestroy sends quit, waits for that thread, clears the native surface and stops sensors.
 * Touches are divided by mWidth and mHeight, which startSDL keeps current, and forwarded to
 * GameInputHandler.
 */
package org.libsdl.app

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.util.Log
import android.view.Display
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.WindowManager

/**
 * JvmOverloads generates the Java constructor overloads, including the (Context, AttributeSet) one
 * used for XML inflation.
 */
class GameTextureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    TextureView(context, attrs, defStyleAttr) {

    private val TAG = "GameTextureView"
    /**
     * Set in startSDL and never cleared here; handlePause and handleResume do nothing until it is
     * true.
     */
    var mIsSurfaceReady = false
    var mIsPaused = false
    /**
     * The thread's finally block clears mSDLThread only while this is false.
     */
    var mExitCalledFromJava = false

    /**
     * Null means no SDL thread is recorded, so the next startSDL call creates one.
     */
    var mSDLThread: Thread? = null

    var mDisplay: Display
    /**
     * These start at 1.0 so a touch before the first size arrives is passed through in pixels
     * instead of dividing by zero.
     */
    var mWidth = 1.0f
    var mHeight = 1.0f

    val sdlFormat = 0x16462004 // SDL_PIXELFORMAT_RGBA8888

    /**
     * onSurfaceTextureUpdated compares against this so the native surface is re-sent only when a
     * different texture appears.
     */
    var lastSurface: SurfaceTexture? = null

    val mSurfaceTextureListener: TextureView.SurfaceTextureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            Log.v(TAG, "onSurfaceTextureAvailable")

            lastSurface = surface

            startSDL(surface, width, height)
        }

        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
            Log.v(TAG, "onSurfaceTextureSizeChanged")

            lastSurface = surface

            // Once the thread exists, startSDL here just re-sends the surface and size and
            // resumes.
            startSDL(surface, width, height)
        }

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            Log.v(TAG, "onSurfaceTextureDestroyed")

            lastSurface = null

            // Send a quit message to the application
            GameHandler.nativeQuit()
            mExitCalledFromJava = false

            // Now wait for the SDL thread to quit
            if (mSDLThread != null) {
                try {
                    // This join has no timeout, so the callback waits until the native loop
                    // returns, unlike the 500 ms limit in handleDestroy.
                    mSDLThread?.join()
                } catch (e: Exception) {
                    Log.v(TAG, "Problem stopping thread: $e")
                }
                mSDLThread = null
            }
            mSDLThread = null

            // Clear the surface on the native layer
            GameSurfaceHandler.setSurface(null)

            // Stop sensor polling
            GameSensorHandler.enableSensor(false)

            // Returning true lets TextureView release the SurfaceTexture itself.
            return true
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            if (lastSurface != surface) {
                lastSurface = surface

                Log.v(TAG, "onSurfaceTextureUpdated")

                GameSurfaceHandler.setSurface(Surface(surface))
                GameSurfaceHandler.onNativeSurfaceChanged()
            }
        }
    }

    fun startSDL(texture: SurfaceTexture, width: Int, height: Int) {
        GameSurfaceHandler.setSurface(Surface(texture))

        mWidth = width.toFloat()
        mHeight = height.toFloat()

        // The size and format reach the native side before the surface is marked ready and
        // announced as changed.
        GameSurfaceHandler.onNativeResize(width, height, sdlFormat, mDisplay.refreshRate)
        // Must be set before handleResume at the end, which ignores calls while the surface is not
        // ready.
        mIsSurfaceReady = true
        GameSurfaceHandler.onNativeSurfaceChanged()

        if (mSDLThread == null) {
            mSDLThread = Thread(Runnable {
                try {
                    GameHandler.init()
                } catch (e: Exception) {
                    Log.e(TAG, "SDL thread error: $e", e)
                } finally {
                    // The identity check keeps an exiting thread from clearing the reference to a
                    // newer thread.
                    if (!mExitCalledFromJava && mSDLThread === Thread.currentThread()) {
                        mSDLThread = null
                    }
                }
            }, "SDLThreadListener")
            mSDLThread?.start()
        }

        // Acts only if handlePause ran earlier, so the first start leaves the pause state
        // untouched.
        handleResume()
    }

    private val mOnTouchListener = View.OnTouchListener { v, event ->
        val touchDevId = event.deviceId
        var pointerCount = event.pointerCount

        val action = event.actionMasked

        var x: Float
        var y: Float
        var p: Float

        when (action) {
            MotionEvent.ACTION_MOVE -> {
                pointerCount = event.pointerCount
                for (i in 0 until pointerCount) {
                    val pointerFingerId = event.getPointerId(i)
                    // Coordinates are normalised to 0..1, e.g. x 540 on a 1080-wide view gives
                    // 0.5.
                    x = event.getX(i) / mWidth
                    y = event.getY(i) / mHeight
                    p = event.getPressure(i)
                    val adjustedP = if (p > 1.0f) 1.0f else p // clamp pressure at 1.0

                    GameInputHandler.onNativeTouch(touchDevId, pointerFingerId, action, x, y, adjustedP)
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN -> {
                // DOWN and UP describe a single pointer, so only index 0 is reported.
                val pointerFingerId = event.getPointerId(0)
                x = event.getX(0) / mWidth
                y = event.getY(0) / mHeight
                p = event.getPressure(0)
                val adjustedP = if (p > 1.0f) 1.0f else p // clamp pressure at 1.0

                // Non-multitouch
                GameInputHandler.onNativeTouch(touchDevId, pointerFingerId, action, x, y, adjustedP)
            }

            // A cancel is reported as ACTION_UP for every pointer so the native side releases all
            // touches.
            MotionEvent.ACTION_CANCEL -> for (i in 0 until pointerCount) {
                val pointerFingerId = event.getPointerId(i)
                x = event.getX(i) / mWidth
                y = event.getY(i) / mHeight
                p = event.getPressure(i)
                val adjustedP = if (p > 1.0f) 1.0f else p // clamp pressure at 1.0

                GameInputHandler.onNativeTouch(touchDevId, pointerFingerId, MotionEvent.ACTION_UP, x, y, adjustedP)
            }

            MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_POINTER_DOWN -> {
                // actionIndex selects the pointer that went down or up, not the first one in the
                // event.
                val actionPointerIndex = event.actionIndex
                val pointerFingerId = event.getPointerId(actionPointerIndex)
                x = event.getX(actionPointerIndex) / mWidth
                y = event.getY(actionPointerIndex) / mHeight
                p = event.getPressure(actionPointerIndex)
                val adjustedP = if (p > 1.0f) 1.0f else p // clamp pressure at 1.0

                GameInputHandler.onNativeTouch(touchDevId, pointerFingerId, action, x, y, adjustedP)
            }

            else -> {}
        }
        // Returning true consumes every touch event, including unhandled actions.
        true
    }

    init {
        // Load shared libraries
        GameHandler.loadLib()

        // Set up the surface
        surfaceTextureListener = mSurfaceTextureListener


        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Its refresh rate is passed to onNativeResize in startSDL.
        mDisplay = windowManager.defaultDisplay

        setOnTouchListener(mOnTouchListener)

        // Non-opaque lets content behind the view show through transparent pixels.
        setOpaque(false)
    }

    fun handleDestroy() {
        // Send a quit message to the application
        GameHandler.nativeQuit()
        mExitCalledFromJava = false

        // Now wait for the SDL thread to quit
        if (mSDLThread != null) {
            try {
                // A bounded wait: after 500 ms the reference is dropped even if the thread is
                // still running.
                mSDLThread?.join(500)
            } catch (e: Exception) {
                Log.v(TAG, "Problem stopping thread: $e")
            }
            mSDLThread = null
        }
        mSDLThread = null

        // Clear the surface on the native layer
        GameSurfaceHandler.setSurface(null)

        // Stop sensor polling
        GameSensorHandler.enableSensor(false)
    }

    fun handlePause() {
        // Pauses at most once and only after the surface is ready.
        if (!mIsPaused && mIsSurfaceReady) {
            mIsPaused = true
            GameSurfaceHandler.nativePause()
        }
    }

    fun handleResume() {
        if (mIsPaused && mIsSurfaceReady) {
            mIsPaused = false
            GameSurfaceHandler.nativeResume()
            // Restores focus so the view receives key input again after resuming.
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }
    }
}
