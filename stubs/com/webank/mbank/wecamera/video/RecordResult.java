// Stand-in for the WeBank WeCamera library: com.webank.mbank.wecamera.video.RecordResult (d = whether the record step succeeded).
package com.webank.mbank.wecamera.video;

public class RecordResult {
    private final boolean success;
    private final String message;

    public RecordResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public boolean d() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
