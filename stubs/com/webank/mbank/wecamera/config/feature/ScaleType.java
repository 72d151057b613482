// Stand-in for the WeBank WeCamera library: com.webank.mbank.wecamera.config.feature.ScaleType.
package com.webank.mbank.wecamera.config.feature;

public enum ScaleType {
    CROP_CENTER, FIT_CENTER
}
