// Stand-in for the WeBank WeCamera library: com.webank.mbank.wecamera.video.RecordStopListener.
package com.webank.mbank.wecamera.video;

public interface RecordStopListener {
    void b(RecordResult result);
}
