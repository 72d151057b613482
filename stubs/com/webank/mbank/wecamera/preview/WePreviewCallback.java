// Stand-in for the WeBank WeCamera library: com.webank.mbank.wecamera.preview.WePreviewCallback.
package com.webank.mbank.wecamera.preview;

public interface WePreviewCallback {
    void a(Frame frame);
}
