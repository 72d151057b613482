// Stand-in for the WeBank face-verify SDK: com.webank.facelight.tools.FrameConverter (rotates an NV21 camera frame by 270 degrees).
package com.webank.facelight.tools;

public final class FrameConverter {
    private FrameConverter() {
    }

    public static byte[] rotateNV21Degree270(byte[] data, int width, int height) {
        return ImageUtils.rotateNV21Degree270(data, width, height);
    }
}
