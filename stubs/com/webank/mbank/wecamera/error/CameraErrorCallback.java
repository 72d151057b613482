// Stand-in for the WeBank WeCamera library: com.webank.mbank.wecamera.error.CameraErrorCallback.
package com.webank.mbank.wecamera.error;

public interface CameraErrorCallback {
    void a(CameraException e);
}
