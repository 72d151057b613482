// Stand-in for the WeBank WeCamera library: com.webank.mbank.wecamera.error.CameraException (a camera failure with a code).
package com.webank.mbank.wecamera.error;

public class CameraException extends RuntimeException {
    /** Code: the camera could not be opened. */
    public static final int CAMERA_OPEN_FAILED = 1;

    private final int code;

    public CameraException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int code() {
        return code;
    }

    public String message() {
        return getMessage();
    }
}
