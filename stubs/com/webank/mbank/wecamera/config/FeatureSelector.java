// Stand-in for the WeBank WeCamera library: com.webank.mbank.wecamera.config.FeatureSelector (picks one of the values a camera supports; null = none).
package com.webank.mbank.wecamera.config;

import com.webank.mbank.wecamera.hardware.CameraV;

import java.util.List;

public interface FeatureSelector<T> {
    T a(List<T> supported, CameraV camera);
}
