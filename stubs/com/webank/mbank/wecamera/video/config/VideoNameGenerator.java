// Stand-in for the WeBank WeCamera library: com.webank.mbank.wecamera.video.config.VideoNameGenerator.
package com.webank.mbank.wecamera.video.config;

public interface VideoNameGenerator {
    String a(RecordConfig config);
}
