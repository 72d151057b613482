// Stand-in for the WeBank WeCamera library: com.webank.mbank.wecamera.hardware.CameraProvider (opens camera devices).
package com.webank.mbank.wecamera.hardware;

public interface CameraProvider {
}
