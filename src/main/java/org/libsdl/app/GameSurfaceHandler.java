/*
 * Static native entry points for surface size, lifecycle and input, plus the current Surface kept
 * for native code. GameSurfaceView stores it in surfaceChanged and clears it to null in
 * handleDestroy. getNativeSurface returns whatever is stored, which is null before the first
 * surfaceChanged.
 */
package org.libsdl.app;

import android.view.Surface;

public class GameSurfaceHandler  {
    public static native void onNativeResize(int x, int y, int format, float rate);

    public static native void onNativeSurfaceChanged();
    public static native void onNativeSurfaceDestroyed();

    public static native void nativePause();
    public static native void nativeResume();

    public static native void onNativeMouse(int button, int action, float x, float y) ;

    public static native void onNativeTouch(int touchDevId, int pointerFingerId,
                                            int action, float x,
                                            float y, float p) ;

    public static native void onNativeAccel(float x, float y, float z);

    public static native int onNativePadDown(int device_id, int keycode);
    public static native int onNativePadUp(int device_id, int keycode);

    public static Surface mSurface;

    public static Surface getNativeSurface() {
        return mSurface;
    }

    public static void setSurface(Surface surface){
        mSurface=surface;
    }
}
