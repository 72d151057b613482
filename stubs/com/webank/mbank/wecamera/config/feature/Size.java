// Stand-in for the WeBank WeCamera library: com.webank.mbank.wecamera.config.feature.Size (a width a and height b; c() width, b() height).
package com.webank.mbank.wecamera.config.feature;

public class Size {
    public final int a;
    public final int b;

    public Size(int width, int height) {
        this.a = width;
        this.b = height;
    }

    public int c() {
        return a;
    }

    public int b() {
        return b;
    }

    @Override
    public String toString() {
        return a + "x" + b;
    }
}
