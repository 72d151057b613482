// Stand-in for the WeBank WeCamera library: com.webank.mbank.wecamera.config.feature.CameraFacing.
package com.webank.mbank.wecamera.config.feature;

public enum CameraFacing {
    BACK, FRONT
}
