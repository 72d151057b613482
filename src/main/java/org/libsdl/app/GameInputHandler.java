/*
 * Input bridge to the native engine. It declares native entry points for pads, touch, mouse and
 * detected faces, defines a float layout for face data, and looks up input device ids by source.
 */
package org.libsdl.app;

import android.view.InputDevice;

import java.util.Arrays;

public class GameInputHandler {
    /**
     * One face takes 222 floats, 2 * 106 point coordinates plus 10 extra values. Indices 0 to 5
     * name the header fields.
     */
    private static final int SDL_FACE_FRAGMENT_SIZE = 2 * 106 + 10;
    private static final int SDL_FACE_ID = 0;
    private static final int SDL_FACE_YAW = 1;
    private static final int SDL_FACE_PITCH = 2;
    private static final int SDL_FACE_ROLL = 3;
    private static final int SDL_FACE_EYE_DIST = 4;
    private static final int SDL_FACE_SCORE = 5;
    private static final int SDL_FACE_POINTS_SIZE = 2 * 106;
    private static final int SDL_FACE_EXTRA_SIZE = 10;
    /**
     * Sized for exactly one face fragment.
     */
    public static float[] faceInfo = new float[SDL_FACE_FRAGMENT_SIZE];

    public static boolean mSeparateMouseAndTouch=false;

    public static native int onNativePadDown(int device_id, int keycode);
    public static native int onNativePadUp(int device_id, int keycode);
    public static void pollInputDevices(){
    }

    /**
     * Keeps each device whose source bitmask shares any bit with sources. A device for which
     * getDevice returns null is skipped. The result is trimmed to the matches, so 5 devices with 2
     * matches give an array of length 2.
     */
    public static int[] inputGetInputDeviceIds(int sources) {
        int[] devices = android.view.InputDevice.getDeviceIds();
        int[] filtered = new int[devices.length];
        int used = 0;
        for (int i = 0; i < devices.length; ++i) {
            InputDevice device = android.view.InputDevice.getDevice(devices[i]);
            if ((device != null) && ((device.getSources() & sources) != 0)) {
                filtered[used++] = device.getId();
            }
        }
        return Arrays.copyOf(filtered, used);
    }

    public static native void onNativeFaceDetected(int face_count,float[] face_info);

    public static native void onNativeMouse(int button, int action, float x, float y) ;

    public static native void onNativeTouch(int touchDevId, int pointerFingerId,
                                            int action, float x,
                                            float y, float p) ;




}
