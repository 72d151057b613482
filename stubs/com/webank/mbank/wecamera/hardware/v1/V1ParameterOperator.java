// Stand-in for the WeBank WeCamera library: com.webank.mbank.wecamera.hardware.v1.V1ParameterOperator (adjusts the parameters of a Camera1 camera).
package com.webank.mbank.wecamera.hardware.v1;

import android.hardware.Camera;

public interface V1ParameterOperator {
    void a(Camera.Parameters parameters, CameraV1 camera);
}
