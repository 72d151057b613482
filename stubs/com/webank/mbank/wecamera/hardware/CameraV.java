// Stand-in for the WeBank WeCamera library: com.webank.mbank.wecamera.hardware.CameraV (a camera of some API version).
package com.webank.mbank.wecamera.hardware;

public interface CameraV {
}
