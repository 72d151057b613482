/*
 * Keeps a static error-message mode, Log_E at start, chosen from one throwing mode and five log
 * levels.
 */
package cn.garrilix.lib.utils;

public class ErrorHandleHelper {

    private static ErrorMsgMode currentMode = ErrorMsgMode.Log_E;

    public static enum ErrorMsgMode {
        RuntimeException,
        Log_E,
        Log_W,
        Log_V,
        Log_D,
        Log_I
    }

}
