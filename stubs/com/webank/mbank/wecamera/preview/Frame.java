// Stand-in for the WeBank WeCamera library: com.webank.mbank.wecamera.preview.Frame (a preview frame: a = NV21 bytes, b = size).
package com.webank.mbank.wecamera.preview;

import com.webank.mbank.wecamera.config.feature.Size;

public class Frame {
    private final byte[] data;
    private final Size size;

    public Frame(byte[] data, Size size) {
        this.data = data;
        this.size = size;
    }

    public byte[] a() {
        return data;
    }

    public Size b() {
        return size;
    }
}
