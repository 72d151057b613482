// Stand-in for FaceUnity com.faceunity.wrapper.faceunity (the JNI wrapper of the native beauty engine).
// The native engine is absent on this host: fuSetup fails and records a system error, no item is made
// (handle 0), parameters are not applied, and rendering hands back the input texture unchanged.
package com.faceunity.wrapper;

public class faceunity {
    /** System error recorded when the native engine is not available. */
    public static final int FU_ERROR_NO_NATIVE_LIBRARY = 1;

    private static int systemError;

    public static int fuSetup(byte[] v3data, byte[] authpack) {
        systemError = FU_ERROR_NO_NATIVE_LIBRARY;
        return 0;
    }

    public static int fuCreateItemFromPackage(byte[] data) {
        return 0;
    }

    public static int fuItemSetParam(int itemHandle, String name, double value) {
        return 0;
    }

    public static int fuItemSetParam(int itemHandle, String name, double[] value) {
        return 0;
    }

    public static int fuItemSetParam(int itemHandle, String name, String value) {
        return 0;
    }

    public static int fuDualInputToTexture(byte[] img, int texIn, int flags, int w, int h, int frameId, int[] items) {
        return texIn;
    }

    public static int fuGetSystemError() {
        return systemError;
    }

    public static String fuGetSystemErrorString(int error) {
        return error == FU_ERROR_NO_NATIVE_LIBRARY ? "native library not available" : "no error";
    }

    public static void fuDestroyAllItems() {
    }

    public static void fuOnDeviceLost() {
    }
}
