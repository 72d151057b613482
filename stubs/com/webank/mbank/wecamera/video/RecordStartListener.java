// Stand-in for the WeBank WeCamera library: com.webank.mbank.wecamera.video.RecordStartListener.
package com.webank.mbank.wecamera.video;

public interface RecordStartListener {
    void a(RecordResult result);
}
