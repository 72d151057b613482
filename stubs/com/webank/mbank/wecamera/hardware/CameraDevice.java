// Stand-in for the WeBank WeCamera library: com.webank.mbank.wecamera.hardware.CameraDevice (an opened camera device).
package com.webank.mbank.wecamera.hardware;

public interface CameraDevice {
}
