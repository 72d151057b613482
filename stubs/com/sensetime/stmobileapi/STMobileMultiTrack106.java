// Stand-in for SenseTime STMobile com.sensetime.stmobileapi.STMobileMultiTrack106 (native face tracker).
// The native tracker and its model are absent on this host, so it tracks no face: track returns an
// empty array.
package com.sensetime.stmobileapi;

import android.content.Context;
import android.graphics.Bitmap;

public class STMobileMultiTrack106 {
    private int maxFaces = 1;

    public STMobileMultiTrack106(Context context, int config) {
    }

    public int setMaxDetectableFaces(int max) {
        this.maxFaces = max;
        return 0;
    }

    public STMobile106[] track(Bitmap image, int rotation) {
        return new STMobile106[0];
    }

    public STMobile106[] track(int[] colorImage, int cvImageFormat, int imageWidth, int imageHeight, int imageStride, int rotation) {
        return new STMobile106[0];
    }

    public STMobile106[] track(byte[] image, int cvImageFormat, int imageWidth, int imageHeight, int imageStride, int rotation) {
        return new STMobile106[0];
    }

    public void destory() {
    }
}
