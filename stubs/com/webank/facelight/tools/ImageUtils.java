// Stand-in for the WeBank face-verify SDK: com.webank.facelight.tools.ImageUtils (NV21 rotation, file reading).
package com.webank.facelight.tools;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class ImageUtils {
    private ImageUtils() {
    }

    /** Rotates an NV21 frame of width x height by 270 degrees clockwise (the result is height x width). */
    public static byte[] rotateNV21Degree270(byte[] data, int width, int height) {
        byte[] out = new byte[data.length];
        int i = 0;
        for (int x = width - 1; x >= 0; x--) {
            for (int y = 0; y < height; y++) {
                out[i++] = data[y * width + x];
            }
        }
        int frame = width * height;
        for (int x = width - 2; x >= 0; x -= 2) {
            for (int y = 0; y < height / 2; y++) {
                out[i++] = data[frame + y * width + x];
                out[i++] = data[frame + y * width + x + 1];
            }
        }
        return out;
    }

    public static byte[] readFileBytes(String path) {
        try {
            return Files.readAllBytes(new File(path).toPath());
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
